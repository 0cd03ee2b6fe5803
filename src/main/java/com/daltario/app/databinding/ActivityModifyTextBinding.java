/*
 * Binds the activity_modify_text layout: two ClearEditTextWithIcon fields under a LinearLayout
 * root. Both inflate overloads create the tree from the layout resource and pass it to bind. bind
 * looks up the two fields in order and returns a holder, or throws naming the first ID it could
 * not find.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.app.widget.ClearEditTextWithIcon;

public final class ActivityModifyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextWithIcon etModifyName;

  @NonNull
  public final ClearEditTextWithIcon etModifySign;

  private ActivityModifyTextBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextWithIcon etModifyName,
      @NonNull ClearEditTextWithIcon etModifySign) {
    this.rootView = rootView;
    this.etModifyName = etModifyName;
    this.etModifySign = etModifySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the layout root itself. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_modify_text, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTextBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the error path with id still holding the failed ID. If both fields
    // are missing, et_modify_name is reported because it is checked first.
    missingId: {
      id = R.id.et_modify_name;
      ClearEditTextWithIcon etModifyName = rootView.findViewById(id);
      if (etModifyName == null) {
        break missingId;
      }

      id = R.id.et_modify_sign;
      ClearEditTextWithIcon etModifySign = rootView.findViewById(id);
      if (etModifySign == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityModifyTextBinding((LinearLayout) rootView, etModifyName, etModifySign);
    }
    // The ID is resolved to its resource name so the exception shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
