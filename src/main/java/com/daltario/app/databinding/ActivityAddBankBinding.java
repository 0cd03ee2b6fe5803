/*
 * Binds the activity_add_bank layout's four views, namely a search field, a refresh container, a
 * list and an empty-state view, to typed fields. inflate creates the tree and passes it to bind.
 * bind resolves each id in order and returns the holder only when every view exists, keeping the
 * LinearLayout root for getRoot.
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

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are set once in the constructor, so the references stay fixed for the
   * life of the holder, although the views themselves can still change.
   */
  @NonNull
  public final ClearEditTextWithIcon cetSearchBuddy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityAddBankBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached. addView runs only when
    // attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cet_search_buddy;
      ClearEditTextWithIcon cetSearchBuddy = rootView.findViewById(id);
      if (cetSearchBuddy == null) {
        break missingId;
      }

      // For example, if cet_search_buddy is present and refreshLayout is absent, the break leaves
      // id equal to R.id.refreshLayout. The exception then names refreshLayout, and rv_list is
      // never looked up.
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

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAddBankBinding((LinearLayout) rootView, cetSearchBuddy, refreshLayout,
          rvList, uiTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
