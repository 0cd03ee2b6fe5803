/*
 * Ties the activity_about_ous layout to typed view references. inflate builds the view tree and
 * passes it to bind, which finds the single required child, img, and wraps it together with the
 * root. getRoot then returns the outer LinearLayout.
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
import com.daltario.common.utils.LongImageView;

public final class ActivityAboutOusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongImageView img;

  private ActivityAboutOusBinding(@NonNull LinearLayout rootView, @NonNull LongImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutOusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutOusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view to it. The view is added in the next step only when asked. With
    // attachToParent true and a null parent, that step fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_ous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutOusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.img;
      LongImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here even though img was found.
      return new ActivityAboutOusBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
