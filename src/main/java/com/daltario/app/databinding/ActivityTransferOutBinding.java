/*
 * Binds the activity_transfer_out layout to typed, final fields so callers reach its nineteen
 * child views without repeated lookups. An instance comes either from inflate, which builds the
 * layout from resources and passes the new root to bind, or from bind called directly on a view
 * tree the caller already holds. bind looks up every required id under the root in a fixed order
 * and either returns a fully populated instance or throws. A constructed binding therefore never
 * holds a null field.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityTransferOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreement;

  /**
   * Typed QMUIRoundButton, so the btn_transfer view in the layout must be that class or a
   * subclass, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnTransfer;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout frameAgree;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * The iv_pay_* image views and the ll_pay_* rows below come in four pairs that share the same
   * suffixes.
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
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayPaypal;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTag;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private ActivityTransferOutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgreement,
      @NonNull QMUIRoundButton btnTransfer, @NonNull EditText etCount,
      @NonNull FrameLayout frameAgree, @NonNull ImageView ivCurrency, @NonNull ImageView ivPayAli,
      @NonNull ImageView ivPayBank, @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPayWx,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayBank, @NonNull LinearLayout llPayPaypal,
      @NonNull LinearLayout llPayWx, @NonNull TextView tvAgree, @NonNull TextView tvCount,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyTag,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnTransfer = btnTransfer;
    this.etCount = etCount;
    this.frameAgree = frameAgree;
    this.ivCurrency = ivCurrency;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWx = ivPayWx;
    this.llAgreement = llAgreement;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayPaypal = llPayPaypal;
    this.llPayWx = llPayWx;
    this.tvAgree = tvAgree;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTag = tvCurrencyTag;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, not a new inflation, so repeated calls share one tree.
    return rootView;
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_transfer_out, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if an id is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw below, so reaching the return proves all
    // nineteen lookups found a view.
    missingId: {
      id = R.id.btn_agreement;
      // findViewById searches the root and its descendants; if an id appears more than once, the
      // first match found is the one bound.
      Button btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      QMUIRoundButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.frame_agree;
      FrameLayout frameAgree = rootView.findViewById(id);
      if (frameAgree == null) {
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

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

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

      id = R.id.tv_currency_tag;
      TextView tvCurrencyTag = rootView.findViewById(id);
      if (tvCurrencyTag == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Casting the root runs only after every lookup succeeds, so a root that is not a
      // LinearLayout fails here with ClassCastException instead.
      return new ActivityTransferOutBinding((LinearLayout) rootView, btnAgreement, btnTransfer,
          etCount, frameAgree, ivCurrency, ivPayAli, ivPayBank, ivPayPaypal, ivPayWx, llAgreement,
          llPayAli, llPayBank, llPayPaypal, llPayWx, tvAgree, tvCount, tvCurrency, tvCurrencyTag,
          tvUserAgreement);
    }
    // id still holds the value of the lookup that failed; for example, if btn_agreement and
    // btn_transfer resolve but et_count does not, id is R.id.et_count and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
