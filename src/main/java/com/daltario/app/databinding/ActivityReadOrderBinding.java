/*
 * Binds the ordering layout: a LinearLayout root containing a SlidingTabLayout and a ViewPager,
 * both exposed as final fields. Both inflate overloads end in bind, which finds the two children
 * by id and throws if either is missing.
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

public final class ActivityReadOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  /**
   * Typed as a ViewPager; the view with id viewPager2 must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager2;

  private ActivityReadOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityReadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_read_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadOrderBinding bind(@NonNull View rootView) {
    int id;
    // stl_tab_layout is checked before viewPager2, so when both are absent the message names
    // stl_tab_layout.
    missingId: {
      id = R.id.stl_tab_layout;
      SlidingTabLayout stlTabLayout = rootView.findViewById(id);
      if (stlTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityReadOrderBinding((LinearLayout) rootView, stlTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
