/*
 * Binds the activity_market_setting layout to typed references: a bank image, a bank name text and
 * four LinearLayout rows, all under a LinearLayout root. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up every child by ID and builds the holder only when all of
 * them are found. The fields are final, so one instance always matches the single view tree it was
 * bound from.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ActivityMarketSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayout llAddressManager;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvBankName;

  private ActivityMarketSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBank,
      @NonNull LinearLayout llAddressManager, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llOrder,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.llAddressManager = llAddressManager;
    this.llBank = llBank;
    this.llCollect = llCollect;
    this.llOrder = llOrder;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. The parent is still passed so the
    // root receives layout params suited to that container, and the call returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_market_setting, parent, false);
    // The parent is nullable in the signature, but it must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before it searches, so a break leaves id naming the view that was
    // not found. For example, if ll_bank is absent, iv_bank and ll_address_manager have already
    // matched and the error names ll_bank.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ll_address_manager;
      LinearLayout llAddressManager = rootView.findViewById(id);
      if (llAddressManager == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root is cast only here. A layout whose root is not a LinearLayout fails with
      // ClassCastException even after every child lookup has succeeded.
      return new ActivityMarketSettingBinding((LinearLayout) rootView, ivBank, llAddressManager,
          llBank, llCollect, llOrder, tvBankName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
