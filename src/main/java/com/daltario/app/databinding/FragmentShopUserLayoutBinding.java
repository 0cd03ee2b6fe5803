/*
 * Gives typed access to the views of the fragment_shop_user_layout resource. Callers either
 * inflate the layout through an inflate overload, and both overloads finish in bind, or they pass
 * an already inflated root straight to bind. bind looks up sixteen descendant views by id and, if
 * all of them exist, hands them with the root to the private constructor. The first absent id
 * aborts the whole binding with a NullPointerException that names it. The object keeps only final
 * references, so it describes one inflated tree, and each new inflation needs a new binding.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;

public final class FragmentShopUserLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to LinearLayout, so a
   * root of any other type throws ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final LinearLayout llAddressManager;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder3;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder5;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument; the constructor itself only stores the references.
   */
  private FragmentShopUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull QMUIRadiusImageView ivMyHead,
      @NonNull LinearLayout llAddressManager, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout llOrder1, @NonNull LinearLayout llOrder2, @NonNull LinearLayout llOrder3,
      @NonNull LinearLayout llOrder4, @NonNull LinearLayout llOrder5,
      @NonNull LinearLayout llRealName, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvAllOrder, @NonNull TextView tvMyAccount, @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivMyHead = ivMyHead;
    this.llAddressManager = llAddressManager;
    this.llBank = llBank;
    this.llCustomer = llCustomer;
    this.llMySetting = llMySetting;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder4 = llOrder4;
    this.llOrder5 = llOrder5;
    this.llRealName = llRealName;
    this.srl = srl;
    this.tvAllOrder = tvAllOrder;
    this.tvMyAccount = tvMyAccount;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters for the root, and adding the view in the next step keeps the inflated root, not
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_shop_user_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if ll_bank is absent, the block exits with id equal to R.id.ll_bank, and the
      // four views already found are dropped.
      id = R.id.cl_user_info;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a ConstraintLayout, the cast throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      QMUIRadiusImageView ivMyHead = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_address_manager;
      LinearLayout llAddressManager = (LinearLayout) rootView.findViewById(id);
      if (llAddressManager == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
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

      id = R.id.ll_order1;
      LinearLayout llOrder1 = (LinearLayout) rootView.findViewById(id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.ll_order2;
      LinearLayout llOrder2 = (LinearLayout) rootView.findViewById(id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.ll_order3;
      LinearLayout llOrder3 = (LinearLayout) rootView.findViewById(id);
      if (llOrder3 == null) {
        break missingId;
      }

      id = R.id.ll_order4;
      LinearLayout llOrder4 = (LinearLayout) rootView.findViewById(id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.ll_order5;
      LinearLayout llOrder5 = (LinearLayout) rootView.findViewById(id);
      if (llOrder5 == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = (LinearLayout) rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = (TextView) rootView.findViewById(id);
      if (tvAllOrder == null) {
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

      // This is reached only when all sixteen lookups found a view. The root is cast to
      // LinearLayout only at this point, so a wrong root type is reported after every child was
      // found.
      return new FragmentShopUserLayoutBinding((LinearLayout) rootView, clUserInfo, ivMyHead,
          llAddressManager, llBank, llCustomer, llMySetting, llOrder1, llOrder2, llOrder3, llOrder4,
          llOrder5, llRealName, srl, tvAllOrder, tvMyAccount, tvMyName);
    }
    // getResourceName gives the full name, for example com.daltario.app:id/tv_my_name.
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only after a break out of the labeled block, so no binding is ever built with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
