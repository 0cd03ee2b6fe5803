/*
 * Binds the fragment_market_layout resource. The inflate overloads create the view tree, and bind
 * collects twelve required child views from it by ID, in field order, into the final fields of a
 * new instance. Binding either succeeds with every field non-null or throws a NullPointerException
 * naming the first missing ID, so callers need no null checks on these fields. The root is exposed
 * through getRoot as the LinearLayout it must be.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.CustomBanner;
import com.daltario.app.widget.UIEmptyView;

public final class FragmentMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMore;

  /**
   * Looked up by R.id.iv_myHead, as ivShoppingCart is by R.id.iv_shoppingCart. These mixed-case
   * IDs must match the layout exactly, or bind throws.
   */
  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final ImageView ivQuicknews;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final ImageView ivShoppingCart;

  /**
   * Two RecyclerView fields share a type, so the constructor call in bind must keep rvList before
   * rvNavigation. Swapping them would compile, and each field would hold the other's view.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigation;

  /**
   * The view with R.id.srl must be a SmartRefreshLayout from the Smart refresh library, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final UIEmptyView uiTipView;

  /**
   * Private; only bind calls it, after all twelve lookups have found a view.
   */
  private FragmentMarketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBanner banner, @NonNull ImageView ivManager, @NonNull ImageView ivMore,
      @NonNull QMUIRadiusImageView ivMyHead, @NonNull ImageView ivQuicknews,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull ImageView ivShoppingCart, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNavigation, @NonNull SmartRefreshLayout srl,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivManager = ivManager;
    this.ivMore = ivMore;
    this.ivMyHead = ivMyHead;
    this.ivQuicknews = ivQuicknews;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.ivShoppingCart = ivShoppingCart;
    this.rvList = rvList;
    this.rvNavigation = rvNavigation;
    this.srl = srl;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. addView then attaches it when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the first missing view in field order;
    // a missing banner, for example, is reported as "com.daltario.app:id/banner".
    missingId: {
      id = R.id.banner;
      CustomBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = rootView.findViewById(id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_myHead;
      QMUIRadiusImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_quicknews;
      ImageView ivQuicknews = rootView.findViewById(id);
      if (ivQuicknews == null) {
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

      id = R.id.iv_shoppingCart;
      ImageView ivShoppingCart = rootView.findViewById(id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.uiTipView;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new FragmentMarketLayoutBinding((LinearLayout) rootView, banner, ivManager, ivMore,
          ivMyHead, ivQuicknews, ivSearchbg, ivSearchicon, ivShoppingCart, rvList, rvNavigation,
          srl, uiTipView);
    }
    // Reached only after a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
