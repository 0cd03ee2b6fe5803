/*
 * Collects the views of the activity_check_code layout into one object with a field per view, so
 * callers can reach the two EditText inputs, the round button and the text views without looking
 * them up again. Both inflate methods build the view tree and pass it to bind. bind finds each
 * required child by id, stops at the first one that is absent, and runs the private constructor
 * only after every lookup has succeeded.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View vline1;

  /**
   * Only bind calls this, and only after all six lookups returned non-null, so each public field
   * stays non-null for the life of the object.
   */
  private ActivityCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull EditText etLoginCode, @NonNull EditText etPhone,
      @NonNull TextView tv1, @NonNull TextView tvCode, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginCode = etLoginCode;
    this.etPhone = etPhone;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. A
    // non-null parent still supplies the matching layout params.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findViewById checks rootView itself and then its descendants, and returns the first view
      // it meets with this id.
      QMUIRoundButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // This cast needs rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityCheckCodeBinding((ConstraintLayout) rootView, btnLogin, etLoginCode,
          etPhone, tv1, tvCode, vline1);
    }
    // For example, if btn_login and et_login_code exist but et_phone does not, id still holds
    // R.id.et_phone, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
