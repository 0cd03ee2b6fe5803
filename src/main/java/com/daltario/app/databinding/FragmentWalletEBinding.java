/*
 * Binds the fragment_wallet_e layout, a LinearLayout root holding edit fields, images, labels and
 * a button, to final typed fields. inflate builds the tree without attaching it, adds the root to
 * the parent only when asked, then calls bind. bind resolves the thirteen child IDs in a fixed
 * order and throws on the first absent one. Only a fully resolved set reaches the private
 * constructor, so every field of an instance is non-null.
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

/**
 * Instances cannot be created directly; bind is the only path to the private constructor.
 */
public final class FragmentWalletEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final QMUIRadiusImageView ivMyHead;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvWalletExchangeTag;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Takes the root plus the thirteen children in the order bind found them and only stores them.
   */
  private FragmentWalletEBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnSure,
      @NonNull ConstraintLayout clUserInfo, @NonNull EditText etAccount, @NonNull EditText etMark,
      @NonNull EditText etMoneyCount, @NonNull ImageView ivAddressBook,
      @NonNull ImageView ivExchangeB, @NonNull QMUIRadiusImageView ivMyHead,
      @NonNull LinearLayout llWallet, @NonNull TextView tvMyAccount, @NonNull TextView tvMyName,
      @NonNull TextView tvWalletExchangeTag, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clUserInfo = clUserInfo;
    this.etAccount = etAccount;
    this.etMark = etMark;
    this.etMoneyCount = etMoneyCount;
    this.ivAddressBook = ivAddressBook;
    this.ivExchangeB = ivExchangeB;
    this.ivMyHead = ivMyHead;
    this.llWallet = llWallet;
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

  /**
   * Convenience form with no parent and no attaching. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentWalletEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root even when a parent is given.
    // The parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_e, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletEBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id holding the ID that was not found, which the code after
    // the block reports.
    missingId: {
      // The first missing view in this sequence decides the error. If btnSure and etMark are both
      // absent, only btnSure is named.
      id = R.id.btnSure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_money_count;
      EditText etMoneyCount = rootView.findViewById(id);
      if (etMoneyCount == null) {
        break missingId;
      }

      id = R.id.iv_address_book;
      ImageView ivAddressBook = rootView.findViewById(id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.iv_exchange_b;
      ImageView ivExchangeB = rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      QMUIRadiusImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      // This ID also appears in the fragment_wallet layout. Each bind searches only below its own
      // root, so the two bindings do not interfere.
      id = R.id.tvWalletExchangeTag;
      TextView tvWalletExchangeTag = rootView.findViewById(id);
      if (tvWalletExchangeTag == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null views. A root that is not a
      // LinearLayout causes a ClassCastException at this cast.
      return new FragmentWalletEBinding((LinearLayout) rootView, btnSure, clUserInfo, etAccount,
          etMark, etMoneyCount, ivAddressBook, ivExchangeB, ivMyHead, llWallet, tvMyAccount,
          tvMyName, tvWalletExchangeTag, tvWalletNum);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
