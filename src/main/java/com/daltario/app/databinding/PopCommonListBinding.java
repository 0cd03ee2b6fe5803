/*
 * Inflates the pop_common_list layout and wraps its LinearLayout root together with two TextView
 * children found by id, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads end in bind, which is the only place an instance is built because the constructor is
 * private.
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

public final class PopCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferOut;

  private PopCommonListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTransferIn,
      @NonNull TextView tvTransferOut) {
    this.rootView = rootView;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferOut = tvTransferOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params from
    // it, and the add happens separately below; with a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Leaving the block at the first miss keeps id on that view, so a layout with tv_transfer_in
    // but no tv_transfer_out names tv_transfer_out.
    missingId: {
      id = R.id.tv_transfer_in;
      TextView tvTransferIn = rootView.findViewById(id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = rootView.findViewById(id);
      if (tvTransferOut == null) {
        break missingId;
      }

      return new PopCommonListBinding((LinearLayout) rootView, tvTransferIn, tvTransferOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
