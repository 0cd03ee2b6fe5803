/*
 * Binds the activity_verify_order layout to twenty-one typed child views under a LinearLayout
 * root, including an EditText, a NestedScrollView, a RecyclerView and a QMUIRoundButton. inflate
 * builds the tree and passes its root to bind. bind looks up every id in field order and either
 * returns an instance whose fields are all set or throws, naming the first absent id. Nothing is
 * reassigned after construction, so each instance is tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityVerifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayBank;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPayWx;

  /**
   * The three address views come next, then four ll_pay_* rows that share suffixes with the four
   * iv_pay_* images above.
   */
  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressUser;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayPaypal;

  @NonNull
  public final LinearLayout llPayWx;

  /**
   * Typed NestedScrollView whatever its name suggests, so the refresh_layout view must be that
   * class or a subclass.
   */
  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Despite its tv prefix this field is a QMUIRoundButton, so the view with id tv_pay must be that
   * class for bind to succeed.
   */
  @NonNull
  public final QMUIRoundButton tvPay;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bound from the ids tv_price_1 and tv_price_2; the field names drop the underscore before the
   * digit.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Private, so instances come only from bind, after every one of the twenty-one views has been
   * found.
   */
  private ActivityVerifyOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etMark,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayBank, @NonNull ImageView ivPayPaypal,
      @NonNull ImageView ivPayWx, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressUser,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayBank,
      @NonNull LinearLayout llPayPaypal, @NonNull LinearLayout llPayWx,
      @NonNull NestedScrollView refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddress, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull QMUIRoundButton tvPay, @NonNull TextView tvPhone, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWx = ivPayWx;
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.llAddressUser = llAddressUser;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayPaypal = llPayPaypal;
    this.llPayWx = llPayWx;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params, and attaching is
    // handled by the flag check below.
    View root = inflater.inflate(R.layout.activity_verify_order, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and goes to the throw, so the return means every lookup found a
    // view.
    missingId: {
      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = rootView.findViewById(id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_bank;
      ImageView ivPayBank = rootView.findViewById(id);
      if (ivPayBank == null) {
        break missingId;
      }

      id = R.id.iv_pay_paypal;
      ImageView ivPayPaypal = rootView.findViewById(id);
      if (ivPayPaypal == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_user;
      LinearLayout llAddressUser = rootView.findViewById(id);
      if (llAddressUser == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = rootView.findViewById(id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_bank;
      LinearLayout llPayBank = rootView.findViewById(id);
      if (llPayBank == null) {
        break missingId;
      }

      id = R.id.ll_pay_paypal;
      LinearLayout llPayPaypal = rootView.findViewById(id);
      if (llPayPaypal == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Assigned straight to NestedScrollView, so a view of another class under this id throws
      // ClassCastException here.
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findViewById searches the whole subtree of the root, so the list may sit inside the scroll
      // view found above.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // Same rule as the other typed lookups: if tv_pay is a plain TextView rather than a
      // QMUIRoundButton, this assignment throws ClassCastException.
      QMUIRoundButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups pass, so a root that is not a LinearLayout
      // is reported last, as ClassCastException.
      return new ActivityVerifyOrderBinding((LinearLayout) rootView, etMark, ivPayAli, ivPayBank,
          ivPayPaypal, ivPayWx, llAddAddress, llAddress, llAddressUser, llPayAli, llPayBank,
          llPayPaypal, llPayWx, refreshLayout, rvList, tvAddress, tvMoney, tvName, tvPay, tvPhone,
          tvPrice1, tvPrice2);
    }
    // id holds the failed lookup; for example, if everything through tv_phone resolves and
    // tv_price_1 does not, the message names tv_price_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
