/*
 * Wraps the item_market_sort_content layout, exposing a QMUI radius image view, three text views
 * and a ShapeTextView under a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id in turn and builds the holder once all five are
 * found. The first missing id raises a NullPointerException that names it.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

public final class ItemMarketSortContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUIRadiusImageView ivImg;

  public final TextView tvContent;

  public final ShapeTextView tvCount;

  public final TextView tvName;

  public final TextView tvPrice;

  private ItemMarketSortContentBinding(LinearLayout rootView, QMUIRadiusImageView ivImg,
      TextView tvContent, ShapeTextView tvCount, TextView tvName, TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketSortContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater, so a given parent only supplies layout
   * parameters. The explicit addView then attaches the view when requested, which fails if
   * attachToParent is true and parent is null.
   */
  public static ItemMarketSortContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_sort_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_img, tv_content, tv_count, tv_name, tv_price. The first null skips the rest, so
   * if tv_count and tv_price are both absent, the error names tv_count.
   */
  public static ItemMarketSortContentBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // findViewById infers ShapeTextView from the assignment. A view of another class under
      // tv_count therefore fails with ClassCastException at this line, not with the missing-view
      // error.
      ShapeTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException even
      // after every child lookup succeeded.
      return new ItemMarketSortContentBinding((LinearLayout) rootView, ivImg, tvContent, tvCount,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
