/*
 * Binds the activity_login layout to typed fields. inflate builds the tree from that layout, and
 * bind resolves fifteen child views by id, in field order. The private constructor then stores
 * them together with the root cast to ConstraintLayout. The fields mix platform widgets, a QMUI
 * round button and a plain View, and each lookup is typed by the variable it is assigned to. A
 * successful bind means every field is non-null; otherwise a NullPointerException names the first
 * absent view.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreement;

  /**
   * A QMUIRoundButton from the QMUI library. The view under btn_login must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final TextView etLoginCodesdlogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout frameAgree;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vline1;

  /**
   * Private, so instances exist only through bind, which passes a non-null view for each of the
   * fifteen parameters.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgreement,
      @NonNull QMUIRoundButton btnLogin, @NonNull EditText etLoginCode,
      @NonNull TextView etLoginCodesdlogin, @NonNull EditText etPhone,
      @NonNull FrameLayout frameAgree, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llAgreement, @NonNull TextView tv1, @NonNull TextView tvAgree,
      @NonNull TextView tvCode, @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginCodesdlogin = etLoginCodesdlogin;
    this.etPhone = etPhone;
    this.frameAgree = frameAgree;
    this.ivFinish = ivFinish;
    this.llAgreement = llAgreement;
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvCode = tvCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller attaches getRoot itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from attaching. The parent, when present, only shapes the root's
    // layout params. With attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Checks run from btn_agreement to vline1. For example, if btn_agreement is found but
    // btn_login is not, the block exits with id equal to R.id.btn_login, and later views are never
    // searched.
    missingId: {
      id = R.id.btn_agreement;
      Button btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The target type is inferred from this variable, so a view with this id of an unrelated
      // class fails with ClassCastException rather than breaking out.
      QMUIRoundButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_loginCode;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_loginCodesdlogin;
      TextView etLoginCodesdlogin = rootView.findViewById(id);
      if (etLoginCodesdlogin == null) {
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

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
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

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_userAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnAgreement, btnLogin,
          etLoginCode, etLoginCodesdlogin, etPhone, frameAgree, ivFinish, llAgreement, tv1, tvAgree,
          tvCode, tvForgetPassword, tvRegister, tvUserAgreement, vline1);
    }
    // getResourceName converts the int id into a name ending in id/btn_login for the example
    // above. The thrown message therefore points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
