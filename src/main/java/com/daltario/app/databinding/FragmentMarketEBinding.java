/*
 * Holds references to the sixteen required child views of the fragment_market_e layout, plus its
 * LinearLayout root. Callers inflate through either inflate overload, which hands the new tree to
 * bind. bind looks up each view by ID in field order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent ID. The private
 * constructor sets every field once and all are final, so a binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class FragmentMarketEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRoundButton from the QMUI library. The view with R.id.btnSure must be that class
   * or a subclass, otherwise bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * The three EditText fields take input; their IDs are camelCase like the field names:
   * R.id.etAccount, R.id.etMark and R.id.etMoneyCount.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etMoneyCount;

  @NonNull
  public final ImageView ivExchangeB;

  /**
   * Unlike most IDs in this layout, this one uses an underscore. The field is found by
   * R.id.iv_myHead, as llExchangeMarket is found by R.id.ll_exchange_market. Renaming either ID in
   * the layout means changing bind to match.
   */
  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final LinearLayout llExchangeMarket;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvWalletExchangeTag;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Parameter order equals both the field order and the lookup order in bind; keep all three
   * aligned. Six TextView and three LinearLayout parameters share types, so a swapped argument
   * still compiles and binds the wrong view.
   */
  private FragmentMarketEBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnSure,
      @NonNull ConstraintLayout clUserInfo, @NonNull EditText etAccount, @NonNull EditText etMark,
      @NonNull EditText etMoneyCount, @NonNull ImageView ivExchangeB,
      @NonNull QMUIRadiusImageView ivMyHead, @NonNull LinearLayout llExchangeMarket,
      @NonNull LinearLayout llServer, @NonNull LinearLayout llWallet,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvMyAccount, @NonNull TextView tvMyName,
      @NonNull TextView tvServer, @NonNull TextView tvWalletExchangeTag,
      @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clUserInfo = clUserInfo;
    this.etAccount = etAccount;
    this.etMark = etMark;
    this.etMoneyCount = etMoneyCount;
    this.ivExchangeB = ivExchangeB;
    this.ivMyHead = ivMyHead;
    this.llExchangeMarket = llExchangeMarket;
    this.llServer = llServer;
    this.llWallet = llWallet;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvMyAccount = tvMyAccount;
    this.tvMyName = tvMyName;
    this.tvServer = tvServer;
    this.tvWalletExchangeTag = tvWalletExchangeTag;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: no container-derived layout params, and the
   * root is not attached.
   */
  @NonNull
  public static FragmentMarketEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent. Attachment, when
    // asked for, follows through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketEBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it naming the missing view. For
    // example, an absent etMark leaves id equal to R.id.etMark, and the message ends with
    // id/etMark.
    missingId: {
      id = R.id.btnSure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etMark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.etMoneyCount;
      EditText etMoneyCount = rootView.findViewById(id);
      if (etMoneyCount == null) {
        break missingId;
      }

      id = R.id.ivExchangeB;
      ImageView ivExchangeB = rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      id = R.id.iv_myHead;
      QMUIRadiusImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_exchange_market;
      LinearLayout llExchangeMarket = rootView.findViewById(id);
      if (llExchangeMarket == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = rootView.findViewById(id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tvCurrentAccount;
      TextView tvCurrentAccount = rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvWalletExchangeTag;
      TextView tvWalletExchangeTag = rootView.findViewById(id);
      if (tvWalletExchangeTag == null) {
        break missingId;
      }

      id = R.id.tvWalletNum;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout, else ClassCastException.
      return new FragmentMarketEBinding((LinearLayout) rootView, btnSure, clUserInfo, etAccount,
          etMark, etMoneyCount, ivExchangeB, ivMyHead, llExchangeMarket, llServer, llWallet,
          tvCurrentAccount, tvMyAccount, tvMyName, tvServer, tvWalletExchangeTag, tvWalletNum);
    }
    // Runs only after a break; getResourceName turns the stored integer ID back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
