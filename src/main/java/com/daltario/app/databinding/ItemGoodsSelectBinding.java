/*
 * Wraps the item_goods_select layout, a LinearLayout root with five required children held as
 * final fields; one of them is a QMUIRadiusImageView from the QMUI library. Both inflate overloads
 * build the view tree and pass it to bind. bind finds every child by ID and creates the instance
 * only when all are present.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;

public final class ItemGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull QMUIRadiusImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams without attaching. Attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The view found under iv_img is assigned as a QMUIRadiusImageView, so a different view type
      // declared under that ID throws ClassCastException here.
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, which is what lets the fields be marked
      // @NonNull.
      return new ItemGoodsSelectBinding((LinearLayout) rootView, ivCar, ivImg, tvContent, tvName,
          tvPrice);
    }
    // If only tv_price were missing, id would still be R.id.tv_price here and the message would
    // name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
