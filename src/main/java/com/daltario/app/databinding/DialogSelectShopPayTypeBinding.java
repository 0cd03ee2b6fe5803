/*
 * Binds the dialog_select_shop_pay_type layout, a LinearLayout root with seven named children, to
 * typed final fields. The children are a QMUIRoundButton, an exit icon, two ImageView and
 * LinearLayout pairs whose names end in Ali and Wx, and an AppCompatTextView title. inflate builds
 * the layout and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind either returns an object with every field set or throws an error naming the
 * first id it could not find.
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

public final class DialogSelectShopPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnTransfer;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view.
   */
  private DialogSelectShopPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnTransfer, @NonNull AppCompatImageView ivExit,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayWx, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWx, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.ivExit = ivExit;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectShopPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ size attributes are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectShopPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only lends LayoutParams, and addView below attaches
    // when asked to, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_shop_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectShopPayTypeBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // With iv_pay_ali absent, for example, the message names iv_pay_ali and the later ids are
    // never searched.
    int id;
    missingId: {
      id = R.id.btn_transfer;
      QMUIRoundButton btnTransfer = rootView.findViewById(R.id.btn_transfer);
      if (btnTransfer == null) {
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

      // The root must be a LinearLayout or this cast throws a ClassCastException; the seven
      // children may be nested at any depth under it.
      return new DialogSelectShopPayTypeBinding((LinearLayout) rootView, btnTransfer, ivExit,
          ivPayAli, ivPayWx, llPayAli, llPayWx, tvTitle);
    }
    // Converts the numeric id into its full resource name, so the error message can be read
    // without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
