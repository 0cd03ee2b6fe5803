/*
 * Binds the activity_main_three layout with the same two ids and field types as
 * ActivityMainBinding: a BottomNavigationView and a WindowInsetsFrameLayout under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which looks the two views up in
 * order and builds the object only if both exist.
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

public final class ActivityMainThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final WindowInsetsFrameLayout wifFrameContent;

  private ActivityMainThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding differs from the other main bindings only in this layout resource. The ids it
    // searches are shared with them.
    View root = inflater.inflate(R.layout.activity_main_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainThreeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // bottomNavigationView is checked before wif_frame_content. If the first is missing, the
    // second is never searched, and the error reports bottomNavigationView.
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

      // Both lookups returned views at this point, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityMainThreeBinding((ConstraintLayout) rootView, bottomNavigationView,
          wifFrameContent);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
