/*
 * Binds the views of the activity_password_login layout to typed public final fields, so callers
 * reach each view without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind, or a caller with an existing tree calls bind directly. bind looks up each
 * required id in a fixed order and creates the object through the private constructor only after
 * every lookup has found a view. The first id not found stops the lookups and is reported by
 * resource name in a NullPointerException, so no instance is ever made with a null field.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the passed view to that
   * class; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreement;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout frameAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPsdlogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View vline1;

  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgreement, @NonNull QMUIRoundButton btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull FrameLayout frameAgree,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreement, @NonNull TextView tv1,
      @NonNull TextView tvAgree, @NonNull TextView tvForgetPassword, @NonNull TextView tvP,
      @NonNull TextView tvPsdlogin, @NonNull TextView tvUserAgreement, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.frameAgree = frameAgree;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvP = tvP;
    this.tvPsdlogin = tvPsdlogin;
    this.tvUserAgreement = tvUserAgreement;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the inflater has no parent
    // to build layout params for it from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attachToRoot
    // stays false and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order of the fields; if et_phone were absent, btn_agreement, btn_login
    // and et_password would be found first, id would hold R.id.et_phone at the break, and the
    // message would name et_phone.
    missingId: {
      id = R.id.btn_agreement;
      Button btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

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
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_agree;
      FrameLayout frameAgree = rootView.findViewById(id);
      if (frameAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_psdlogin;
      TextView tvPsdlogin = rootView.findViewById(id);
      if (tvPsdlogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout; any other root class fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, btnAgreement, btnLogin,
          etPassword, etPhone, frameAgree, ivBack, llAgreement, tv1, tvAgree, tvForgetPassword, tvP,
          tvPsdlogin, tvUserAgreement, vline1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the
    // String can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
