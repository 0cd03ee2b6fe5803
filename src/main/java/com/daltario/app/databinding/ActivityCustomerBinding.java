/*
 * Binds the activity_customer layout, whose root must be a LinearLayout, to its single required
 * child, a UIEmptyView at ui_tip_view. Either inflate overload ends in bind, which looks the view
 * up once and throws with its resource name if it is absent, so a returned binding always holds a
 * non-null view.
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

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIEmptyView uiTipView;

  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull UIEmptyView uiTipView) {
    this.rootView = rootView;
    this.uiTipView = uiTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the view is added to parent afterwards
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ui_tip_view;
      UIEmptyView uiTipView = rootView.findViewById(id);
      if (uiTipView == null) {
        break missingId;
      }

      return new ActivityCustomerBinding((LinearLayout) rootView, uiTipView);
    }
    // Reached only through the break, so id still holds ui_tip_view, the one id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
