/*
 * Inflates pop_order_type_select and binds its LinearLayout root with a RecyclerView and a plain
 * View found by id. Both inflate overloads hand the inflated root to bind, which either builds the
 * binding through the private constructor or throws naming the first id it could not find.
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

import com.daltario.app.R;

public final class PopOrderTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewBg;

  private PopOrderTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_order_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderTypeSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg is fetched as a plain View, so any widget under that id passes; rv_list above must
      // be a RecyclerView or the assignment throws ClassCastException.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new PopOrderTypeSelectBinding((LinearLayout) rootView, rvList, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
