/*
 * Gives typed access to the three children of the item_money_use_layout layout, an ImageView, a
 * LinearLayout and a TextView, under a RelativeLayout root. Either inflate overload inflates the
 * layout and calls bind. bind looks up the three ids in order and returns a holder only when every
 * one resolves. The first missing id is named in a NullPointerException.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ItemMoneyUseLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivImgSelect;

  public final LinearLayout llBody;

  public final TextView tvName;

  private ItemMoneyUseLayoutBinding(RelativeLayout rootView, ImageView ivImgSelect,
      LinearLayout llBody, TextView tvName) {
    this.rootView = rootView;
    this.ivImgSelect = ivImgSelect;
    this.llBody = llBody;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMoneyUseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand: the inflater always gets false, so the parent only
   * contributes layout parameters, and addView runs only on request. It throws if parent is null.
   */
  public static ItemMoneyUseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is iv_img_select, ll_body, tv_name. For example, a layout missing ll_body and
   * tv_name reports ll_body, and tv_name is never looked up.
   */
  public static ItemMoneyUseLayoutBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img_select;
      ImageView ivImgSelect = rootView.findViewById(id);
      if (ivImgSelect == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout. Another root type raises ClassCastException only
      // after all three children were found.
      return new ItemMoneyUseLayoutBinding((RelativeLayout) rootView, ivImgSelect, llBody, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
