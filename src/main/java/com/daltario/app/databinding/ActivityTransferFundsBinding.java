/*
 * Binds the activity_transfer_funds layout: a LinearLayout root with twelve required children,
 * among them an EditText, a QMUIRoundButton, two ImageViews, two LinearLayouts and two
 * ShapeTextViews. The inflate overloads inflate without attaching, optionally add the result to a
 * parent, and pass it to bind. bind looks up each id in declaration order and either builds the
 * instance through the private constructor or throws, naming the first id that was not found. Once
 * built, the fields are final and point into the single inflated tree returned by getRoot.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

public final class ActivityTransferFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  /**
   * Only its presence is checked; input type and content are left to the layout and the caller.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final LinearLayout llExchangeAccount;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvAllExchange;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed as ShapeTextView despite the tv prefix, so a plain TextView under this id would throw a
   * ClassCastException in bind instead of taking the missing-id path.
   */
  @NonNull
  public final ShapeTextView tvExchangeAccount;

  @NonNull
  public final ShapeTextView tvWallet;

  @NonNull
  public final TextView tvWalletExchangeTag;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ActivityTransferFundsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull EditText etCount, @NonNull ImageView ivExchange,
      @NonNull ImageView ivExchangeB, @NonNull LinearLayout llExchangeAccount,
      @NonNull LinearLayout llWallet, @NonNull TextView tvAllExchange, @NonNull TextView tvBalance,
      @NonNull ShapeTextView tvExchangeAccount, @NonNull ShapeTextView tvWallet,
      @NonNull TextView tvWalletExchangeTag, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etCount = etCount;
    this.ivExchange = ivExchange;
    this.ivExchangeB = ivExchangeB;
    this.llExchangeAccount = llExchangeAccount;
    this.llWallet = llWallet;
    this.tvAllExchange = tvAllExchange;
    this.tvBalance = tvBalance;
    this.tvExchangeAccount = tvExchangeAccount;
    this.tvWallet = tvWallet;
    this.tvWalletExchangeTag = tvWalletExchangeTag;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind always receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_transfer_funds, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferFundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup. If tv_balance is missing, the seven lookups before
    // it succeed and id ends as R.id.tv_balance; later ids are never tried.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_exchange_b;
      ImageView ivExchangeB = rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      id = R.id.ll_exchange_account;
      LinearLayout llExchangeAccount = rootView.findViewById(id);
      if (llExchangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_all_exchange;
      TextView tvAllExchange = rootView.findViewById(id);
      if (tvAllExchange == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_exchange_account;
      ShapeTextView tvExchangeAccount = rootView.findViewById(id);
      if (tvExchangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      ShapeTextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_exchange_tag;
      TextView tvWalletExchangeTag = rootView.findViewById(id);
      if (tvWalletExchangeTag == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityTransferFundsBinding((LinearLayout) rootView, btnSure, etCount, ivExchange,
          ivExchangeB, llExchangeAccount, llWallet, tvAllExchange, tvBalance, tvExchangeAccount,
          tvWallet, tvWalletExchangeTag, tvWalletNum);
    }
    // Turns the failed int id into its package:type/entry resource name so the message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
