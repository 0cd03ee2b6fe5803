/*
 * Binds the fragment_online_course layout, exposing a refresh layout, two RecyclerViews, three
 * ShapeTextViews and a UIEmptyView as final fields. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves all seven views by id in declaration order and calls the
 * private constructor only when every one is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. getRoot hands back the LinearLayout root the
 * fields were found under.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;
import com.daltario.common.widght.ShapeTextView;

public final class FragmentOnlineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvFree;

  @NonNull
  public final ShapeTextView stvHot;

  @NonNull
  public final ShapeTextView stvNew;

  /**
   * Typed RecyclerView, and bind casts the view found under tv_tab_title to RecyclerView to fill
   * it.
   */
  @NonNull
  public final RecyclerView tvTabTitle;

  @NonNull
  public final UIEmptyView uiTipView;

  private FragmentOnlineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView stvFree, @NonNull ShapeTextView stvHot, @NonNull ShapeTextView stvNew,
      @NonNull RecyclerView tvTabTitle, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stvFree = stvFree;
    this.stvHot = stvHot;
    this.stvNew = stvNew;
    this.tvTabTitle = tvTabTitle;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added after inflating so that
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_online_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With all views present, id ends at R.id.uiTipView and the block returns. If stv_hot is
    // absent, the lookups stop there, so stv_new and later ids are never checked.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_free;
      ShapeTextView stvFree = (ShapeTextView) rootView.findViewById(id);
      if (stvFree == null) {
        break missingId;
      }

      id = R.id.stv_hot;
      ShapeTextView stvHot = (ShapeTextView) rootView.findViewById(id);
      if (stvHot == null) {
        break missingId;
      }

      id = R.id.stv_new;
      ShapeTextView stvNew = (ShapeTextView) rootView.findViewById(id);
      if (stvNew == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      // If the view under tv_tab_title is not a RecyclerView, this cast throws a
      // ClassCastException rather than reporting a missing id.
      RecyclerView tvTabTitle = (RecyclerView) rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.uiTipView;
      UIEmptyView uiTipView = (UIEmptyView) rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      return new FragmentOnlineCourseBinding((LinearLayout) rootView, refreshLayout, rvList, stvFree,
          stvHot, stvNew, tvTabTitle, uiTipView);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
