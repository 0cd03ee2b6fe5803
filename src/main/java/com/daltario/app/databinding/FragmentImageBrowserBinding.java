/*
 * Wraps the fragment_image_browser layout, whose root must be a ConstraintLayout, and exposes its
 * one required child, a ZoomImageView found by R.id.iv_img. The inflate overloads build the tree
 * and pass it to bind, which either returns a binding with both references set or throws a
 * NullPointerException naming the missing ID.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.common.widght.ZoomImageView;

public final class FragmentImageBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView ivImg;

  /**
   * Private; bind is its only caller, and only after ivImg has been found.
   */
  private FragmentImageBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; parent, if given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_img is absent, id still holds its value and the exception names
      // "com.daltario.app:id/iv_img". A root that is not a ConstraintLayout fails later, at the
      // cast, with ClassCastException.
      id = R.id.iv_img;
      ZoomImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new FragmentImageBrowserBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
