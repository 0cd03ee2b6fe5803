/*
 * Binds the activity_after_sale layout's button, list and four labels to final fields. inflate
 * builds the tree and hands it to bind. bind checks each id in order and builds the holder only
 * when none is missing; getRoot returns the LinearLayout root.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qmuiBottomMall;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * The four TextViews are passed by position. Swapping tvMoney, tvPricePay, tvPriceY or
   * tvShopTitle in the call would bind the wrong labels without any error.
   */
  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qmuiBottomMall, @NonNull RecyclerView rvList,
      @NonNull TextView tvMoney, @NonNull TextView tvPricePay, @NonNull TextView tvPriceY,
      @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.qmuiBottomMall = qmuiBottomMall;
    this.rvList = rvList;
    this.tvMoney = tvMoney;
    this.tvPricePay = tvPricePay;
    this.tvPriceY = tvPriceY;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached in the next step when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.qmui_bottom_mall;
      QMUIRoundButton qmuiBottomMall = rootView.findViewById(id);
      if (qmuiBottomMall == null) {
        break missingId;
      }

      // rv_list is the second id checked. If qmui_bottom_mall is missing, rv_list is never looked
      // up and the message names qmui_bottom_mall.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_pay;
      TextView tvPricePay = rootView.findViewById(id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tv_price_y;
      TextView tvPriceY = rootView.findViewById(id);
      if (tvPriceY == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is of another type.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, qmuiBottomMall, rvList, tvMoney,
          tvPricePay, tvPriceY, tvShopTitle);
    }
    // Turns the id of the first missing view into its resource name; an id these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
