/*
 * Gives an activity typed, final references to the fifteen named child views of the
 * activity_currency_exchange layout, so each view is looked up once rather than on every access.
 * Both inflate overloads end in bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind searches the root for each required id in a fixed order and builds the binding
 * only if every lookup succeeds. The first absent id aborts with an exception naming that id.
 * Because the fields are final, a binding keeps the same views for its whole life.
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

public final class ActivityCurrencyExchangeBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, and getRoot returns it to
   * whoever places the tree on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a QMUI round button, so the view at btn_exchange must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnExchange;

  @NonNull
  public final EditText etCurrentNum;

  @NonNull
  public final ImageView ivCurrentCurrency;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTargetCurrency;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llMoneyAttribute;

  @NonNull
  public final LinearLayout llMoneyUse;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExchangeMoney;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvMoneyAttribute;

  @NonNull
  public final TextView tvMoneyUse;

  /**
   * Private, so instances come only from bind after every argument has been found non-null; each
   * field is set once here, in the same order as bind's final call.
   */
  private ActivityCurrencyExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnExchange, @NonNull EditText etCurrentNum,
      @NonNull ImageView ivCurrentCurrency, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTargetCurrency, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llMoneyAttribute, @NonNull LinearLayout llMoneyUse,
      @NonNull TextView tvBalance, @NonNull TextView tvCurrentMoney,
      @NonNull TextView tvDescription, @NonNull TextView tvExchangeMoney,
      @NonNull TextView tvExchangeNum, @NonNull TextView tvMoneyAttribute,
      @NonNull TextView tvMoneyUse) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etCurrentNum = etCurrentNum;
    this.ivCurrentCurrency = ivCurrentCurrency;
    this.ivSelect = ivSelect;
    this.ivTargetCurrency = ivTargetCurrency;
    this.llDescription = llDescription;
    this.llMoneyAttribute = llMoneyAttribute;
    this.llMoneyUse = llMoneyUse;
    this.tvBalance = tvBalance;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvDescription = tvDescription;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvExchangeNum = tvExchangeNum;
    this.tvMoneyAttribute = tvMoneyAttribute;
    this.tvMoneyUse = tvMoneyUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where to put it.
   */
  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted: with true, inflate would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_currency_exchange, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root and all its descendants, so rootView may be any view whose subtree
   * holds all fifteen ids, as long as it is itself a LinearLayout.
   */
  @NonNull
  public static ActivityCurrencyExchangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if btn_exchange is found but et_current_num is not, the exception names
      // et_current_num.
      id = R.id.btn_exchange;
      QMUIRoundButton btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_current_num;
      EditText etCurrentNum = rootView.findViewById(id);
      if (etCurrentNum == null) {
        break missingId;
      }

      id = R.id.iv_current_currency;
      ImageView ivCurrentCurrency = rootView.findViewById(id);
      if (ivCurrentCurrency == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_target_currency;
      ImageView ivTargetCurrency = rootView.findViewById(id);
      if (ivTargetCurrency == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_money_attribute;
      LinearLayout llMoneyAttribute = rootView.findViewById(id);
      if (llMoneyAttribute == null) {
        break missingId;
      }

      id = R.id.ll_money_use;
      LinearLayout llMoneyUse = rootView.findViewById(id);
      if (llMoneyUse == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_exchange_money;
      TextView tvExchangeMoney = rootView.findViewById(id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_money_attribute;
      TextView tvMoneyAttribute = rootView.findViewById(id);
      if (tvMoneyAttribute == null) {
        break missingId;
      }

      id = R.id.tv_money_use;
      TextView tvMoneyUse = rootView.findViewById(id);
      if (tvMoneyUse == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCurrencyExchangeBinding((LinearLayout) rootView, btnExchange,
          etCurrentNum, ivCurrentCurrency, ivSelect, ivTargetCurrency, llDescription,
          llMoneyAttribute, llMoneyUse, tvBalance, tvCurrentMoney, tvDescription, tvExchangeMoney,
          tvExchangeNum, tvMoneyAttribute, tvMoneyUse);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
