/*
 * Holds typed references to the views of the dialog_select_product layout: a LinearLayout root
 * plus eighteen children, each looked up once so callers need no further lookups. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or they call bind
 * directly on a view tree inflated elsewhere. bind looks up each id in a fixed order. It either
 * returns a binding with every public field set or throws on the first id it cannot find, so no
 * field of an existing instance is ever null.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

/**
 * Instances do not change after construction: every field is final and is set only by the private
 * constructor, which only bind calls, after all lookups have succeeded.
 */
public final class DialogSelectProductBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llAddressUser;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout type of the other ll fields. The type
   * must match the element in the layout, or the implicit cast of the lookup result fails.
   */
  @NonNull
  public final ConstraintLayout llArgumentInfo;

  @NonNull
  public final LinearLayout llNumInfo;

  @NonNull
  public final LinearLayout llProductAdd;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llProductMinus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArgumentInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor itself does no checks.
   */
  private DialogSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull AppCompatImageView ivExit,
      @NonNull ImageView ivProductInfo, @NonNull LinearLayout llAddressInfo,
      @NonNull LinearLayout llAddressUser, @NonNull ConstraintLayout llArgumentInfo,
      @NonNull LinearLayout llNumInfo, @NonNull LinearLayout llProductAdd,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llProductMinus,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddress, @NonNull TextView tvArgumentInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivExit = ivExit;
    this.ivProductInfo = ivProductInfo;
    this.llAddressInfo = llAddressInfo;
    this.llAddressUser = llAddressUser;
    this.llArgumentInfo = llArgumentInfo;
    this.llNumInfo = llNumInfo;
    this.llProductAdd = llProductAdd;
    this.llProductInfo = llProductInfo;
    this.llProductMinus = llProductMinus;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvArgumentInfo = tvArgumentInfo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of the interface to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout_ size attributes are dropped and the view is returned unattached.
   */
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent only supplies LayoutParams for the root's layout_
    // attributes. Attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.dialog_select_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break out of the
    // labeled block it still names the view that was not found.
    int id;
    // The labeled block replaces a chain of nested ifs: any null result jumps past the return
    // straight to the throw at the end.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both tv_name and
      // tv_phone were absent, only tv_name would be reported, because it is checked first and
      // tv_phone is never searched.
      id = R.id.btn_save;
      QMUIRoundButton btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = rootView.findViewById(R.id.iv_exit);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = rootView.findViewById(R.id.iv_product_info);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(R.id.ll_address_info);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_address_user;
      LinearLayout llAddressUser = rootView.findViewById(R.id.ll_address_user);
      if (llAddressUser == null) {
        break missingId;
      }

      id = R.id.ll_argument_info;
      ConstraintLayout llArgumentInfo = rootView.findViewById(R.id.ll_argument_info);
      if (llArgumentInfo == null) {
        break missingId;
      }

      id = R.id.ll_num_info;
      LinearLayout llNumInfo = rootView.findViewById(R.id.ll_num_info);
      if (llNumInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_add;
      LinearLayout llProductAdd = rootView.findViewById(R.id.ll_product_add);
      if (llProductAdd == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = rootView.findViewById(R.id.ll_product_info);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_minus;
      LinearLayout llProductMinus = rootView.findViewById(R.id.ll_product_minus);
      if (llProductMinus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_argument_info;
      TextView tvArgumentInfo = rootView.findViewById(R.id.tv_argument_info);
      if (tvArgumentInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the given root itself
      // to be a LinearLayout, while the children may sit at any depth beneath it, since
      // findViewById searches the whole subtree.
      return new DialogSelectProductBinding((LinearLayout) rootView, btnSave, ivExit, ivProductInfo,
          llAddressInfo, llAddressUser, llArgumentInfo, llNumInfo, llProductAdd, llProductInfo,
          llProductMinus, rvList, tvAddress, tvArgumentInfo, tvMoney, tvName, tvNumber, tvPhone,
          viewLine);
    }
    // Turns the numeric id into a readable name such as "com.daltario.app:id/btn_save", so the
    // error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time rather than at the first use of a field, is what keeps every
    // public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
