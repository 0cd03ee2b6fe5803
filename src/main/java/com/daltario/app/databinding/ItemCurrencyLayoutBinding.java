/*
 * Binds the item_currency_layout layout, whose root is a RelativeLayout, to typed fields for two
 * images, an inner LinearLayout and a name label. inflate builds the tree without attaching, adds
 * it to the parent only on request, and hands the root to bind. bind finds the four children in a
 * fixed order and throws at the first absent ID. getRoot returns the root typed as a
 * RelativeLayout.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

/**
 * The root type differs from the LinearLayout-rooted bindings, so code that casts getRoot must
 * expect a RelativeLayout here.
 */
public final class ItemCurrencyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgSelect;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the four children that bind has already confirmed are present.
   */
  private ItemCurrencyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgSelect, @NonNull LinearLayout llBody, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgSelect = ivImgSelect;
    this.llBody = llBody;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always this layout's root, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_currency_layout, parent, false);
    // A null parent combined with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the failing ID, which the code below turns into a name.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Found only if ivImg was found first. If both are missing, the message names ivImg.
      id = R.id.iv_img_select;
      ImageView ivImgSelect = rootView.findViewById(id);
      if (ivImgSelect == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root class throws
      // ClassCastException.
      return new ItemCurrencyLayoutBinding((RelativeLayout) rootView, ivImg, ivImgSelect, llBody,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
