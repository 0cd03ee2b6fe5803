/*
 * Binds the activity_user_info layout to ten typed child views under a LinearLayout root. inflate
 * creates the view tree and forwards it to bind, and bind resolves each id in field order. The
 * result is either an instance with every field non-null or an exception naming the first id that
 * is absent. The fields are final and set once, so holding on to an instance keeps references to
 * that one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as QMUIRadiusImageView, so the view with id iv_home_info_header must be that class or
   * a subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivHomeInfoHeader;

  /**
   * Each ll_home_info_* container below has a matching tv_home_info_* text view, except the header
   * row, which pairs with the image view above.
   */
  @NonNull
  public final LinearLayout llHomeInfoCard;

  @NonNull
  public final LinearLayout llHomeInfoHeader;

  @NonNull
  public final LinearLayout llHomeInfoName;

  @NonNull
  public final LinearLayout llHomeInfoSex;

  @NonNull
  public final LinearLayout llHomeInfoSign;

  @NonNull
  public final TextView tvHomeInfoName;

  @NonNull
  public final TextView tvHomeInfoSex;

  @NonNull
  public final TextView tvHomeInfoSign;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull QMUIRadiusImageView ivHomeInfoHeader, @NonNull LinearLayout llHomeInfoCard,
      @NonNull LinearLayout llHomeInfoHeader, @NonNull LinearLayout llHomeInfoName,
      @NonNull LinearLayout llHomeInfoSex, @NonNull LinearLayout llHomeInfoSign,
      @NonNull TextView tvHomeInfoName, @NonNull TextView tvHomeInfoSex,
      @NonNull TextView tvHomeInfoSign) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHomeInfoHeader = ivHomeInfoHeader;
    this.llHomeInfoCard = llHomeInfoCard;
    this.llHomeInfoHeader = llHomeInfoHeader;
    this.llHomeInfoName = llHomeInfoName;
    this.llHomeInfoSex = llHomeInfoSex;
    this.llHomeInfoSign = llHomeInfoSign;
    this.tvHomeInfoName = tvHomeInfoName;
    this.tvHomeInfoSex = tvHomeInfoSex;
    this.tvHomeInfoSign = tvHomeInfoSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created with no parent-derived layout params and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given; the parent only shapes layout
    // params, and adding happens on the next lines.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When true, the parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves this block and goes to the throw; the return at its end runs only if all
    // ten lookups found a view.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_home_info_header;
      // The lookup is assigned straight to the QMUIRadiusImageView type, so a view of the wrong
      // class fails here rather than later when it is used.
      QMUIRadiusImageView ivHomeInfoHeader = rootView.findViewById(id);
      if (ivHomeInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_home_info_card;
      LinearLayout llHomeInfoCard = rootView.findViewById(id);
      if (llHomeInfoCard == null) {
        break missingId;
      }

      id = R.id.ll_home_info_header;
      LinearLayout llHomeInfoHeader = rootView.findViewById(id);
      if (llHomeInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_home_info_name;
      LinearLayout llHomeInfoName = rootView.findViewById(id);
      if (llHomeInfoName == null) {
        break missingId;
      }

      id = R.id.ll_home_info_sex;
      LinearLayout llHomeInfoSex = rootView.findViewById(id);
      if (llHomeInfoSex == null) {
        break missingId;
      }

      id = R.id.ll_home_info_sign;
      LinearLayout llHomeInfoSign = rootView.findViewById(id);
      if (llHomeInfoSign == null) {
        break missingId;
      }

      id = R.id.tv_home_info_name;
      TextView tvHomeInfoName = rootView.findViewById(id);
      if (tvHomeInfoName == null) {
        break missingId;
      }

      id = R.id.tv_home_info_sex;
      TextView tvHomeInfoSex = rootView.findViewById(id);
      if (tvHomeInfoSex == null) {
        break missingId;
      }

      id = R.id.tv_home_info_sign;
      TextView tvHomeInfoSign = rootView.findViewById(id);
      if (tvHomeInfoSign == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a LinearLayout is reported as
      // ClassCastException only once every child id has resolved.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivHead, ivHomeInfoHeader,
          llHomeInfoCard, llHomeInfoHeader, llHomeInfoName, llHomeInfoSex, llHomeInfoSign,
          tvHomeInfoName, tvHomeInfoSex, tvHomeInfoSign);
    }
    // id is the value from the failed lookup; for example, if iv_head through ll_home_info_sex
    // resolve and ll_home_info_sign does not, the message names ll_home_info_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
