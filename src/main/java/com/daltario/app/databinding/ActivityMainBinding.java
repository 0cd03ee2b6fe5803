/*
 * Binds the activity_main layout, resolving a BottomNavigationView and a WindowInsetsFrameLayout
 * beneath a ConstraintLayout root. inflate builds the tree and delegates to bind, which checks
 * bottomNavigationView first and wif_frame_content second. If both are absent, the error therefore
 * names bottomNavigationView.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daltario.app.R;
import com.daltario.common.widght.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final WindowInsetsFrameLayout wifFrameContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull WindowInsetsFrameLayout wifFrameContent) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.wifFrameContent = wifFrameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. addView below attaches it only when the flag is set, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.wif_frame_content;
      WindowInsetsFrameLayout wifFrameContent = rootView.findViewById(id);
      if (wifFrameContent == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. A root of any class other than ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          wifFrameContent);
    }
    // The int id is turned into its resource name, such as one ending in id/wif_frame_content, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
