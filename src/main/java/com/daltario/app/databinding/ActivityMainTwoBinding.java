/*
 * Binds the activity_main_two layout, reusing the ids and field types of the other main bindings.
 * inflate creates the tree from that layout and bind finds bottomNavigationView, then
 * wif_frame_content, under a ConstraintLayout root. Binding fails with a NullPointerException when
 * either id is absent.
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

public final class ActivityMainTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final WindowInsetsFrameLayout wifFrameContent;

  private ActivityMainTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource distinguishes this class from ActivityMainBinding and
    // ActivityMainThreeBinding. Attaching waits for addView below, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Order matters for error reporting: a layout lacking both views reports bottomNavigationView,
    // because the block exits on the first failure.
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

      // Both child views were found, so the constructor receives non-null references. The root
      // must be a ConstraintLayout.
      return new ActivityMainTwoBinding((ConstraintLayout) rootView, bottomNavigationView,
          wifFrameContent);
    }
    // The resource name, ending in id/ and the missing entry, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
