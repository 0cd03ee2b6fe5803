/*
 * Holds public final references to the five children of the item_market_like_goods layout under a
 * LinearLayout root: a QMUI radius image view, a QMUI round button and three text views. Either
 * inflate overload ends in bind. bind resolves the children by id in a fixed order and returns a
 * holder only once all five are found. A new holder is made on each call, and no state is shared
 * between instances.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ItemMarketLikeGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUIRadiusImageView ivImg;

  public final QMUIRoundButton qmuiTag;

  public final TextView tvCount;

  public final TextView tvPrice;

  public final TextView tvTitle;

  private ItemMarketLikeGoodsBinding(LinearLayout rootView, QMUIRadiusImageView ivImg,
      QMUIRoundButton qmuiTag, TextView tvCount, TextView tvPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.qmuiTag = qmuiTag;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketLikeGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; a given parent only lends its layout parameters. addView
   * runs afterwards only when attachToParent is true, so true with a null parent throws there.
   */
  public static ItemMarketLikeGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_like_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_img, qmui_tag, tv_count, tv_price, tv_title, and the first null ends the
   * search. For example, if qmui_tag and tv_price are both absent, only qmui_tag is reported and
   * tv_count is never looked up.
   */
  public static ItemMarketLikeGoodsBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.qmui_tag;
      QMUIRoundButton qmuiTag = rootView.findViewById(id);
      if (qmuiTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root of another type yields
      // ClassCastException instead of the missing-view exception.
      return new ItemMarketLikeGoodsBinding((LinearLayout) rootView, ivImg, qmuiTag, tvCount,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
