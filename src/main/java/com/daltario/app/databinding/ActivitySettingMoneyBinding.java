/*
 * Wraps the activity_setting_money layout in a binding that exposes btnLogin, etModifyMoney,
 * tvCurrency, tvMark and tvSetting as typed final fields. Both inflate overloads create the tree
 * from the layout and delegate to bind. bind resolves the five IDs under the root in order and
 * throws on the first absent one. Only a fully resolved set of views reaches the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivitySettingMoneyBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText etModifyMoney;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSetting;

  private ActivitySettingMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull EditText etModifyMoney,
      @NonNull TextView tvCurrency, @NonNull TextView tvMark, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etModifyMoney = etModifyMoney;
    this.tvCurrency = tvCurrency;
    this.tvMark = tvMark;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching never happens inside the inflater. The
    // addView call below is the only attach path, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findViewById also matches the root itself and any descendant. Its generic return type is
      // inferred as QMUIRoundButton, so a view of a different class under this ID throws
      // ClassCastException.
      QMUIRoundButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_modify_money;
      EditText etModifyMoney = rootView.findViewById(id);
      if (etModifyMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      return new ActivitySettingMoneyBinding((LinearLayout) rootView, btnLogin, etModifyMoney,
          tvCurrency, tvMark, tvSetting);
    }
    // A missing tv_mark, for example, is reported as "com.daltario.app:id/tv_mark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
