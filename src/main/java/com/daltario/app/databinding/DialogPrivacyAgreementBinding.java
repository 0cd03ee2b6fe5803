/*
 * Gives typed access to the three child views of the dialog_privacy_agreement layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree and pass it to bind. bind looks
 * each view up by id and only then calls the private constructor, so an instance exists only when
 * all three views were found.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agreeBtn is a ShapeTextView, so bind requires the view with this id to be of that class; a
   * plain TextView there fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView agreeBtn;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView noAgreeBtn;

  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView agreeBtn, @NonNull TextView agreementTv, @NonNull TextView noAgreeBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreementTv = agreementTv;
    this.noAgreeBtn = noAgreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so parent supplies layout params.
    // Adding it afterwards keeps root as the value passed to bind. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.agreeBtn;
      ShapeTextView agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.noAgreeBtn;
      TextView noAgreeBtn = rootView.findViewById(id);
      if (noAgreeBtn == null) {
        break missingId;
      }

      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, agreeBtn, agreementTv,
          noAgreeBtn);
    }
    // Reached only through a break. id names the first of agreeBtn, agreementTv and noAgreeBtn, in
    // that order, that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
