/*
 * Binds the item_e_banking layout, whose root is a ConstraintLayout, to typed fields for an icon,
 * an inner LinearLayout and a name label. inflate produces the tree, attaches it only when
 * requested, and calls bind. bind checks the three IDs in order and either returns a binding with
 * all fields non-null or throws naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

/**
 * getRoot returns a ConstraintLayout here, unlike the LinearLayout or RelativeLayout roots of the
 * other item bindings.
 */
public final class ItemEBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ItemEBankingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the returned view as the item's root, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_e_banking, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEBankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // missing view.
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

      // tvName is looked up last, so it is reported only when iv_icon and ll_content were both
      // found.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; any other root class throws
      // ClassCastException at this cast.
      return new ItemEBankingBinding((ConstraintLayout) rootView, ivIcon, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull contract, so callers never get back a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
