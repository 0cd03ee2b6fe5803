/*
 * Binds the views of the activity_pay_order layout to typed public final fields under a
 * LinearLayout root, among them a WebView and a QMUIRoundButton. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing tree to bind. bind finds each required
 * id in a fixed order, stops at the first absent one and throws a NullPointerException naming it;
 * only when all are found does it call the private constructor. Each id is searched only inside
 * the tree handed to bind, so tv_count, which is also an id in other layouts, resolves to this
 * tree's own view.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnTransfer;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayBank;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayPaypal;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller and calls it only after every view was found.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnTransfer, @NonNull ImageView ivPayAli,
      @NonNull ImageView ivPayBank, @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPayWx,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayBank,
      @NonNull LinearLayout llPayPaypal, @NonNull LinearLayout llPayWx, @NonNull TextView tvCount,
      @NonNull TextView tvCurrency, @NonNull TextView tvOrder, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWx = ivPayWx;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayPaypal = llPayPaypal;
    this.llPayWx = llPayWx;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvOrder = tvOrder;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, when given, only supplies layout params, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order decides which id is reported: if btn_transfer were absent, the first lookup would
    // break at once, none of the other twelve ids would be searched, and the message would name
    // btn_transfer even if others were missing too.
    missingId: {
      id = R.id.btn_transfer;
      QMUIRoundButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = rootView.findViewById(id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_bank;
      ImageView ivPayBank = rootView.findViewById(id);
      if (ivPayBank == null) {
        break missingId;
      }

      id = R.id.iv_pay_paypal;
      ImageView ivPayPaypal = rootView.findViewById(id);
      if (ivPayPaypal == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = rootView.findViewById(id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_bank;
      LinearLayout llPayBank = rootView.findViewById(id);
      if (llPayBank == null) {
        break missingId;
      }

      id = R.id.ll_pay_paypal;
      LinearLayout llPayPaypal = rootView.findViewById(id);
      if (llPayPaypal == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      // The search is limited to this rootView and its descendants, so this tv_count is distinct
      // from views with the same id in other bound trees.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.webview;
      // The assignment casts the found view to WebView, so another view class under this id fails
      // with ClassCastException instead of the missing-view error.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other class throws ClassCastException here.
      return new ActivityPayOrderBinding((LinearLayout) rootView, btnTransfer, ivPayAli, ivPayBank,
          ivPayPaypal, ivPayWx, llPayAli, llPayBank, llPayPaypal, llPayWx, tvCount, tvCurrency,
          tvOrder, webview);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
