/*
 * Binds the activity_course_sign_up layout, with a LinearLayout root, to twenty-two public final
 * fields. These are two EditText inputs, images for adding and decreasing a count, a
 * QMUIRadiusImageView, four ivPay images each with a matching llPay container, an offline sign-up
 * container, several text views and a QMUIRoundButton. The inflate methods build the tree and pass
 * its root to bind. bind looks up each child by id in a fixed order. It stops with a
 * NullPointerException naming the first id it cannot find, and otherwise passes all twenty-two
 * views to the private constructor. Because the fields are set once there, callers can read or
 * change the views at any time without null checks.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityCourseSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These EditText fields are the same objects as the ones in the tree returned by getRoot, so
   * text read from them is what is shown on screen.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAddCount;

  @NonNull
  public final ImageView ivDecreaseCount;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayBank;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llOfflineSignUp;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayPaypal;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Although named like a text view, tvPay is typed QMUIRoundButton, and bind requires the view
   * with id tv_pay to be that class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * bind passes twenty-three arguments in exactly this order. Most share a type, such as
   * ImageView, LinearLayout or TextView, so a reordered call would still compile but would bind
   * views to the wrong fields.
   */
  private ActivityCourseSignUpBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivAddCount, @NonNull ImageView ivDecreaseCount,
      @NonNull QMUIRadiusImageView ivImg, @NonNull ImageView ivPayAli, @NonNull ImageView ivPayBank,
      @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPayWx,
      @NonNull LinearLayout llOfflineSignUp, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayBank, @NonNull LinearLayout llPayPaypal,
      @NonNull LinearLayout llPayWx, @NonNull TextView tvCount, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull QMUIRoundButton tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAddCount = ivAddCount;
    this.ivDecreaseCount = ivDecreaseCount;
    this.ivImg = ivImg;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWx = ivPayWx;
    this.llOfflineSignUp = llOfflineSignUp;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayPaypal = llPayPaypal;
    this.llPayWx = llPayWx;
    this.tvCount = tvCount;
    this.tvCourseTitle = tvCourseTitle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root whose layout attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that attaching happens in one place, the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_course_sign_up, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Twenty-two lookups run in this order, and the first failure skips the rest, so the error
    // message reports only the earliest missing id.
    missingId: {
      id = R.id.et_name;
      // findViewById searches rootView and its descendants and returns the first match. If two
      // views share an id, only the first one found is bound.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_add_count;
      ImageView ivAddCount = rootView.findViewById(id);
      if (ivAddCount == null) {
        break missingId;
      }

      id = R.id.iv_decrease_count;
      ImageView ivDecreaseCount = rootView.findViewById(id);
      if (ivDecreaseCount == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // This lookup also checks the type. A view with id iv_img that is not a QMUIRadiusImageView
      // throws ClassCastException here instead of reaching the missing-view message.
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      id = R.id.ll_offline_sign_up;
      // llOfflineSignUp and the four llPay containers are all LinearLayouts, the same type as the
      // root, so a wrong id here would still pass the type check.
      LinearLayout llOfflineSignUp = rootView.findViewById(id);
      if (llOfflineSignUp == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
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
      QMUIRoundButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two children are found. Any other
      // root type throws ClassCastException here.
      return new ActivityCourseSignUpBinding((LinearLayout) rootView, etName, etPhone, ivAddCount,
          ivDecreaseCount, ivImg, ivPayAli, ivPayBank, ivPayPaypal, ivPayWx, llOfflineSignUp,
          llPayAli, llPayBank, llPayPaypal, llPayWx, tvCount, tvCourseTitle, tvMoney, tvName, tvPay,
          tvPrice, tvPriceTitle, tvTime);
    }
    // For example, if the first twenty-one ids resolve and only tv_time is absent, id still holds
    // R.id.tv_time, and getResourceName turns it into the package:type/entry name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
