/*
 * Binds the picker_idcard_time_select layout under a ConstraintLayout root, exposing a round
 * button, a cancel image, three WheelView columns and the LinearLayout that contains them. inflate
 * creates the view tree and calls bind, which finds all six children in a fixed order and throws a
 * NullPointerException naming the first one absent. Callers then configure the wheels and
 * listeners through the fields and place getRoot where needed.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

/**
 * The constructor is private, so bind is the single way to obtain an instance, and it only builds
 * one after all six lookups succeed.
 */
public final class PickerIdcardTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ImageView ivCancel;

  /**
   * options1, options2 and options3 are three separate WheelView instances, each found by its own
   * ID; none of them may be absent.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerIdcardTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ImageView ivCancel,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerIdcardTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerIdcardTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attaching left false; the explicit addView
    // below attaches the root once when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_idcard_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerIdcardTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Search order is btnSure, iv_cancel, options1, options2, options3, optionspicker; if options2
    // is missing, the earlier three were found and the exception names options2, since id was last
    // set to it before the break.
    missingId: {
      id = R.id.btnSure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after the
      // lookups succeed.
      return new PickerIdcardTimeSelectBinding((ConstraintLayout) rootView, btnSure, ivCancel,
          options1, options2, options3, optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
