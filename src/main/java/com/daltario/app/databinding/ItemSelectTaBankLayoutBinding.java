/*
 * Gives typed access to the item_select_ta_bank_layout views: a ConstraintLayout container, a
 * rounded image view and two text views. inflate creates the view tree and passes it to bind,
 * which checks the four children in a fixed order and throws naming the first one it cannot find.
 * getRoot returns the RelativeLayout root that the caller places on screen.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was found in the tree.
 */
public final class ItemSelectTaBankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final QMUIRadiusImageView ivBankHead;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  private ItemSelectTaBankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBankInfo, @NonNull QMUIRadiusImageView ivBankHead,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.clBankInfo = clBankInfo;
    this.ivBankHead = ivBankHead;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTaBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTaBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root LayoutParams suited to that parent
    // without adding it yet; adding it here and again below would add it twice.
    View root = inflater.inflate(R.layout.item_select_ta_bank_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTaBankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clBankInfo, ivBankHead, tvBankAccount, tvBankName; when several are missing,
    // this order decides which ID the error reports, since id is overwritten before each search.
    missingId: {
      id = R.id.clBankInfo;
      ConstraintLayout clBankInfo = rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.ivBankHead;
      QMUIRadiusImageView ivBankHead = rootView.findViewById(id);
      if (ivBankHead == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout; a root of another type
      // throws ClassCastException after all four lookups succeeded.
      return new ItemSelectTaBankLayoutBinding((RelativeLayout) rootView, clBankInfo, ivBankHead,
          tvBankAccount, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
