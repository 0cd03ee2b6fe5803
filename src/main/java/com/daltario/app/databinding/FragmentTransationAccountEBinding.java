/*
 * Gives typed access to the views of the fragment_transation_account_e resource, which holds three
 * EditText inputs, a round button and several labels. Both inflate overloads end in bind, and bind
 * also accepts a root inflated elsewhere. It finds thirteen descendant views by id in a fixed
 * order and throws on the first absent one; otherwise it passes all of them with the root to the
 * private constructor. The binding stores view references only, so text typed into the inputs has
 * to be read from the EditText fields; nothing here keeps a copy.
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

public final class FragmentTransationAccountEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is non-null once the binding exists, since bind will not
   * construct it while any view is missing.
   */
  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etMoneyCount;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvWalletExchangeTag;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * The constructor is private, so instances come only from bind; the arguments arrive in the same
   * order as bind's lookups.
   */
  private FragmentTransationAccountEBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ConstraintLayout clUserInfo,
      @NonNull EditText etAccount, @NonNull EditText etMark, @NonNull EditText etMoneyCount,
      @NonNull ImageView ivExchangeB, @NonNull QMUIRadiusImageView ivMyHead,
      @NonNull LinearLayout llWallet, @NonNull TextView tvCurrentAccount,
      @NonNull TextView tvMyAccount, @NonNull TextView tvMyName,
      @NonNull TextView tvWalletExchangeTag, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clUserInfo = clUserInfo;
    this.etAccount = etAccount;
    this.etMark = etMark;
    this.etMoneyCount = etMoneyCount;
    this.ivExchangeB = ivExchangeB;
    this.ivMyHead = ivMyHead;
    this.llWallet = llWallet;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvMyAccount = tvMyAccount;
    this.tvMyName = tvMyName;
    this.tvWalletExchangeTag = tvWalletExchangeTag;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransationAccountEBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransationAccountEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, when given, only supplies layout parameters, and the
    // explicit addView that follows keeps the returned root equal to the inflated layout.
    View root = inflater.inflate(R.layout.fragment_transation_account_e, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransationAccountEBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it at the view that failed. For
      // example, if et_mark is absent, three views have already been found, the block exits with
      // id equal to R.id.et_mark, and the message names it.
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = (QMUIRoundButton) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The cast accepts EditText or any subclass of it. A view of another type at et_account
      // throws ClassCastException rather than the missing-view error.
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = (EditText) rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_money_count;
      EditText etMoneyCount = (EditText) rootView.findViewById(id);
      if (etMoneyCount == null) {
        break missingId;
      }

      id = R.id.iv_exchange_b;
      ImageView ivExchangeB = (ImageView) rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      // iv_my_head and cl_user_info use the same R.id constants as the other layouts here. So
      // binding a root from another layout fails only at the first id, in this order, that the
      // tree lacks.
      id = R.id.iv_my_head;
      QMUIRadiusImageView ivMyHead = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = (LinearLayout) rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = (TextView) rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = (TextView) rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = (TextView) rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_exchange_tag;
      TextView tvWalletExchangeTag = (TextView) rootView.findViewById(id);
      if (tvWalletExchangeTag == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = (TextView) rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all thirteen lookups succeed.
      return new FragmentTransationAccountEBinding((LinearLayout) rootView, btnSure, clUserInfo,
          etAccount, etMark, etMoneyCount, ivExchangeB, ivMyHead, llWallet, tvCurrentAccount,
          tvMyAccount, tvMyName, tvWalletExchangeTag, tvWalletNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the full resource name, for example
    // com.daltario.app:id/et_mark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
