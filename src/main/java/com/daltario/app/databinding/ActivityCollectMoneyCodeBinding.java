/*
 * Binds the activity_collect_money_code layout to a LinearLayout root and eight named children:
 * three ImageViews, a nested LinearLayout and four TextViews. The inflate overloads produce the
 * view tree, and bind looks up each child by id in a fixed order. bind gives up with a
 * NullPointerException naming the first id it cannot find. Only when all eight are present does it
 * call the private constructor, so a returned object never holds a null field.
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

import com.daltario.app.R;

public final class ActivityCollectMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final ImageView ivHeaderCode;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchangeTag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSetCount;

  /**
   * The parameter order must match the argument order in the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityCollectMoneyCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivExchangeB, @NonNull ImageView ivHeaderCode, @NonNull LinearLayout llScan,
      @NonNull TextView tvCount, @NonNull TextView tvExchangeTag, @NonNull TextView tvMark,
      @NonNull TextView tvSetCount) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivExchangeB = ivExchangeB;
    this.ivHeaderCode = ivHeaderCode;
    this.llScan = llScan;
    this.tvCount = tvCount;
    this.tvExchangeTag = tvExchangeTag;
    this.tvMark = tvMark;
    this.tvSetCount = tvSetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so inflate never attaches. Attachment, if
    // requested, happens only through addView below.
    View root = inflater.inflate(R.layout.activity_collect_money_code, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectMoneyCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step stores its id before searching, so when the block is left early, id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_exchange_b;
      ImageView ivExchangeB = rootView.findViewById(id);
      if (ivExchangeB == null) {
        break missingId;
      }

      id = R.id.iv_header_code;
      ImageView ivHeaderCode = rootView.findViewById(id);
      if (ivHeaderCode == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      // findViewById also tests rootView itself, so if the root carried the id ll_scan it would be
      // returned here as llScan.
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tag;
      TextView tvExchangeTag = rootView.findViewById(id);
      if (tvExchangeTag == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_set_count;
      TextView tvSetCount = rootView.findViewById(id);
      if (tvSetCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child was found. A root of another type
      // throws ClassCastException at this point.
      return new ActivityCollectMoneyCodeBinding((LinearLayout) rootView, ivCode, ivExchangeB,
          ivHeaderCode, llScan, tvCount, tvExchangeTag, tvMark, tvSetCount);
    }
    // For example, with iv_code, iv_exchange_b and iv_header_code present but ll_scan missing, id
    // is R.id.ll_scan, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
