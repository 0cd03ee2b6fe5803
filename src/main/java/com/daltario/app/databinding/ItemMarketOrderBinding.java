/*
 * Exposes the views of the item_market_order layout through public final fields, all under a
 * LinearLayout root. These are two LinearLayout containers, two QMUI round buttons, a RecyclerView
 * and three text views. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches the tree for eight ids in turn and either builds the holder or throws, naming the first
 * id it could not find. Each holder keeps only these references.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ItemMarketOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llBottomBtn;

  public final LinearLayout llContent;

  public final QMUIRoundButton qmuiBottomOne;

  public final QMUIRoundButton qmuiBottomTwo;

  public final RecyclerView rvList;

  public final TextView tvMoney;

  public final TextView tvStatus;

  public final TextView tvTitle;

  private ItemMarketOrderBinding(LinearLayout rootView, LinearLayout llBottomBtn,
      LinearLayout llContent, QMUIRoundButton qmuiBottomOne, QMUIRoundButton qmuiBottomTwo,
      RecyclerView rvList, TextView tvMoney, TextView tvStatus, TextView tvTitle) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.llContent = llContent;
    this.qmuiBottomOne = qmuiBottomOne;
    this.qmuiBottomTwo = qmuiBottomTwo;
    this.rvList = rvList;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never given to the inflater: the view is inflated detached, using the parent
   * only for layout parameters, and is then added with addView when asked. A null parent with true
   * throws at addView.
   */
  public static ItemMarketOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order, from ll_bottom_btn to tv_title. The first null result stops
   * the search, so later ids go unchecked and the error names only the earliest absent one. For
   * example, missing rv_list and tv_status reports rv_list.
   */
  public static ItemMarketOrderBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_one;
      QMUIRoundButton qmuiBottomOne = rootView.findViewById(id);
      if (qmuiBottomOne == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_two;
      QMUIRoundButton qmuiBottomTwo = rootView.findViewById(id);
      if (qmuiBottomTwo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only located here. No adapter or layout manager is set on it, so
      // whoever uses this holder must configure it before it shows rows.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens last. A root that is not a LinearLayout fails with
      // ClassCastException even though every child was found.
      return new ItemMarketOrderBinding((LinearLayout) rootView, llBottomBtn, llContent,
          qmuiBottomOne, qmuiBottomTwo, rvList, tvMoney, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
