/*
 * Holds the three children of the item_market_sort_title_list layout, an ImageView, a LinearLayout
 * and a TextView, under a LinearLayout root. Both inflate overloads end in bind, which finds each
 * child by id. bind constructs the holder only when all three exist and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class ItemMarketSortTitleListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llContent;

  public final TextView tvName;

  private ItemMarketSortTitleListBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llContent, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketSortTitleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with the parent used only for layout parameters. It is added
   * by hand when attachToParent is true, which needs a non-null parent.
   */
  public static ItemMarketSortTitleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_sort_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as iv_icon, ll_content, tv_name. If iv_icon and tv_name are both missing, only
   * iv_icon is reported, because the search stops at the first null.
   */
  public static ItemMarketSortTitleListBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups pass. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemMarketSortTitleListBinding((LinearLayout) rootView, ivIcon, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
