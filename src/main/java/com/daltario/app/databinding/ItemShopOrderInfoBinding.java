/*
 * Binds the item_shop_order_info layout, exposing a rounded image view and four text views as
 * fields. The single-argument inflate delegates with no parent; the three-argument form inflates,
 * optionally adds the root to the parent, then calls bind. bind is also usable on a tree inflated
 * elsewhere, as long as its root is a RelativeLayout holding all five IDs.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;

/**
 * getRoot returns the same RelativeLayout that bind received, so the item's views and this object
 * share one tree.
 */
public final class ItemShopOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemShopOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the root's
    // LayoutParams, and the flag is handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_shop_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so on a break it still holds the ID that came
    // back null; if iv_img and tv_content exist but tv_count is absent, the error names tv_count.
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
      TextView tvCount = rootView.findViewById(id);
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

      // The instance is built only after all five lookups returned non-null, which is what keeps
      // every public field non-null.
      return new ItemShopOrderInfoBinding((RelativeLayout) rootView, ivImg, tvContent, tvCount,
          tvName, tvPrice);
    }
    // getResourceName yields the full resource name of the missing ID, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
