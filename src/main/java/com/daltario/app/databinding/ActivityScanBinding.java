/*
 * Binds the scanning layout: a RelativeLayout root with an AppBarLayout, a Toolbar, an
 * AutoScannerView from the zxing client library, a SurfaceView, a back ImageView and two
 * TextViews. The inflate overloads load the layout and hand the root to bind. bind resolves the
 * seven children by id in order and returns a binding only if all exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.client.android.AutoScannerView;
import com.daltario.app.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bind requires the view with this id to be an AutoScannerView or a subclass, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final AutoScannerView autoscannerView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a SurfaceView; this binding only exposes it and registers no surface callbacks.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPicture;

  /**
   * Private; bind constructs it only after all seven lookups succeed.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AutoScannerView autoscannerView,
      @NonNull ImageView ivBack, @NonNull SurfaceView previewView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvPicture) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoscannerView = autoscannerView;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvPicture = tvPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Order is app_bar_layout, autoscanner_view, iv_back, previewView, toolbar, tv_code,
    // tv_picture; the first absent one ends the block with id still set to it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoscanner_view;
      AutoScannerView autoscannerView = rootView.findViewById(id);
      if (autoscannerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, appBarLayout, autoscannerView,
          ivBack, previewView, toolbar, tvCode, tvPicture);
    }
    // For example, a missing tv_picture gives a message ending in id/tv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
