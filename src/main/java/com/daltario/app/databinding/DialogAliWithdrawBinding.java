/*
 * Binds the dialog_ali_withdraw layout, whose root must be a LinearLayout, to six typed child-view
 * fields: a QMUIRoundButton, two EditTexts, an image view and two text views. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds each child by ID in a fixed
 * order and stops at the first absent one, throwing an exception that carries that ID's resource
 * name. All fields are final and set once in the private constructor, so a binding always refers
 * to a single view tree.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class DialogAliWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final EditText etAliAccount;

  @NonNull
  public final EditText etAliName;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAliWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull EditText etAliAccount, @NonNull EditText etAliName,
      @NonNull AppCompatImageView ivExit, @NonNull TextView tvClean,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etAliAccount = etAliAccount;
    this.etAliName = etAliName;
    this.ivExit = ivExit;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAliWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAliWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself, not the parent, is returned and passed
    // to bind. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_ali_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAliWithdrawBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a null result that breaks out of the labelled block
    // leaves it holding the failed ID. For example, if btn_sure and et_ali_account exist but
    // et_ali_name does not, the exception names et_ali_name and the later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_ali_account;
      EditText etAliAccount = rootView.findViewById(id);
      if (etAliAccount == null) {
        break missingId;
      }

      id = R.id.et_ali_name;
      EditText etAliName = rootView.findViewById(id);
      if (etAliName == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six views are found, so a root that is not a
      // LinearLayout but has every child present throws ClassCastException here.
      return new DialogAliWithdrawBinding((LinearLayout) rootView, btnSure, etAliAccount, etAliName,
          ivExit, tvClean, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
