/*
 * Binds the views of the activity_pay_code layout to typed public final fields, with a
 * LinearLayout as the root. The inflate overloads create the tree and pass it to bind, which
 * checks each required id in turn and builds the instance through the private constructor only
 * when all are present. The first missing id ends the search and is reported by name in a
 * NullPointerException.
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

public final class ActivityPayCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivExchangeB;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchangeTag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetCount;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private ActivityPayCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivExchangeB, @NonNull QMUIRadiusImageView ivHeader,
      @NonNull LinearLayout llScan, @NonNull TextView tvCount, @NonNull TextView tvExchangeTag,
      @NonNull TextView tvMark, @NonNull TextView tvName, @NonNull TextView tvSetCount) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivExchangeB = ivExchangeB;
    this.ivHeader = ivHeader;
    this.llScan = llScan;
    this.tvCount = tvCount;
    this.tvExchangeTag = tvExchangeTag;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvSetCount = tvSetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no layout params from one and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here; the addView below does the attaching when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed lookup throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Nothing partial is returned: if only tv_set_count, the last of the nine lookups, were
    // absent, the eight earlier views would be found and discarded, and the message would name
    // tv_set_count.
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

      id = R.id.iv_header;
      // The assignment casts the found view to QMUIRadiusImageView, so a view of another class
      // under iv_header fails with ClassCastException, not the missing-view error.
      QMUIRadiusImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_scan;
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_count;
      TextView tvSetCount = rootView.findViewById(id);
      if (tvSetCount == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPayCodeBinding((LinearLayout) rootView, ivCode, ivExchangeB, ivHeader,
          llScan, tvCount, tvExchangeTag, tvMark, tvName, tvSetCount);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
