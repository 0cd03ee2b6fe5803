/*
 * Binds fragment_shop_sort_layout's six required child views, two of them RecyclerViews, to final
 * fields under a LinearLayout root. inflate inflates the layout and delegates to bind. bind
 * resolves the ids in order and throws a NullPointerException naming the first absent one, so a
 * binding is returned only with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class FragmentShopSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * rvContent and rvTitle use different ids; bind checks only that each exists with a compatible
   * class, not which one is which in the layout.
   */
  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final UIEmptyView uiTipView;

  private FragmentShopSortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvSortName,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvSortName = tvSortName;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSortLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups start here, so when several ids are missing the message names the earliest in this
      // order, for example iv_icon before ui_tip_view.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new FragmentShopSortLayoutBinding((LinearLayout) rootView, ivIcon, llContent,
          rvContent, rvTitle, tvSortName, uiTipView);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
