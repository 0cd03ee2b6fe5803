/*
 * Turns the activity_shop_order_info layout into an object with twenty-two typed view fields plus
 * the LinearLayout root. inflate builds the tree and passes the root to bind. bind walks the IDs
 * in a fixed sequence and keeps the current one in id, so a failed lookup exits the labelled block
 * carrying that ID. Only after all twenty-two views are non-null does bind call the private
 * constructor. A binding instance therefore never carries a null view, and getRoot returns the
 * same root object that bind received.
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
import com.daltario.common.widght.ShapeTextView;

public final class ActivityShopOrderInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind casts the incoming view to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields appear in this order: four LinearLayout, two QMUIRoundButton, two RecyclerView, one
   * ShapeTextView and thirteen TextView. bind resolves them and the constructor receives them in
   * the same order.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final QMUIRoundButton qmuiBottomOne;

  @NonNull
  public final QMUIRoundButton qmuiBottomTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvLogistics;

  /**
   * ShapeTextView comes from com.daltario.common.widght rather than this app package. The view
   * under stv_modify must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeTextView stvModify;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMaterialFlow;

  @NonNull
  public final TextView tvMaterialFlowCopy;

  /**
   * tvOrderNo and tvPayNo, like every TextView field here, are the exact objects in the inflated
   * tree. Text set through them appears in the layout without a further lookup.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Private because bind is the only caller, and bind first ensures every argument is non-null.
   * The twenty-three parameters are assigned by position, so any reordering here must be matched
   * in the call inside bind.
   */
  private ActivityShopOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llPayTime,
      @NonNull QMUIRoundButton qmuiBottomOne, @NonNull QMUIRoundButton qmuiBottomTwo,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvLogistics,
      @NonNull ShapeTextView stvModify, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMaterialFlow, @NonNull TextView tvMaterialFlowCopy,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayNo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPriceAll, @NonNull TextView tvPricePay,
      @NonNull TextView tvPriceY, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llLogistics = llLogistics;
    this.llPayTime = llPayTime;
    this.qmuiBottomOne = qmuiBottomOne;
    this.qmuiBottomTwo = qmuiBottomTwo;
    this.rvList = rvList;
    this.rvLogistics = rvLogistics;
    this.stvModify = stvModify;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCreateTime = tvCreateTime;
    this.tvMaterialFlow = tvMaterialFlow;
    this.tvMaterialFlowCopy = tvMaterialFlowCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvPayNo = tvPayNo;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPriceAll = tvPriceAll;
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
  public static ActivityShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to produce
    // LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because the third argument is false. attachToParent is honoured
    // afterwards through addView, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_shop_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the ID in id and then looks it up, so a break always leaves id
      // pointing at the view that was not found. With both ll_address and tv_shop_title missing,
      // ll_address is reported.
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_one;
      QMUIRoundButton qmuiBottomOne = rootView.findViewById(id);
      if (qmuiBottomOne == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_two;
      QMUIRoundButton qmuiBottomTwo = rootView.findViewById(id);
      if (qmuiBottomTwo == null) {
        break missingId;
      }

      // rv_list and rv_logistics are separate IDs, and both must be present. Each lookup returns
      // the first view with a matching ID in the tree under rootView.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_logistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = rootView.findViewById(id);
      if (stvModify == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_material_flow;
      TextView tvMaterialFlow = rootView.findViewById(id);
      if (tvMaterialFlow == null) {
        break missingId;
      }

      id = R.id.tv_material_flow_copy;
      TextView tvMaterialFlowCopy = rootView.findViewById(id);
      if (tvMaterialFlowCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_no;
      TextView tvPayNo = rootView.findViewById(id);
      if (tvPayNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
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

      // Reached only after all twenty-two lookups succeed. The cast of rootView to LinearLayout
      // throws ClassCastException if the layout root has another type.
      return new ActivityShopOrderInfoBinding((LinearLayout) rootView, llAddress, llBottom,
          llLogistics, llPayTime, qmuiBottomOne, qmuiBottomTwo, rvList, rvLogistics, stvModify,
          tvAddress, tvAddressName, tvCreateTime, tvMaterialFlow, tvMaterialFlowCopy, tvOrderNo,
          tvPayNo, tvPayTime, tvPhone, tvPriceAll, tvPricePay, tvPriceY, tvShopTitle);
    }
    // The message carries the full resource name, for example "com.daltario.app:id/tv_price_y", not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
