/*
 * Binds the activity_goods_select layout, which has a LinearLayout root, to ten required children:
 * a ClearEditTextWithIcon, three ImageViews, two LinearLayouts, a SmartRefreshLayout, a
 * RecyclerView, a TextView and a UIEmptyView. The inflate overloads produce the tree unattached
 * and pass it to bind, and bind may also be used on a tree inflated elsewhere. bind looks the ids
 * up in field order and builds the binding only when every one resolves. The first absent id
 * throws with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.ClearEditTextWithIcon;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextWithIcon cetSearchBuddy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextWithIcon cetSearchBuddy, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvSalesVolume, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.cetSearchBuddy = cetSearchBuddy;
    this.ivBack = ivBack;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.llPrice = llPrice;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSalesVolume = tvSalesVolume;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, inflate would hand back parent, and bind would receive
    // parent instead of the layout root. Attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.activity_goods_select, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover the whole subtree below rootView, so each id may be nested at any depth.
   */
  @NonNull
  public static ActivityGoodsSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each of the ten lookups so that a break leaves it naming the view
      // that failed; if every view up to ll_price exists but ll_select does not, the message names
      // ll_select.
      id = R.id.cet_search_buddy;
      ClearEditTextWithIcon cetSearchBuddy = rootView.findViewById(id);
      if (cetSearchBuddy == null) {
        break missingId;
      }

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

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityGoodsSelectBinding((LinearLayout) rootView, cetSearchBuddy, ivBack,
          ivSearchbg, ivSearchicon, llPrice, llSelect, refreshLayout, rvList, tvSalesVolume,
          uiTipView);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the layout
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
