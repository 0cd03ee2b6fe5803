/*
 * Gives typed access to seven named children of the activity_shop_order_select layout, plus the
 * LinearLayout root: cetSearchBuddy, ivBack, ivSearchbg, ivSearchicon, refreshLayout, rvList and
 * uiTipView. inflate creates the tree and delegates to bind, which resolves the seven IDs in turn.
 * On the first null, bind exits the labelled block with that ID held in id and throws
 * NullPointerException carrying the resource name. Otherwise it builds the binding through the
 * private constructor.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.ClearEditTextWithIcon;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityShopOrderSelectBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextWithIcon cetSearchBuddy;

  /**
   * The three ImageView fields come from distinct IDs: iv_back, iv_searchbg and iv_searchicon.
   * Each must exist under its own ID even though they share a class.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityShopOrderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextWithIcon cetSearchBuddy, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.cetSearchBuddy = cetSearchBuddy;
    this.ivBack = ivBack;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. A root that is not a LinearLayout
      // throws ClassCastException in this cast.
      return new ActivityShopOrderSelectBinding((LinearLayout) rootView, cetSearchBuddy, ivBack,
          ivSearchbg, ivSearchicon, refreshLayout, rvList, uiTipView);
    }
    // id still holds the last ID assigned before the break. For example, with refresh_layout
    // missing, the message ends with the full resource name of refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
