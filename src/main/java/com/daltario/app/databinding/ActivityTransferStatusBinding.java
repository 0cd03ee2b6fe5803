/*
 * Binds the activity_transfer_status layout to three typed fields: a QMUIRoundButton, an ImageView
 * and a TextView under a LinearLayout root. inflate builds the layout and passes it to bind, and
 * bind either returns an instance with all three fields set or throws, naming the first id it
 * could not find.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityTransferStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnTransfer;

  @NonNull
  public final ImageView ivTransferStatus;

  @NonNull
  public final TextView tvTransferStatus;

  /**
   * Private, so the only caller is bind, after each view has been found.
   */
  private ActivityTransferStatusBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnTransfer, @NonNull ImageView ivTransferStatus,
      @NonNull TextView tvTransferStatus) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.ivTransferStatus = ivTransferStatus;
    this.tvTransferStatus = tvTransferStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching depends on the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_transfer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps straight to the throw; the lookups run in field order, so a missing
    // btn_transfer is reported even if the other two are also absent.
    missingId: {
      id = R.id.btn_transfer;
      QMUIRoundButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_transfer_status;
      ImageView ivTransferStatus = rootView.findViewById(id);
      if (ivTransferStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer_status;
      TextView tvTransferStatus = rootView.findViewById(id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three views
      // were found.
      return new ActivityTransferStatusBinding((LinearLayout) rootView, btnTransfer,
          ivTransferStatus, tvTransferStatus);
    }
    // The message uses the full resource name of the failed id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
