/*
 * Binds the item_viewswitch layout, whose one required child is the TextView with ID
 * tv_viewswitcher under a LinearLayout root; inflate creates the tree and bind checks that child
 * before building the instance.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ItemViewswitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewswitcher;

  private ItemViewswitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewswitcher) {
    this.rootView = rootView;
    this.tvViewswitcher = tvViewswitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below only when
    // the flag is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_viewswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewswitchBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a tree lacking tv_viewswitcher.
    missingId: {
      id = R.id.tv_viewswitcher;
      TextView tvViewswitcher = rootView.findViewById(id);
      if (tvViewswitcher == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ItemViewswitchBinding((LinearLayout) rootView, tvViewswitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
