/*
 * Inflates or wraps the item_exchange_account_inner layout, whose root is a RelativeLayout, and
 * keeps direct references to five required child views. Both inflate overloads end in bind. bind
 * resolves each child by ID and only then calls the private constructor, so every field is set
 * once and is never null.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

public final class ItemExchangeAccountInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgSelect;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDefault;

  private ItemExchangeAccountInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImgSelect, @NonNull LinearLayout llBody, @NonNull TextView tvAccount,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.ivImgSelect = ivImgSelect;
    this.llBody = llBody;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeAccountInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeAccountInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below by hand, so bind
    // always gets the layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_exchange_account_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeAccountInnerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. Lookups
    // run in this order, so the first absent view is the one reported.
    missingId: {
      id = R.id.iv_img_select;
      ImageView ivImgSelect = rootView.findViewById(id);
      if (ivImgSelect == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      return new ItemExchangeAccountInnerBinding((RelativeLayout) rootView, ivImgSelect, llBody,
          tvAccount, tvCancel, tvDefault);
    }
    // If tv_cancel were absent, id would hold R.id.tv_cancel, and the message would end with its
    // name in package:id/tv_cancel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
