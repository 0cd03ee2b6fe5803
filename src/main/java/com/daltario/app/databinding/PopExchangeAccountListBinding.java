/*
 * Inflates the pop_exchange_account_list layout and holds its LinearLayout root with two TextView
 * children, located once by id in bind. The one-argument inflate delegates with no parent, the
 * three-argument one inflates and optionally adds, and both return whatever bind builds or the
 * exception it throws.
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

public final class PopExchangeAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExchangeAccountAdd;

  @NonNull
  public final TextView tvExchangeAccountCancel;

  private PopExchangeAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExchangeAccountAdd, @NonNull TextView tvExchangeAccountCancel) {
    this.rootView = rootView;
    this.tvExchangeAccountAdd = tvExchangeAccountAdd;
    this.tvExchangeAccountCancel = tvExchangeAccountCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExchangeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExchangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.pop_exchange_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExchangeAccountListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_exchange_account_add;
      TextView tvExchangeAccountAdd = rootView.findViewById(id);
      if (tvExchangeAccountAdd == null) {
        break missingId;
      }

      id = R.id.tv_exchange_account_cancel;
      TextView tvExchangeAccountCancel = rootView.findViewById(id);
      if (tvExchangeAccountCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after both lookups succeed.
      return new PopExchangeAccountListBinding((LinearLayout) rootView, tvExchangeAccountAdd,
          tvExchangeAccountCancel);
    }
    // getResourceName yields the full package:type/entry name, and throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
