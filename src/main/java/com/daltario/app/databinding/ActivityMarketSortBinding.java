/*
 * Holds typed references to the activity_market_sort layout: four images, a content container, two
 * RecyclerViews, a title text and a UIEmptyView, under a LinearLayout root. The inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind resolves nine IDs in a fixed
 * order and either returns a complete holder or throws, naming the first ID it could not find. The
 * owner keeps one instance for each inflated tree and reaches the root through getRoot.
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

public final class ActivityMarketSortBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires. It is the same object that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * These are plain RecyclerView references, and nothing here sets adapters or layout managers on
   * them.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityMarketSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvSortName,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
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
  public static ActivityMarketSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. A root created this way can be handed straight to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attach were true, inflate would return the parent instead of the layout root. Passing
    // false and calling addView separately keeps the root that bind receives equal to the inflated
    // layout root.
    View root = inflater.inflate(R.layout.activity_market_sort, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSortBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor call. For example,
    // if iv_searchbg is missing, iv_back and iv_icon have already matched and the exception names
    // iv_searchbg.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_searchbg;
      ImageView ivSearchbg = rootView.findViewById(id);
      if (ivSearchbg == null) {
        break missingId;
      }

      id = R.id.iv_searchicon;
      ImageView ivSearchicon = rootView.findViewById(id);
      if (ivSearchicon == null) {
        break missingId;
      }

      id = R.id.ll_content;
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

      // findViewById returns the first view with this ID found in a depth-first search of the
      // subtree. If ui_tipView occurs more than once, only that first match is bound.
      id = R.id.ui_tipView;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails here with ClassCastException, after all
      // nine lookups have succeeded.
      return new ActivityMarketSortBinding((LinearLayout) rootView, ivBack, ivIcon, ivSearchbg,
          ivSearchicon, llContent, rvContent, rvTitle, tvSortName, uiTipView);
    }
    // This is reached only through a break. id still holds the ID that failed, and it is resolved
    // to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
