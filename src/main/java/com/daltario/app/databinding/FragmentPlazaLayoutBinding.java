/*
 * Binds the fragment_plaza_layout layout, whose LinearLayout root must hold a UIEmptyView under id
 * uiTipView. inflate creates the tree, attaches it only on request and passes the root to bind.
 * bind either wraps the root and that view in a binding with final fields or throws a
 * NullPointerException naming the missing id.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class FragmentPlazaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIEmptyView uiTipView;

  private FragmentPlazaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plaza_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlazaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required view, so id can only be R.id.uiTipView when the break leaves the
      // block.
      id = R.id.uiTipView;
      UIEmptyView uiTipView = (UIEmptyView) rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
      return new FragmentPlazaLayoutBinding((LinearLayout) rootView, uiTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
