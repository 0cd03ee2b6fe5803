/*
 * Inflates pop_order_time_select and collects sixteen descendant views, among them three WheelView
 * widgets, a QMUIRoundButton and several text and layout views, into final fields. Both inflate
 * overloads end in bind, which looks each id up in a fixed order and either builds the binding
 * through the private constructor or throws naming the first id it could not find. An instance is
 * therefore only ever created with every view present.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;
import com.daltario.common.widght.ShapeTextView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views it was built from; a re-inflated layout needs a new binding from bind.
 */
public final class PopOrderTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final LinearLayout llContentOne;

  @NonNull
  public final LinearLayout llTimeOne;

  @NonNull
  public final LinearLayout llTimeTwo;

  /**
   * The three wheels are separate lookups, and bind rejects the layout if any one of them is
   * absent, even when a caller uses fewer.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ShapeTextView stvTimeOne;

  @NonNull
  public final ShapeTextView stvTimeTwo;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the same alphabetical id order as bind's lookups, which is why tvTypeThree
   * comes before tvTypeTwo; many share a type, so swapping two same-typed arguments still compiles
   * but binds the wrong views.
   */
  private PopOrderTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull LinearLayout llContentOne,
      @NonNull LinearLayout llTimeOne, @NonNull LinearLayout llTimeTwo,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull ShapeTextView stvTimeOne,
      @NonNull ShapeTextView stvTimeTwo, @NonNull TextView tvTimeOne, @NonNull TextView tvTimeTwo,
      @NonNull TextView tvTypeOne, @NonNull TextView tvTypeThree, @NonNull TextView tvTypeTwo,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llContentOne = llContentOne;
    this.llTimeOne = llTimeOne;
    this.llTimeTwo = llTimeTwo;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.stvTimeOne = stvTimeOne;
    this.stvTimeTwo = stvTimeTwo;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params; adding is done below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_order_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderTimeSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss, so if both tv_time_one and view_bg are absent only
    // tv_time_one is reported, and all sixteen must resolve before the constructor runs.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_content_one;
      LinearLayout llContentOne = rootView.findViewById(id);
      if (llContentOne == null) {
        break missingId;
      }

      id = R.id.ll_time_one;
      LinearLayout llTimeOne = rootView.findViewById(id);
      if (llTimeOne == null) {
        break missingId;
      }

      id = R.id.ll_time_two;
      LinearLayout llTimeTwo = rootView.findViewById(id);
      if (llTimeTwo == null) {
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

      id = R.id.stv_time_one;
      ShapeTextView stvTimeOne = rootView.findViewById(id);
      if (stvTimeOne == null) {
        break missingId;
      }

      id = R.id.stv_time_two;
      ShapeTextView stvTimeTwo = rootView.findViewById(id);
      if (stvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      TextView tvTimeOne = rootView.findViewById(id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      TextView tvTimeTwo = rootView.findViewById(id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_three;
      TextView tvTypeThree = rootView.findViewById(id);
      if (tvTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg is looked up as a plain View, so any widget type satisfies it, while the typed
      // lookups above throw ClassCastException at assignment if the found view has another class.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type throws ClassCastException
      // here after all lookups have passed.
      return new PopOrderTimeSelectBinding((LinearLayout) rootView, btnSure, llContentOne,
          llTimeOne, llTimeTwo, options1, options2, options3, optionspicker, stvTimeOne, stvTimeTwo,
          tvTimeOne, tvTimeTwo, tvTypeOne, tvTypeThree, tvTypeTwo, viewBg);
    }
    // getResourceName gives the package:type/entry form for the message and throws
    // Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
