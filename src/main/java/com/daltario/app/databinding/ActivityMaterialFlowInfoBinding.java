/*
 * Wraps the activity_material_flow_info layout, whose LinearLayout root is the only view it
 * captures. Both inflate overloads end in bind, which checks the root and casts it.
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

public final class ActivityMaterialFlowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMaterialFlowInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_flow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialFlowInfoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. A null root is the only failure reported
    // here, as a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityMaterialFlowInfoBinding((LinearLayout) rootView);
  }
}
