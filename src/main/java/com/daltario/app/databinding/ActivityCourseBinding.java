/*
 * Holds the six required children of the activity_course layout under a LinearLayout root: an app
 * bar, a toolbar, a back ImageView, an ImageView named tvRight, a SlidingTabLayout and a
 * ViewPager. The inflate methods build the tree and pass its root to bind. bind resolves ids one
 * by one and throws for the first absent view, and otherwise builds the object through the private
 * constructor. The fields are final, so each keeps pointing at the view found during bind.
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

public final class ActivityCourseBinding implements ViewBinding {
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

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Reachable only from bind, so every field here has already passed its null check.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivBack, @NonNull SlidingTabLayout stlTabLayout, @NonNull Toolbar toolbar,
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
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root's layout attributes unapplied until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The addView call below does it when asked, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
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
      // The field is typed ImageView, so the view with id tv_right must be an ImageView or a
      // subclass, or this assignment throws ClassCastException.
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Likewise, the view with id viewPager2 must be a ViewPager for this assignment to succeed.
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last. A differently typed root throws
      // ClassCastException only after all six children were found.
      return new ActivityCourseBinding((LinearLayout) rootView, appBarLayout, ivBack, stlTabLayout,
          toolbar, tvRight, viewPager2);
    }
    // For example, if app_bar_layout, iv_back and stl_tab_layout resolve but toolbar does not, id
    // holds R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
