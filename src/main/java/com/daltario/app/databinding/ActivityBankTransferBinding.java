/*
 * Binds the activity_bank_transfer layout, whose root is a LinearLayout, to nine typed child
 * references: a round button, a ConstraintLayout, three EditTexts, an ImageView, a radius image
 * view and two TextViews. inflate creates the tree from that layout, and bind resolves the
 * children by ID in declaration order. If an ID cannot be found, bind aborts with a
 * NullPointerException that names the first missing one. Instances are immutable holders, so a
 * caller that re-inflates the layout must bind again to reach the new views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityBankTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSure;

    @NonNull
    public final ConstraintLayout clBankInfo;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etMark;

    @NonNull
    public final EditText etMoneyCount;

    @NonNull
    public final ImageView ivAddressBook;

    @NonNull
    public final QMUIRadiusImageView ivBankHead;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankName;

    private ActivityBankTransferBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnSure, @NonNull ConstraintLayout clBankInfo,
            @NonNull EditText etAccount, @NonNull EditText etMark, @NonNull EditText etMoneyCount,
            @NonNull ImageView ivAddressBook, @NonNull QMUIRadiusImageView ivBankHead,
            @NonNull TextView tvBankAccount, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.clBankInfo = clBankInfo;
        this.etAccount = etAccount;
        this.etMark = etMark;
        this.etMoneyCount = etMoneyCount;
        this.ivAddressBook = ivAddressBook;
        this.ivBankHead = ivBankHead;
        this.tvBankAccount = tvBankAccount;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind then
        // searches; passing true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankTransferBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the ID whose
        // view was null.
        missingId: {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cl_bank_info;
            ConstraintLayout clBankInfo = rootView.findViewById(id);
            if (clBankInfo == null) {
                break missingId;
            }

            // The three EditText lookups use distinct IDs; if any one is absent the search stops,
            // so the views after it are never looked up.
            id = R.id.et_account;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_mark;
            EditText etMark = rootView.findViewById(id);
            if (etMark == null) {
                break missingId;
            }

            id = R.id.et_money_count;
            EditText etMoneyCount = rootView.findViewById(id);
            if (etMoneyCount == null) {
                break missingId;
            }

            id = R.id.iv_address_book;
            ImageView ivAddressBook = rootView.findViewById(id);
            if (ivAddressBook == null) {
                break missingId;
            }

            id = R.id.iv_bank_head;
            QMUIRadiusImageView ivBankHead = rootView.findViewById(id);
            if (ivBankHead == null) {
                break missingId;
            }

            id = R.id.tv_bank_account;
            TextView tvBankAccount = rootView.findViewById(id);
            if (tvBankAccount == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws ClassCastException
            // even though every child was found.
            return new ActivityBankTransferBinding((LinearLayout) rootView, btnSure, clBankInfo,
                    etAccount, etMark, etMoneyCount, ivAddressBook, ivBankHead, tvBankAccount,
                    tvBankName);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
