/*
 * Wraps the activity_bank_info layout: a LinearLayout root plus a QMUIRoundButton, an EditText, an
 * ImageView, two LinearLayouts, a ShapeTextView and two TextViews, each exposed as a final public
 * field. Callers get an instance through inflate or bind. inflate builds the view tree and
 * delegates to bind, which resolves the eight children in a fixed order. It stops at the first
 * child that findViewById cannot find and reports its resource name in a NullPointerException.
 * After construction the fields never change, so the binding stays tied to the one view tree it
 * was built from.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

public final class ActivityBankInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSubmit;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llBankType;

    @NonNull
    public final ShapeTextView tvAllExchange;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankType;

    private ActivityBankInfoBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etCount,
            @NonNull ImageView ivBank, @NonNull LinearLayout llBank,
            @NonNull LinearLayout llBankType, @NonNull ShapeTextView tvAllExchange,
            @NonNull TextView tvBankName, @NonNull TextView tvBankType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCount = etCount;
        this.ivBank = ivBank;
        this.llBank = llBank;
        this.llBankType = llBankType;
        this.tvAllExchange = tvAllExchange;
        this.tvBankName = tvBankName;
        this.tvBankType = tvBankType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no parent-derived
        // layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
        // With attachToParent true, the root is added at the end of parent's children, so parent
        // must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for every failure: each null check breaks to the
        // throw below instead of building its own message.
        missingId: {
            id = R.id.btn_submit;
            QMUIRoundButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_count;
            EditText etCount = rootView.findViewById(id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.iv_bank;
            ImageView ivBank = rootView.findViewById(id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = rootView.findViewById(id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.ll_bank_type;
            LinearLayout llBankType = rootView.findViewById(id);
            if (llBankType == null) {
                break missingId;
            }

            id = R.id.tv_all_exchange;
            ShapeTextView tvAllExchange = rootView.findViewById(id);
            if (tvAllExchange == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_type;
            TextView tvBankType = rootView.findViewById(id);
            if (tvBankType == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast still fails with
            // ClassCastException for a non-LinearLayout root.
            return new ActivityBankInfoBinding((LinearLayout) rootView, btnSubmit, etCount, ivBank,
                    llBank, llBankType, tvAllExchange, tvBankName, tvBankType);
        }
        // For example, if ll_bank_type is absent, the ll_bank lookup has already succeeded and id
        // holds R.id.ll_bank_type, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
