/*
 * Holds typed references for the activity_my_bank_list layout: a SmartRefreshLayout, a
 * RecyclerView and a UIEmptyView, with a LinearLayout root. Both inflate paths end in bind. bind
 * searches the tree for each of the three IDs and returns a complete holder, or throws naming the
 * first ID it could not find. The final fields tie each instance to exactly one view tree.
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
import com.daltario.app.widget.UIEmptyView;

public final class ActivityMyBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityMyBankListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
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
  public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attach is false, the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_bank_list, parent, false);
    // This branch requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup so that the error path knows which view failed. For
    // example, if rv_list is absent, refreshLayout has matched and ui_tipView is never searched.
    missingId: {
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

      id = R.id.ui_tipView;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityMyBankListBinding((LinearLayout) rootView, refreshLayout, rvList,
          uiTipView);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
