/*
 * Binds the activity_market_order_list layout: three ImageViews, a SlidingTabLayout and a
 * ViewPager under a LinearLayout root. inflate builds the tree from that layout, and bind resolves
 * the five children by id in field order. The private constructor stores them only after every
 * lookup has succeeded. Which tabs and pages appear is not set up here; the binding only holds the
 * view references.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.daltario.app.R;

public final class ActivityMarketOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  /**
   * SlidingTabLayout from the FlycoTabLayout library. The view under stl_TabLayout must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final ViewPager viewPager2;

  private ActivityMarketOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull SlidingTabLayout stlTabLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.stlTabLayout = stlTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOrderListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Searches iv_back, iv_searchbg, iv_searchicon, stl_TabLayout, then viewPager2. For example,
    // if only the tab layout is missing, the block exits with id equal to R.id.stl_TabLayout and
    // viewPager2 is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_searchbg;
      ImageView ivSearchbg = rootView.findViewById(id);
      if (ivSearchbg == null) {
        break missingId;
      }

      id = R.id.iv_searchicon;
      ImageView ivSearchicon = rootView.findViewById(id);
      if (ivSearchicon == null) {
        break missingId;
      }

      id = R.id.stl_TabLayout;
      SlidingTabLayout stlTabLayout = rootView.findViewById(id);
      if (stlTabLayout == null) {
        break missingId;
      }

      // The variable's type decides the cast, so this id must belong to a ViewPager or a subclass
      // of it.
      id = R.id.viewPager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a LinearLayout for this cast.
      return new ActivityMarketOrderListBinding((LinearLayout) rootView, ivBack, ivSearchbg,
          ivSearchicon, stlTabLayout, viewPager2);
    }
    // Resolves the failing id to a name ending in id/stl_TabLayout in the example above, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
