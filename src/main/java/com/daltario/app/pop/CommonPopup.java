package com.daltario.app.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltario.app.R;

import java.util.ArrayList;

/**
 * Bottom choice list (one item_comon_pop row per type, then 取消). A tap closes the popup and
 * reports the chosen type to the listener.
 */
public class CommonPopup extends PopupWindow {

    /**
     * The choices a screen can offer; title is the text shown (and, for the card types, the
     * card-type label sent to the server).
     */
    public enum PopupType {
        ALBUM("相册"),
        CAMERA("拍照"),
        MALE("男"),
        FEMALE("女"),
        BANK_TYPE_ONE("储蓄卡"),
        BANK_TYPE_TWO("信用卡");

        public final String title;

        PopupType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public interface ItemListener {
        void click(PopupType type);
    }

    private final Activity mActivity;
    private final LinearLayout mContent;
    private ItemListener listener;

    public CommonPopup(Activity activity) {
        super(activity);
        mActivity = activity;
        mContent = new LinearLayout(activity);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public ItemListener getListener() {
        return listener;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given types, in list order, at the bottom of the anchor's window.
     */
    public void showPopupWindow(View anchor, ArrayList<PopupType> list) {
        mContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (final PopupType type : list) {
            addRow(inflater, type.title).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.click(type);
                }
            });
        }
        addRow(inflater, "取消").setOnClickListener(v -> dismiss());
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private View addRow(LayoutInflater inflater, String text) {
        View row = inflater.inflate(R.layout.item_comon_pop, mContent, false);
        TextView tvContent = row.findViewById(R.id.tvContent);
        tvContent.setText(text);
        mContent.addView(row);
        return row;
    }
}
