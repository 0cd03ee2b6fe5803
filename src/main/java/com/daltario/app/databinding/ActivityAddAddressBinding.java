/*
 * Binds the activity_add_address layout's eight views, including a save button, three text fields,
 * two images, a row and a label. inflate builds the tree and delegates to bind. bind looks each id
 * up in turn, stops at the first one it cannot find, and otherwise wraps all the views with the
 * LinearLayout root that getRoot returns.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAddressDefault;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddressDefault;

  @NonNull
  public final TextView tvAddress;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull EditText etAddressDetail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivAddressDefault,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llAddressDefault,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAddressDefault = ivAddressDefault;
    this.ivLocation = ivLocation;
    this.llAddressDefault = llAddressDefault;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. The view joins the
    // parent in the next step when attachToParent is true; a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Ids are checked top to bottom, and the first null ends the search. Views after a missing
      // one are never looked up.
      id = R.id.btn_save;
      QMUIRoundButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The two ImageViews are checked separately, so a missing iv_location is reported even when
      // iv_address_default was found.
      id = R.id.iv_address_default;
      ImageView ivAddressDefault = rootView.findViewById(id);
      if (ivAddressDefault == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_address_default;
      LinearLayout llAddressDefault = rootView.findViewById(id);
      if (llAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The cast fails with ClassCastException if the
      // top view of the layout is not a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, btnSave, etAddressDetail, etName,
          etPhone, ivAddressDefault, ivLocation, llAddressDefault, tvAddress);
    }
    // An exception is thrown rather than null returned, so callers get either a fully populated
    // binding or an exception, never a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
