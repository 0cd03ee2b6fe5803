/*
 * Collects the nine child views of the item_shopping_car_inner layout into one object under a
 * RelativeLayout root. The inflate overloads create the view tree and hand it to bind, which looks
 * up each child in a fixed order and stops at the first absent one with a NullPointerException
 * naming its ID. Callers then use the fields directly; the same tree is reachable through getRoot.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

/**
 * Only bind calls the private constructor, so every instance holds non-null references for all
 * nine children.
 */
public final class ItemShoppingCarInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivNumAdd;

  @NonNull
  public final ImageView ivNumMinus;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * tvDelete is typed as ShapeTextView, so the view under tv_delete must be that class or a
   * subclass, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemShoppingCarInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivImg, @NonNull ImageView ivNumAdd,
      @NonNull ImageView ivNumMinus, @NonNull LinearLayout llDelete, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull ShapeTextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNumAdd = ivNumAdd;
    this.ivNumMinus = ivNumMinus;
    this.llDelete = llDelete;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call so the root is added at most once; a true flag
    // with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.item_shopping_car_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarInnerBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups, only the first missing ID is reported; if iv_num_minus and tv_price are
    // both absent, the error names iv_num_minus, because the break happens there and id is not
    // reassigned afterwards.
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_num_add;
      ImageView ivNumAdd = rootView.findViewById(id);
      if (ivNumAdd == null) {
        break missingId;
      }

      id = R.id.iv_num_minus;
      ImageView ivNumMinus = rootView.findViewById(id);
      if (ivNumMinus == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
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

      id = R.id.tv_delete;
      ShapeTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // The constructor arguments follow the field order, not the lookup order; the cast needs a
      // RelativeLayout root.
      return new ItemShoppingCarInnerBinding((RelativeLayout) rootView, ivImg, ivNumAdd, ivNumMinus,
          llDelete, tvContent, tvCount, tvDelete, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
