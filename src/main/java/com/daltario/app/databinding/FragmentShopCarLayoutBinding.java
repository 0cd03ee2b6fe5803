/*
 * Binds the views of fragment_shop_car_layout to twelve typed final fields, mixing platform,
 * AndroidX, Material, QMUI and SmartRefreshLayout widget types. Callers get an instance through
 * either inflate overload, or through bind on an existing root; both paths end in bind. bind looks
 * up each id in a fixed order and builds the object through the private constructor. A missing id
 * stops the lookups and raises a NullPointerException carrying that id's resource name, so a
 * partly filled binding is never returned. The instance holds only these final references and adds
 * no behaviour beyond getRoot.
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

public final class FragmentShopCarLayoutBinding implements ViewBinding {
  /**
   * Root view; bind casts the view it receives to LinearLayout, so the layout's top element has to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAllSelectStatus;

  @NonNull
  public final LinearLayout llSelectStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the AndroidX Toolbar type; a platform android.widget.Toolbar under this id would not
   * match the field type and would fail in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as QMUIRoundButton rather than TextView, so the view with id tvPay must be that class or
   * a subclass, or bind's assignment throws ClassCastException.
   */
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
   * Private, so only bind constructs instances, and it does so after checking all twelve views for
   * null.
   */
  private FragmentShopCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAllSelectStatus,
      @NonNull LinearLayout llSelectStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvMoney,
      @NonNull QMUIRoundButton tvPay, @NonNull TextView tvRight, @NonNull TextView tvSelectStatus,
      @NonNull TextView tvTitle, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAllSelectStatus = ivAllSelectStatus;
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

  @NonNull
  public static FragmentShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the parent build LayoutParams from the root's
    // attributes; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_shop_car_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_all_select_status;
      ImageView ivAllSelectStatus = rootView.findViewById(id);
      if (ivAllSelectStatus == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase, for example app_bar_layout and
      // llSelectStatus, so an R.id name is not always the field name. Renaming an id in the layout
      // means editing the matching line here.
      id = R.id.llSelectStatus;
      LinearLayout llSelectStatus = rootView.findViewById(id);
      if (llSelectStatus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // As with every lookup here, a view of the wrong class under this id throws
      // ClassCastException at assignment rather than being reported as missing.
      QMUIRoundButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSelectStatus;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the constructor receives them in the
      // same order as its parameters.
      return new FragmentShopCarLayoutBinding((LinearLayout) rootView, appBarLayout,
          ivAllSelectStatus, llSelectStatus, refreshLayout, rvList, toolbar, tvMoney, tvPay, tvRight,
          tvSelectStatus, tvTitle, uiTipView);
    }
    // id holds the value set just before the failed lookup, for example R.id.toolbar if the first
    // five views were found and the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
