/*
 * Binds the activity_shop_info layout, whose root is a CoordinatorLayout, without resolving any
 * child views. bind only checks the root for null and wraps it, and inflate creates the tree and
 * passes its root to bind.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ActivityShopInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityShopInfoBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so there are only two failure paths. A null root throws
    // NullPointerException with the message "rootView", and a root that is not a CoordinatorLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShopInfoBinding((CoordinatorLayout) rootView);
  }
}
