/*
 * Gives typed access to the views of the fragment_transation_account resource. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. It finds
 * thirteen descendant views by id and throws a NullPointerException naming the first absent id;
 * otherwise it passes every view with the root to the private constructor. The lookups check only
 * that each view is present and has the declared type; nothing here sets what the views show.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;
import com.daltario.common.widght.ShapeTextView;

public final class FragmentTransationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Some fields are typed UIEmptyView and ShapeTextView. The layout must declare these classes, or
   * subclasses of them, at the matching ids, or bind's casts throw ClassCastException.
   */
  @NonNull
  public final UIEmptyView emptyView;

  @NonNull
  public final LinearLayout llCurrencyExchange;

  @NonNull
  public final LinearLayout llTransferFunds;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ShapeTextView stvAvailableAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrencyExchange;

  @NonNull
  public final TextView tvMarginMoney;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferFunds;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so every instance comes from bind with all thirteen views already
   * checked against null.
   */
  private FragmentTransationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull UIEmptyView emptyView, @NonNull LinearLayout llCurrencyExchange,
      @NonNull LinearLayout llTransferFunds, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull ShapeTextView stvAvailableAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvCurrencyExchange,
      @NonNull TextView tvMarginMoney, @NonNull TextView tvNetValue, @NonNull TextView tvTime,
      @NonNull TextView tvTransferFunds, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llCurrencyExchange = llCurrencyExchange;
    this.llTransferFunds = llTransferFunds;
    this.rvList = rvList;
    this.srl = srl;
    this.stvAvailableAmount = stvAvailableAmount;
    this.tvBalance = tvBalance;
    this.tvCurrencyExchange = tvCurrencyExchange;
    this.tvMarginMoney = tvMarginMoney;
    this.tvNetValue = tvNetValue;
    this.tvTime = tvTime;
    this.tvTransferFunds = tvTransferFunds;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards. This keeps root as the
    // inflated layout itself, which bind needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_transation_account, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransationAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that failed. For
      // example, with rv_list absent, the block exits with id equal to R.id.rv_list, and the
      // message names rv_list.
      id = R.id.empty_view;
      UIEmptyView emptyView = (UIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_currency_exchange;
      LinearLayout llCurrencyExchange = (LinearLayout) rootView.findViewById(id);
      if (llCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.ll_transfer_funds;
      LinearLayout llTransferFunds = (LinearLayout) rootView.findViewById(id);
      if (llTransferFunds == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // R.id.srl is one constant shared by every layout that uses that id, so this lookup depends
      // only on the tree passed in, not on which layout file produced it.
      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stv_available_amount;
      ShapeTextView stvAvailableAmount = (ShapeTextView) rootView.findViewById(id);
      if (stvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_exchange;
      TextView tvCurrencyExchange = (TextView) rootView.findViewById(id);
      if (tvCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.tv_margin_money;
      TextView tvMarginMoney = (TextView) rootView.findViewById(id);
      if (tvMarginMoney == null) {
        break missingId;
      }

      id = R.id.tv_net_value;
      TextView tvNetValue = (TextView) rootView.findViewById(id);
      if (tvNetValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_funds;
      TextView tvTransferFunds = (TextView) rootView.findViewById(id);
      if (tvTransferFunds == null) {
        break missingId;
      }

      id = R.id.view_line;
      // There is no cast here, so any view type at view_line passes the check; only an absent view
      // fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after all the lookups, so a wrong root type is
      // reported only once every child was found.
      return new FragmentTransationAccountBinding((LinearLayout) rootView, emptyView,
          llCurrencyExchange, llTransferFunds, rvList, srl, stvAvailableAmount, tvBalance,
          tvCurrencyExchange, tvMarginMoney, tvNetValue, tvTime, tvTransferFunds, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block is left only by a break, so this throw is reached exactly when one lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
