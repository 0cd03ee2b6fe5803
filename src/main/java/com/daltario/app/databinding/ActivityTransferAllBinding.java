/*
 * Holds the nine LinearLayout children of the activity_transfer_all layout, each in a final field
 * named after its id. inflate inflates without attaching, optionally adds the result to a parent,
 * and then calls bind. bind walks the ids in order and stops at the first one findViewById cannot
 * resolve, turning it into a NullPointerException that carries the resource name. The lookups are
 * typed, so a view of another class under one of these ids fails with a ClassCastException at the
 * assignment, not with the missing-id message.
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

public final class ActivityTransferAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the letters of their ids as written: ll_C_a_h_t becomes llCAHT and ll_q_s_d
   * becomes llQSD.
   */
  @NonNull
  public final LinearLayout llCAHT;

  @NonNull
  public final LinearLayout llQSD;

  @NonNull
  public final LinearLayout llTIn;

  @NonNull
  public final LinearLayout llTMarket;

  @NonNull
  public final LinearLayout llTNet;

  @NonNull
  public final LinearLayout llTOut;

  @NonNull
  public final LinearLayout llTPhone;

  @NonNull
  public final LinearLayout llWHT;

  @NonNull
  public final LinearLayout llYJT;

  /**
   * Takes the nine children in the same order bind looks them up.
   */
  private ActivityTransferAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCAHT,
      @NonNull LinearLayout llQSD, @NonNull LinearLayout llTIn, @NonNull LinearLayout llTMarket,
      @NonNull LinearLayout llTNet, @NonNull LinearLayout llTOut, @NonNull LinearLayout llTPhone,
      @NonNull LinearLayout llWHT, @NonNull LinearLayout llYJT) {
    this.rootView = rootView;
    this.llCAHT = llCAHT;
    this.llQSD = llQSD;
    this.llTIn = llTIn;
    this.llTMarket = llTMarket;
    this.llTNet = llTNet;
    this.llTOut = llTOut;
    this.llTPhone = llTPhone;
    this.llWHT = llWHT;
    this.llYJT = llYJT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transfer_all, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried top to bottom. If ll_t_out is missing, the five lookups before it succeed and
    // id stays R.id.ll_t_out, so that is the name reported even when later ids are missing too.
    missingId: {
      id = R.id.ll_C_a_h_t;
      LinearLayout llCAHT = rootView.findViewById(id);
      if (llCAHT == null) {
        break missingId;
      }

      id = R.id.ll_q_s_d;
      LinearLayout llQSD = rootView.findViewById(id);
      if (llQSD == null) {
        break missingId;
      }

      id = R.id.ll_t_in;
      LinearLayout llTIn = rootView.findViewById(id);
      if (llTIn == null) {
        break missingId;
      }

      id = R.id.ll_t_market;
      LinearLayout llTMarket = rootView.findViewById(id);
      if (llTMarket == null) {
        break missingId;
      }

      id = R.id.ll_t_net;
      LinearLayout llTNet = rootView.findViewById(id);
      if (llTNet == null) {
        break missingId;
      }

      id = R.id.ll_t_out;
      LinearLayout llTOut = rootView.findViewById(id);
      if (llTOut == null) {
        break missingId;
      }

      id = R.id.ll_t_phone;
      LinearLayout llTPhone = rootView.findViewById(id);
      if (llTPhone == null) {
        break missingId;
      }

      id = R.id.ll_w_h_t;
      LinearLayout llWHT = rootView.findViewById(id);
      if (llWHT == null) {
        break missingId;
      }

      id = R.id.ll_y_j_t;
      LinearLayout llYJT = rootView.findViewById(id);
      if (llYJT == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, on top of the nine children.
      return new ActivityTransferAllBinding((LinearLayout) rootView, llCAHT, llQSD, llTIn,
          llTMarket, llTNet, llTOut, llTPhone, llWHT, llYJT);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
