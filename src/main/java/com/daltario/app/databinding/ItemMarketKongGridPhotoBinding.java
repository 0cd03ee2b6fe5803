/*
 * Gives typed access to the two child views of the item_market_kong_grid_photo layout, an
 * AppCompat image view and an AppCompat text view, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by id and builds
 * the holder only when all of them are present. Otherwise it throws a NullPointerException.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ItemMarketKongGridPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public final AppCompatTextView tvTitle;

  private ItemMarketKongGridPhotoBinding(ConstraintLayout rootView, AppCompatImageView ivImg,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMarketKongGridPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters. The view is added by hand afterwards when asked. Passing true with a null parent
   * fails at addView.
   */
  public static ItemMarketKongGridPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_kong_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketKongGridPhotoBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException here rather than the missing-view error.
      return new ItemMarketKongGridPhotoBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
