/*
 * Binds the activity_exchange_account layout, which has a LinearLayout root, to its RecyclerView
 * at rv_list and its UIEmptyView at ui_tip_view. Both inflate overloads end in bind, which returns
 * a binding only when both lookups succeed. Otherwise it throws with the name of the first missing
 * id, and rv_list is checked first.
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

import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityExchangeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityExchangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true the root is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_exchange_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExchangeAccountBinding((LinearLayout) rootView, rvList, uiTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
