/*
 * Binds the activity_select_exchange layout to the typed fields cetSearchBuddy, refreshLayout,
 * rvList and uiTipView. Both inflate overloads produce the view tree and pass it to bind, which is
 * the single place where the four children are resolved by ID. bind either returns a fully
 * populated instance or throws, so callers never see a binding with a missing view. The root is
 * kept as a LinearLayout and exposed through getRoot.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.ClearEditTextWithIcon;
import com.daltario.app.widget.UIEmptyView;

public final class ActivitySelectExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextWithIcon cetSearchBuddy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivitySelectExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextWithIcon cetSearchBuddy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.cetSearchBuddy = cetSearchBuddy;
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
  public static ActivitySelectExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The
    // returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cet_search_buddy;
      ClearEditTextWithIcon cetSearchBuddy = rootView.findViewById(id);
      if (cetSearchBuddy == null) {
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

      // The cast assumes the layout's root element is a LinearLayout. Any other view type passed
      // to bind throws ClassCastException here, after all four lookups have run.
      return new ActivitySelectExchangeBinding((LinearLayout) rootView, cetSearchBuddy,
          refreshLayout, rvList, uiTipView);
    }
    // Because id is reassigned before each lookup, it still holds the failing ID when control
    // falls out of the labelled block. For example, a layout lacking rv_list is reported as
    // rv_list even if ui_tip_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
