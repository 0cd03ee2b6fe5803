/*
 * Binds the activity_transfer_in layout: a LinearLayout root with fifteen required children. They
 * include five ll_pay rows, each paired by suffix with an iv_pay image, plus an EditText, a
 * currency image and label, a QMUIRoundButton and a WebView. The inflate overloads funnel into
 * bind. bind resolves each id in turn and builds the instance only when all fifteen are present,
 * otherwise it throws a NullPointerException naming the first id it could not find. The binding
 * only collects the views; nothing here sets listeners, content or WebView settings.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityTransferInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnTransfer;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * The five iv_pay images and the five ll_pay rows are looked up independently; nothing in this
   * class ties an image to its row.
   */
  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayBank;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPayYsf;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayPaypal;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPayYsf;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Bound as a plain WebView with no client or settings applied here, so the caller configures it
   * before loading content.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only way to obtain an instance, and it passes the views in declaration
   * order.
   */
  private ActivityTransferInBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnTransfer, @NonNull EditText etCount, @NonNull ImageView ivCurrency,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayBank, @NonNull ImageView ivPayPaypal,
      @NonNull ImageView ivPayWx, @NonNull ImageView ivPayYsf, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayBank, @NonNull LinearLayout llPayPaypal,
      @NonNull LinearLayout llPayWx, @NonNull LinearLayout llPayYsf, @NonNull TextView tvCurrency,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.etCount = etCount;
    this.ivCurrency = ivCurrency;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWx = ivPayWx;
    this.ivPayYsf = ivPayYsf;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayPaypal = llPayPaypal;
    this.llPayWx = llPayWx;
    this.llPayYsf = llPayYsf;
    this.tvCurrency = tvCurrency;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_transfer_in, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried top to bottom, and only the first missing one is reported. If webview is
    // absent, the fourteen lookups before it succeed and id ends as R.id.webview.
    missingId: {
      id = R.id.btn_transfer;
      QMUIRoundButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      // The et_count id also appears in ActivityTransferFundsBinding; each binding searches only
      // its own root's tree, so the two never collide.
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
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

      id = R.id.iv_pay_ysf;
      ImageView ivPayYsf = rootView.findViewById(id);
      if (ivPayYsf == null) {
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

      id = R.id.ll_pay_ysf;
      LinearLayout llPayYsf = rootView.findViewById(id);
      if (llPayYsf == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or a ClassCastException is thrown
      // after all lookups succeed.
      return new ActivityTransferInBinding((LinearLayout) rootView, btnTransfer, etCount,
          ivCurrency, ivPayAli, ivPayBank, ivPayPaypal, ivPayWx, ivPayYsf, llPayAli, llPayBank,
          llPayPaypal, llPayWx, llPayYsf, tvCurrency, webview);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
