/*
 * Binds the activity_market_search layout, resolving three ImageViews under a LinearLayout root.
 * These are the same three ids that ActivityMarketOrderListBinding searches first. inflate creates
 * the tree and bind looks each view up in turn, building the object only if all three exist.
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

import com.daltario.app.R;

public final class ActivityMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  private ActivityMarketSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by addView below, and only when asked; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Order is iv_back, iv_searchbg, iv_searchicon. The first id not found is the one reported,
    // even when later ones are missing too.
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

      // All three image views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMarketSearchBinding((LinearLayout) rootView, ivBack, ivSearchbg,
          ivSearchicon);
    }
    // The numeric id is converted to its resource name, such as one ending in id/iv_searchicon,
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
