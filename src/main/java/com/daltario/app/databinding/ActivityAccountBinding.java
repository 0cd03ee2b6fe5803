/*
 * Binds the activity_account layout to its tab strip and its pager. inflate builds the tree from
 * the layout and hands it to bind. bind finds stlTabLayout and then viewPager2, and creates the
 * holder only after both are found; getRoot returns the outer LinearLayout.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.daltario.app.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final ViewPager viewPager2;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlTabLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.stlTabLayout = stlTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view is added below only on
    // request. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.stl_tabLayout;
      SlidingTabLayout stlTabLayout = rootView.findViewById(id);
      if (stlTabLayout == null) {
        break missingId;
      }

      // If the tab strip is found but the pager is not, id still holds R.id.view_pager2 when the
      // block is left, so the message names that id.
      id = R.id.view_pager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here, even when both
      // children were found.
      return new ActivityAccountBinding((LinearLayout) rootView, stlTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
