/*
 * Binds the activity_add_account layout's six views, of mixed types, to public final fields.
 * inflate creates the tree and calls bind, which checks the ids in a fixed order. The holder is
 * built only once every lookup returns non-null, and it keeps the outer LinearLayout for getRoot.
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

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etChangePwd;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final LinearLayout llExchangeAccount;

  @NonNull
  public final TextView tvExchangeAccount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull EditText etAccount, @NonNull EditText etChangePwd,
      @NonNull ImageView ivExchangeB, @NonNull LinearLayout llExchangeAccount,
      @NonNull TextView tvExchangeAccount) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etAccount = etAccount;
    this.etChangePwd = etChangePwd;
    this.ivExchangeB = ivExchangeB;
    this.llExchangeAccount = llExchangeAccount;
    this.tvExchangeAccount = tvExchangeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and only
    // when attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is
      // reported; for example, btn_sure is reported before et_account.
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_change_pwd;
      EditText etChangePwd = rootView.findViewById(id);
      if (etChangePwd == null) {
        break missingId;
      }

      id = R.id.iv_exchange_b;
      ImageView ivExchangeB = rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so these ids need not belong to
      // direct children. A view that has the id but is of another type fails with
      // ClassCastException at this assignment.
      id = R.id.ll_exchange_account;
      LinearLayout llExchangeAccount = rootView.findViewById(id);
      if (llExchangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_account;
      TextView tvExchangeAccount = rootView.findViewById(id);
      if (tvExchangeAccount == null) {
        break missingId;
      }

      return new ActivityAddAccountBinding((LinearLayout) rootView, btnSure, etAccount, etChangePwd,
          ivExchangeB, llExchangeAccount, tvExchangeAccount);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. If these
    // resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
