/*
 * Binds the activity_ebanking layout to four required children: a ClearEditTextWithIcon, a
 * SmartRefreshLayout, a RecyclerView and a UIEmptyView. The inflate overloads inflate the layout
 * unattached and hand the root to bind. bind checks the ids in the order of the fields and fails
 * on the first one absent. The root must be a LinearLayout for the cast in bind to succeed.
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

public final class ActivityEbankingBinding implements ViewBinding {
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

  private ActivityEbankingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEbankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ebanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cet_search_buddy;
      // The lookup searches the whole subtree, so these views may sit at any depth below the root,
      // not only as direct children.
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

      return new ActivityEbankingBinding((LinearLayout) rootView, cetSearchBuddy, refreshLayout,
          rvList, uiTipView);
    }
    // id here is the first of the four that was not found, for example refresh_layout if the
    // search view exists but the refresh layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
