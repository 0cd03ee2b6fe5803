/*
 * Exposes nine children of the item_my_address_list layout through public final fields, with a
 * SwipeMenuLayout root. The children are an ImageView, a LinearLayout and seven text views. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves each child by id
 * in a fixed order and builds the holder only if all nine are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Each holder stores just these
 * references and the root.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.common.utils.SwipeMenuLayout;

public final class ItemMyAddressListBinding implements ViewBinding {
  private final SwipeMenuLayout rootView;

  public final ImageView ivAddressDefault;

  public final LinearLayout llContent;

  public final TextView tvAddress;

  public final TextView tvAddressDefault;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvModify;

  public final TextView tvName;

  public final TextView tvPhone;

  private ItemMyAddressListBinding(SwipeMenuLayout rootView, ImageView ivAddressDefault,
      LinearLayout llContent, TextView tvAddress, TextView tvAddressDefault, TextView tvCopy,
      TextView tvDelete, TextView tvModify, TextView tvName, TextView tvPhone) {
    this.rootView = rootView;
    this.ivAddressDefault = ivAddressDefault;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams. Use the
   * three-argument form with the intended parent to keep them.
   */
  public static ItemMyAddressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so a given parent only provides layout parameters. The
   * explicit addView attaches the view when attachToParent is true, and fails there if parent is
   * null.
   */
  public static ItemMyAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order, from iv_address_default to tv_phone. The first null stops the
   * rest, so a layout missing both tv_copy and tv_phone reports only tv_copy. Fixing one missing
   * id can reveal the next on the following run.
   */
  public static ItemMyAddressListBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_address_default;
      // Each lookup's declared type fixes the cast that findViewById performs. A view of a
      // different class under one of these ids throws ClassCastException at its assignment instead
      // of reaching the missing-view path.
      ImageView ivAddressDefault = rootView.findViewById(id);
      if (ivAddressDefault == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = rootView.findViewById(id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout only after all nine children resolve. A root of any
      // other type fails here with ClassCastException.
      return new ItemMyAddressListBinding((SwipeMenuLayout) rootView, ivAddressDefault, llContent,
          tvAddress, tvAddressDefault, tvCopy, tvDelete, tvModify, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
