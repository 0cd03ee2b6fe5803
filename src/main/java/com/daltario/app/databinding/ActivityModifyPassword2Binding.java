/*
 * Gives typed access to the activity_modify_password2 layout: a QMUIRoundButton, two EditText
 * fields, a TextView, a back image, a label and a plain View, inside a ConstraintLayout root.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves seven IDs
 * in order and constructs the holder only when all are present; otherwise it throws, naming the
 * first missing ID. All references are final, so a binding never changes after it is built.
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

public final class ActivityModifyPassword2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etPassword;

  /**
   * This field is typed as TextView, so only TextView methods are available on it without a cast.
   * Any TextView subclass in the layout satisfies the lookup.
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
   * vline1 is held only as a View, so a view of any class carrying this ID binds.
   */
  @NonNull
  public final View vline1;

  private ActivityModifyPassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull EditText etPassword, @NonNull TextView etPhone,
      @NonNull EditText etSurePassword, @NonNull ImageView ivBack, @NonNull TextView tv1,
      @NonNull View vline1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSurePassword = etSurePassword;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the inflated root. The parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_modify_password2, parent, false);
    // When this branch runs, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPassword2Binding bind(@NonNull View rootView) {
    int id;
    // If no view has an ID, the lookup returns null and the error path below runs. If the view has
    // the wrong class, the lookup fails instead at assignment with ClassCastException, because
    // findViewById takes its return type from the variable.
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

      // Lookups run in field order, so if both iv_back and tv1 are absent, the exception names
      // iv_back.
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

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // The root becomes a ConstraintLayout only at this cast. Any other root class throws
      // ClassCastException here.
      return new ActivityModifyPassword2Binding((ConstraintLayout) rootView, btnLogin, etPassword,
          etPhone, etSurePassword, ivBack, tv1, vline1);
    }
    // id holds the ID of the view that failed the search, and it is converted to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
