/*
 * Binds the activity_my_read layout to typed references: an AppBarLayout, a Toolbar, a
 * SlidingTabLayout, a ViewPager and two images, under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves six IDs in a fixed order and constructs the
 * holder only if every lookup succeeds; otherwise it throws with the first missing ID. Nothing
 * here links the tab layout to the pager, so the caller does that wiring after binding.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.daltario.app.R;

public final class ActivityMyReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvRight is typed as an ImageView, so image methods rather than text methods are available on
   * it.
   */
  @NonNull
  public final ImageView tvRight;

  /**
   * viewPager2 holds an androidx.viewpager ViewPager. Adapters and tab pairing must use that
   * class's API.
   */
  @NonNull
  public final ViewPager viewPager2;

  private ActivityMyReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout stlTabLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView tvRight, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.stlTabLayout = stlTabLayout;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root. The parent is used only to
    // generate layout params.
    View root = inflater.inflate(R.layout.activity_my_read, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReadBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the error path with id set to the failed ID. For example,
    // if toolbar is missing after app_bar_layout, iv_back and stl_tab_layout have all matched, the
    // message names toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl_tab_layout;
      SlidingTabLayout stlTabLayout = rootView.findViewById(id);
      if (stlTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast comes after all six lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMyReadBinding((LinearLayout) rootView, appBarLayout, ivBack, stlTabLayout,
          toolbar, tvRight, viewPager2);
    }
    // The failed ID is converted to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
