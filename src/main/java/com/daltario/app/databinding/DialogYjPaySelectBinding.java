/*
 * Gives typed access to the dialog_yj_pay_select layout. It has a LinearLayout root, a
 * QMUIRoundButton, an exit icon, three ImageView and LinearLayout pairs whose names end in Ali,
 * Bank and Wx, and an AppCompatTextView title. inflate creates the layout and forwards its root to
 * bind, which may also be called on an existing tree. bind either fills all nine fields or throws,
 * naming the first id it could not find, so a binding never holds a null view. It follows the same
 * pattern as the shop pay type binding but adds the Bank pair and uses a btn_sure button id.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class DialogYjPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayBank;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and unchecked: bind is the only caller, and it passes only views that were found.
   */
  private DialogYjPaySelectBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnSure,
      @NonNull AppCompatImageView ivExit, @NonNull ImageView ivPayAli,
      @NonNull ImageView ivPayBank, @NonNull ImageView ivPayWx, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayBank, @NonNull LinearLayout llPayWx,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivExit = ivExit;
    this.ivPayAli = ivPayAli;
    this.ivPayBank = ivPayBank;
    this.ivPayWx = ivPayWx;
    this.llPayAli = llPayAli;
    this.llPayBank = llPayBank;
    this.llPayWx = llPayWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYjPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the container entirely, so the root's layout_ size attributes have no parent to apply
    // to and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only helps build LayoutParams; attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_yj_pay_select, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjPaySelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, id still names the view that failed.
    int id;
    missingId: {
      // Nine lookups run in field order and stop at the first null. If ll_pay_bank were the only
      // missing id, the first six would succeed, id would be left at ll_pay_bank, and ll_pay_wx
      // and tv_title would never be checked.
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = rootView.findViewById(R.id.iv_exit);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = rootView.findViewById(R.id.iv_pay_ali);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_bank;
      ImageView ivPayBank = rootView.findViewById(R.id.iv_pay_bank);
      if (ivPayBank == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(R.id.iv_pay_wx);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = rootView.findViewById(R.id.ll_pay_ali);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_bank;
      LinearLayout llPayBank = rootView.findViewById(R.id.ll_pay_bank);
      if (llPayBank == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(R.id.ll_pay_wx);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws a ClassCastException;
      // the children may sit anywhere beneath it.
      return new DialogYjPaySelectBinding((LinearLayout) rootView, btnSure, ivExit, ivPayAli,
          ivPayBank, ivPayWx, llPayAli, llPayBank, llPayWx, tvTitle);
    }
    // The message carries the resource name, for example "com.daltario.app:id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
