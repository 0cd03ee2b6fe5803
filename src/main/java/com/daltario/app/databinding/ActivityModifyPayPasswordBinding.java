/*
 * Exposes typed views of the activity_modify_pay_password layout: a QMUIRoundButton, two EditText
 * fields, four TextViews, a back image and a plain View, under a ConstraintLayout root. Inflation
 * always goes through bind. bind checks nine IDs one after another, so a holder exists only when
 * the tree contains all of them. A missing ID stops construction and is reported by name in a
 * NullPointerException. Each instance is immutable and tied to one view tree.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etPassword;

  /**
   * etPhone is declared as a TextView rather than an EditText. Code that needs editing methods on
   * it must cast it.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  /**
   * tvContentOne and tvContentTwo are looked up after tv1. A layout missing all three reports tv1.
   */
  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  /**
   * This field's static type is View, so any widget class with the vline1 ID is accepted.
   */
  @NonNull
  public final View vline1;

  private ActivityModifyPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull EditText etPassword, @NonNull TextView etPhone,
      @NonNull EditText etSurePassword, @NonNull ImageView ivBack, @NonNull TextView tv1,
      @NonNull TextView tvContentOne, @NonNull TextView tvContentTwo, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSurePassword = etSurePassword;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the inflated root. The parent
    // argument still supplies layout params.
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups all nine lookups. The first null breaks out with id set to that
    // view's ID and skips construction entirely, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sure_password;
      EditText etSurePassword = rootView.findViewById(id);
      if (etSurePassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      TextView tvContentOne = rootView.findViewById(id);
      if (tvContentOne == null) {
        break missingId;
      }

      // As an example, if only tv_content_two is absent, the seven lookups before it succeed and
      // the message names tv_content_two. vline1 is then never searched for.
      id = R.id.tv_content_two;
      TextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last. A root of another class throws ClassCastException
      // even though every child was found.
      return new ActivityModifyPayPasswordBinding((ConstraintLayout) rootView, btnLogin,
          etPassword, etPhone, etSurePassword, ivBack, tv1, tvContentOne, tvContentTwo, vline1);
    }
    // Turns the integer ID into its package:type/name form so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
