/*
 * Binds the activity_exchange layout to a SlidingTabLayout and a ViewPager, the two views looked
 * up under a LinearLayout root. inflate produces the tree unattached and passes it to bind. bind
 * checks stl_tabLayout before viewPager2 and throws with the resource name of whichever is absent
 * first.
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

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  /**
   * Typed as androidx ViewPager, so the view with id viewPager2 must be a ViewPager or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager2;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView below attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stl_tabLayout;
      SlidingTabLayout stlTabLayout = rootView.findViewById(id);
      if (stlTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, stlTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
