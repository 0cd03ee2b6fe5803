/*
 * Builds a single-field text entry dialog. The two-argument constructor inflates the layout, wires
 * the cancel and submit buttons, and places the view in a second instance styled with the dialog
 * theme, which showDialog returns for the caller to show. The setters change the shared views and
 * return this, so they are chained after construction and before showing; submit hands the typed
 * text to the listener, then dismisses.
 */
package com.daltario.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.daltario.app.R;
import com.daltario.common.widght.ForbidEmojiEditText;

public class CustomEditDialog extends Dialog {
    private Context mcontext;
    private CustomEditDialog dialog;
    private LayoutInflater inflater;
    private View contentView;
    private TextView tvTitle, tvCancel, tvSubmit;
    private ForbidEmojiEditText etContent;
    private CustomEditDialog.OnClickListener mOKListener;

    /**
     * Used by the other constructor to make the styled inner dialog; it sets up no views and no
     * listener.
     */
    public CustomEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomEditDialog(Context context, CustomEditDialog.OnClickListener OKListener) {
        super(context);
        this.mcontext = context;
        this.mOKListener = OKListener;
        // The content view goes into this inner dialog rather than into this object, so the inner
        // one is what callers show and what both buttons dismiss.
        dialog = new CustomEditDialog(mcontext, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.dialog_custom_edit, null);
        tvTitle = contentView.findViewById(R.id.tv_title);
        etContent = contentView.findViewById(R.id.et_content);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvSubmit = contentView.findViewById(R.id.tv_submit);


        tvCancel.setOnClickListener((b) -> {
            dialog.dismiss();
        });

        tvSubmit.setOnClickListener((b) -> {
            mOKListener.onSubmitClick(etContent.getText().toString());
            dialog.dismiss();
        });
        // Width is 310 dp converted to pixels for the device density, e.g. 930 px at density 3.0,
        // and height fills the parent.
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(mcontext, 310), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CustomEditDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * The new one-element filter array replaces any filters set on the field earlier, and a null
     * or empty hint keeps the hint from the layout.
     */
    public CustomEditDialog setEditHint(String hint, int length) {
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        etContent.setFilters(filters);
        return this;
    }

    public CustomEditDialog setOkText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvSubmit.setText(text);
        }
        return this;
    }

    public CustomEditDialog setExitText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
        return this;
    }

    public CustomEditDialog showDialog() {
        return dialog;
    }


    public interface OnClickListener {
        void onSubmitClick(String content);
    }
}
