/*
 * Binds the empty_view layout, which holds a QMUIRoundButton, a QMUILoadingView, an ImageView and
 * a TextView, into a container the caller supplies. Unlike the other bindings here, inflate puts
 * the layout straight into the given parent, and bind treats that parent as the root. As a result,
 * getRoot returns the container rather than a view created from the layout.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores whatever root it gets without a cast; when built
   * through inflate, it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton back;

  @NonNull
  public final QMUILoadingView emptyViewLoading;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvTipContent;

  private EmptyViewBinding(@NonNull View rootView, @NonNull QMUIRoundButton back,
      @NonNull QMUILoadingView emptyViewLoading, @NonNull ImageView ivEmptyImg,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.back = back;
    this.emptyViewLoading = emptyViewLoading;
    this.ivEmptyImg = ivEmptyImg;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the message "parent"; the @NonNull annotation alone
    // does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent,
    // and the view it returns is not used.
    inflater.inflate(R.layout.empty_view, parent);
    // The lookups start from parent, so the four ids are searched across the whole subtree of the
    // container.
    return bind(parent);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the throw below names the first of the four ids that was
    // not found.
    int id;
    missingId: {
      id = R.id.back;
      QMUIRoundButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      QMUILoadingView emptyViewLoading = rootView.findViewById(R.id.empty_view_loading);
      if (emptyViewLoading == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = rootView.findViewById(R.id.iv_empty_img);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(R.id.tv_tip_content);
      if (tvTipContent == null) {
        break missingId;
      }

      // No cast: the root is stored as given, which is the container when the call comes from
      // inflate.
      return new EmptyViewBinding(rootView, back, emptyViewLoading, ivEmptyImg, tvTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
