/*
 * Gives typed fields for the children of the item_market_order_inner layout, a QMUI radius image
 * view and four text views, under a LinearLayout root. Inflation through either overload leads to
 * bind. bind resolves all five children by id and returns a holder only if none is missing;
 * otherwise it raises a NullPointerException.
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

public final class ItemMarketOrderInnerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUIRadiusImageView ivImg;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPrice;

  private ItemMarketOrderInnerBinding(LinearLayout rootView, QMUIRadiusImageView ivImg,
      TextView tvContent, TextView tvName, TextView tvNum, TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketOrderInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so a non-null parent only shapes its layout
   * parameters. addView follows only for attachToParent true, and that path needs a non-null
   * parent.
   */
  public static ItemMarketOrderInnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_order_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_img, tv_content, tv_name, tv_num, tv_price. When several are
   * absent, only the earliest is reported; for example, a layout lacking tv_name and tv_price
   * reports tv_name.
   */
  public static ItemMarketOrderInnerBinding bind(View rootView) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new ItemMarketOrderInnerBinding((LinearLayout) rootView, ivImg, tvContent, tvName,
          tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
