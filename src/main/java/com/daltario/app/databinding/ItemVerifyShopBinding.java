/*
 * Wraps the item_verify_shop layout, exposing a LinearLayout, a RecyclerView and a TextView under
 * a LinearLayout root. Both inflate overloads feed bind, which validates the three children before
 * constructing.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

/**
 * Because bind is the only path to the constructor, ll_shop, rv_list and tv_shop must all exist in
 * any tree this class wraps.
 */
public final class ItemVerifyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvShop;

  private ItemVerifyShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShop,
      @NonNull RecyclerView rvList, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.rvList = rvList;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so its layout parameters match
    // the parent; addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.item_verify_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_shop, rv_list, tv_shop, and the first null one ends the search; its ID, still
    // held in id, is what the exception names.
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVerifyShopBinding((LinearLayout) rootView, llShop, rvList, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
