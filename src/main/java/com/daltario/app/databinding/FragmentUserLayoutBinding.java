/*
 * Gives typed access to the views of the fragment_user_layout resource, with nineteen looked-up
 * views. Callers inflate through either inflate overload, both of which finish in bind, or hand an
 * inflated root to bind directly. bind searches for each id in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. Otherwise it passes every view with
 * the root to the private constructor. All fields are final, so the binding stays tied to the one
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;

public final class FragmentUserLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. bind obtains it by casting the root it was given, so that
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null, since bind throws before
   * constructing if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clUserAssets;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final ImageView ivVisi;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCurrencyExchange;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llTransferAccount;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * tv1 and tvM1 are bound from R.id.tv_1 and R.id.tv_m1. Each field name follows its layout id,
   * with the underscores removed and the next letter capitalised.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvM1;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOrderDetails;

  /**
   * The constructor is private, so instances exist only through bind; the argument order matches
   * bind's lookup order.
   */
  private FragmentUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserAssets, @NonNull ConstraintLayout clUserInfo,
      @NonNull QMUIRadiusImageView ivMyHead, @NonNull ImageView ivVisi,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llCurrencyExchange,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout llOrderDetails, @NonNull LinearLayout llRealName,
      @NonNull LinearLayout llTransferAccount, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tv1, @NonNull TextView tvBalance, @NonNull TextView tvCount,
      @NonNull TextView tvM1, @NonNull TextView tvMyAccount, @NonNull TextView tvMyName,
      @NonNull TextView tvOrderDetails) {
    this.rootView = rootView;
    this.clUserAssets = clUserAssets;
    this.clUserInfo = clUserInfo;
    this.ivMyHead = ivMyHead;
    this.ivVisi = ivVisi;
    this.llBank = llBank;
    this.llCurrencyExchange = llCurrencyExchange;
    this.llCustomer = llCustomer;
    this.llMySetting = llMySetting;
    this.llOrderDetails = llOrderDetails;
    this.llRealName = llRealName;
    this.llTransferAccount = llTransferAccount;
    this.srl = srl;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvM1 = tvM1;
    this.tvMyAccount = tvMyAccount;
    this.tvMyName = tvMyName;
    this.tvOrderDetails = tvOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than
    // parent. parent, if given, still provides layout parameters, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_user_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed. For
      // example, with tv_count absent, fourteen views are found first, the block exits with id
      // equal to R.id.tv_count, and the message ends in tv_count.
      id = R.id.cl_user_assets;
      // findViewById checks rootView and its descendants. A view at this id that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clUserAssets = (ConstraintLayout) rootView.findViewById(id);
      if (clUserAssets == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      QMUIRadiusImageView ivMyHead = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_visi;
      // ivVisi is a plain ImageView while ivMyHead is a QMUIRadiusImageView, so the two casts
      // accept different view classes, and the layout must match each one.
      ImageView ivVisi = (ImageView) rootView.findViewById(id);
      if (ivVisi == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_currency_exchange;
      LinearLayout llCurrencyExchange = (LinearLayout) rootView.findViewById(id);
      if (llCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = (LinearLayout) rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = (LinearLayout) rootView.findViewById(id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = (LinearLayout) rootView.findViewById(id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = (LinearLayout) rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_transfer_account;
      LinearLayout llTransferAccount = (LinearLayout) rootView.findViewById(id);
      if (llTransferAccount == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_m1;
      TextView tvM1 = (TextView) rootView.findViewById(id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = (TextView) rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = (TextView) rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = (TextView) rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeeded. The cast of the root to
      // LinearLayout comes last, so a wrong root type shows up only after every child was found.
      return new FragmentUserLayoutBinding((LinearLayout) rootView, clUserAssets, clUserInfo,
          ivMyHead, ivVisi, llBank, llCurrencyExchange, llCustomer, llMySetting, llOrderDetails,
          llRealName, llTransferAccount, srl, tv1, tvBalance, tvCount, tvM1, tvMyAccount, tvMyName,
          tvOrderDetails);
    }
    // getResourceName yields the package-qualified name, for example com.daltario.app:id/tv_count,
    // so the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block ends either in the return inside it or in a break, so this throw is
    // reached exactly when one lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
