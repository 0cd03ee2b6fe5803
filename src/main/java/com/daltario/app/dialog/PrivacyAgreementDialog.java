/*
 * Shows the privacy consent dialog. The three-argument constructor inflates the layout into a
 * second instance styled with the dialog theme, which showDialog returns. Declining dismisses it
 * and ends the process, and agreeing calls the listener and then dismisses. Two ranges of the
 * agreement text become colored links that open WebViewActivity from the given activity, each with
 * a title and a page address.
 */
package com.daltario.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.daltario.app.R;
import com.daltario.app.ui.other.WebViewActivity;
import com.daltario.common.widght.ShapeTextView;

public class PrivacyAgreementDialog extends Dialog {
    private Context mcontext;
    private PrivacyAgreementDialog dialog;
    private LayoutInflater inflater;
    private View contentView;
    private ShapeTextView agreeBtn;
    // 不同意
    private TextView noAgreeBtn;
    private TextView agreementTv;
    private PrivacyAgreementDialog.OnClickListener mOKListener;

    /**
     * Used by the other constructor to make the styled inner dialog; it sets up no views and no
     * listener.
     */
    public PrivacyAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyAgreementDialog(Context context, Activity activity, PrivacyAgreementDialog.OnClickListener OKListener) {
        super(context);
        this.mcontext = context;
        this.mOKListener = OKListener;
        dialog = new PrivacyAgreementDialog(mcontext, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.dialog_privacy_agreement, null);
        agreeBtn = contentView.findViewById(R.id.agreeBtn);
        noAgreeBtn = contentView.findViewById(R.id.noAgreeBtn);
        agreementTv = contentView.findViewById(R.id.agreementTv);


        noAgreeBtn.setOnClickListener((b) -> {
            dialog.dismiss();
            // The process exits right after dismissing, so no listener hears of the refusal.
            System.exit(0);
        });

        agreeBtn.setOnClickListener((b) -> {
            mOKListener.onSubmitClick();
            dialog.dismiss();
        });
        // The spans are laid over the text already set in the layout, so the offsets hold only
        // while that string keeps the titles at those character positions.
        String text = agreementTv.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The fixed offsets mark the user agreement and privacy policy titles inside the agreement text
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(activity, "用户协议", "https://api.company.example/pingtai.html");
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(activity, "隐私政策", "https://api.company.example/private.html");
            }
        };

        // End indexes are exclusive, so 31 to 37 covers the six characters at indexes 31 through
        // 36 and 38 to 44 the next six, leaving index 37 without a link.
        builder.setSpan(clickableSpan, 31, 37, 0);
        builder.setSpan(clickableSpan1, 38, 44, 0);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#315B4D")), 31, 37, 0);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#315B4D")), 38, 44, 0);
        agreementTv.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the
        // colored text would not respond.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(mcontext, 310), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PrivacyAgreementDialog showDialog() {
        return dialog;
    }

    public interface OnClickListener {
        public void onSubmitClick();
    }
}
