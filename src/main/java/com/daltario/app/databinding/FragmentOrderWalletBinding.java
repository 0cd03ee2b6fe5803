/*
 * Binds the fragment_order_wallet layout to typed references for a refresh layout, the rl_select
 * container, a list, a ShapeTextView, the tv_selectTime TextView and a UIEmptyView. Callers get a
 * binding from inflate, which creates and optionally attaches the view tree before delegating to
 * bind, or they call bind directly on an existing tree. bind looks up the six views in order and
 * throws on the first absent one. The binding keeps only these final references and the
 * RelativeLayout root.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;
import com.daltario.common.widght.ShapeTextView;

public final class FragmentOrderWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvType;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final UIEmptyView uiTipView;

  private FragmentOrderWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSelect,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvType,
      @NonNull TextView tvSelectTime, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlSelect = rlSelect;
    this.rvList = rvList;
    this.stvType = stvType;
    this.tvSelectTime = tvSelectTime;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated layout rather
    // than the parent. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. A layout missing both stv_type and
    // uiTipView reports stv_type, since the block is left at the first null.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_select;
      // Found by the id rl_select anywhere under the root; a view with that id that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_type;
      ShapeTextView stvType = (ShapeTextView) rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tv_selectTime;
      TextView tvSelectTime = (TextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.uiTipView;
      UIEmptyView uiTipView = (UIEmptyView) rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws a ClassCastException
      // even when all six views exist.
      return new FragmentOrderWalletBinding((RelativeLayout) rootView, refreshLayout, rlSelect,
          rvList, stvType, tvSelectTime, uiTipView);
    }
    // The message uses the resource name rather than the raw int, so the missing view can be
    // identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
