/*
 * Gathers the eight required child views of the activity_collect layout, under a LinearLayout
 * root, into public final fields: an app bar with a toolbar, back image and two text views, a
 * SmartRefreshLayout, a RecyclerView and a UIEmptyView. The inflate methods turn the layout into
 * views and hand the root to bind. bind resolves the ids in a fixed order and either builds the
 * object or throws for the first id it cannot find. Nothing here changes after construction, so
 * the fields always point at the same views as the tree returned by getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIEmptyView uiTipView;

  /**
   * This is private so that bind is the only way in, which guarantees every field was found before
   * the object exists.
   */
  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no parent
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When it is asked for, addView below does it after
    // inflation, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Later ids are not checked once one fails, so the error message reports only the first
    // missing view in this order.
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

      id = R.id.refreshLayout;
      // The declared type matters as well as the id. If the view with id refreshLayout is not a
      // SmartRefreshLayout, this assignment throws ClassCastException rather than the
      // NullPointerException below.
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uiTipView;
      // UIEmptyView comes from the app's own widget package, and the same type rule applies to the
      // view carrying uiTipView.
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all eight lookups.
      return new ActivityCollectBinding((LinearLayout) rootView, appBarLayout, ivBack, refreshLayout,
          rvList, toolbar, tvRight, tvTitle, uiTipView);
    }
    // For example, if the first seven ids are found but uiTipView is not, the block is left with
    // id equal to R.id.uiTipView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
