/*
 * Looks up the views of the activity_shopping_car layout once and keeps them in final fields, so
 * callers can reach each child without calling findViewById again. Both inflate overloads end in
 * bind. bind checks each required id in a fixed order, then either builds the object through the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * LinearLayout because bind casts it, and getRoot returns that same view. Nothing changes after
 * construction, so one instance reflects one inflation of the layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityShoppingCarBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llSelectStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final QMUIRoundButton tvPay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIEmptyView uiTipView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivSelectStatus,
      @NonNull LinearLayout llSelectStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvMoney,
      @NonNull QMUIRoundButton tvPay, @NonNull TextView tvRight, @NonNull TextView tvSelectStatus,
      @NonNull TextView tvTitle, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivSelectStatus = ivSelectStatus;
    this.llSelectStatus = llSelectStatus;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvRight = tvRight;
    this.tvSelectStatus = tvSelectStatus;
    this.tvTitle = tvTitle;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to resolve the
   * root's layout params against.
   */
  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the view handed to bind is the
    // layout root itself, never the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree contains all thirteen child ids.
   */
  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the id that failed. For
    // example, if tv_pay is absent, the eight lookups before it succeed and id ends as
    // R.id.tv_pay.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = rootView.findViewById(id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.ll_select_status;
      LinearLayout llSelectStatus = rootView.findViewById(id);
      if (llSelectStatus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      QMUIRoundButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new ActivityShoppingCarBinding((LinearLayout) rootView, appBarLayout, ivBack,
          ivSelectStatus, llSelectStatus, refreshLayout, rvList, toolbar, tvMoney, tvPay, tvRight,
          tvSelectStatus, tvTitle, uiTipView);
    }
    // Reached only after a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
