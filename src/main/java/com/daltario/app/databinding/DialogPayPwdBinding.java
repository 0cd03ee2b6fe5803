/*
 * Binds the dialog_pay_pwd layout, whose root must be a LinearLayout, to nineteen typed child
 * views. These are an exit icon, an input-cancel icon, six ivPwd image views, ten tvInput text
 * views named zero through nine, and a title. The inflate overloads create the tree and pass its
 * root to bind, which looks up every child by ID. bind either constructs the binding or throws a
 * NullPointerException naming the first missing ID. Fields are public and final, so code using the
 * dialog reads them directly and cannot replace them after binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class DialogPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivInputCancel;

  /**
   * The six ivPwd fields are declared in alphabetical order of their names (five, four, one, six,
   * three, two), not numeric order. Code that needs them by position must order them itself.
   */
  @NonNull
  public final ImageView ivPwdFive;

  @NonNull
  public final ImageView ivPwdFour;

  @NonNull
  public final ImageView ivPwdOne;

  @NonNull
  public final ImageView ivPwdSix;

  @NonNull
  public final ImageView ivPwdThree;

  @NonNull
  public final ImageView ivPwdTwo;

  /**
   * The ten tvInput fields are likewise in alphabetical order, from eight through zero.
   */
  @NonNull
  public final TextView tvInputEight;

  @NonNull
  public final TextView tvInputFive;

  @NonNull
  public final TextView tvInputFour;

  @NonNull
  public final TextView tvInputNine;

  @NonNull
  public final TextView tvInputOne;

  @NonNull
  public final TextView tvInputSeven;

  @NonNull
  public final TextView tvInputSix;

  @NonNull
  public final TextView tvInputThree;

  @NonNull
  public final TextView tvInputTwo;

  @NonNull
  public final TextView tvInputZero;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the root plus nineteen views in the same alphabetical order as the fields. Parameters of
   * the same type sit side by side, so swapping two arguments would still compile and bind the
   * wrong view to a field.
   */
  private DialogPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExit, @NonNull ImageView ivInputCancel,
      @NonNull ImageView ivPwdFive, @NonNull ImageView ivPwdFour, @NonNull ImageView ivPwdOne,
      @NonNull ImageView ivPwdSix, @NonNull ImageView ivPwdThree, @NonNull ImageView ivPwdTwo,
      @NonNull TextView tvInputEight, @NonNull TextView tvInputFive, @NonNull TextView tvInputFour,
      @NonNull TextView tvInputNine, @NonNull TextView tvInputOne, @NonNull TextView tvInputSeven,
      @NonNull TextView tvInputSix, @NonNull TextView tvInputThree, @NonNull TextView tvInputTwo,
      @NonNull TextView tvInputZero, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivInputCancel = ivInputCancel;
    this.ivPwdFive = ivPwdFive;
    this.ivPwdFour = ivPwdFour;
    this.ivPwdOne = ivPwdOne;
    this.ivPwdSix = ivPwdSix;
    this.ivPwdThree = ivPwdThree;
    this.ivPwdTwo = ivPwdTwo;
    this.tvInputEight = tvInputEight;
    this.tvInputFive = tvInputFive;
    this.tvInputFour = tvInputFour;
    this.tvInputNine = tvInputNine;
    this.tvInputOne = tvInputOne;
    this.tvInputSeven = tvInputSeven;
    this.tvInputSix = tvInputSix;
    this.tvInputThree = tvInputThree;
    this.tvInputTwo = tvInputTwo;
    this.tvInputZero = tvInputZero;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the dialog's own
    // root. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break it still names the missing view. The
    // nineteen lookups stop at the first failure and never search the rest.
    int id;
    missingId: {
      id = R.id.iv_exit;
      AppCompatImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_input_cancel;
      ImageView ivInputCancel = rootView.findViewById(id);
      if (ivInputCancel == null) {
        break missingId;
      }

      id = R.id.iv_pwd_five;
      ImageView ivPwdFive = rootView.findViewById(id);
      if (ivPwdFive == null) {
        break missingId;
      }

      id = R.id.iv_pwd_four;
      ImageView ivPwdFour = rootView.findViewById(id);
      if (ivPwdFour == null) {
        break missingId;
      }

      // Lookups follow the same alphabetical order. If both iv_pwd_one and iv_pwd_two are missing,
      // iv_pwd_one is reported, because it is checked after five and four but before two.
      id = R.id.iv_pwd_one;
      ImageView ivPwdOne = rootView.findViewById(id);
      if (ivPwdOne == null) {
        break missingId;
      }

      id = R.id.iv_pwd_six;
      ImageView ivPwdSix = rootView.findViewById(id);
      if (ivPwdSix == null) {
        break missingId;
      }

      id = R.id.iv_pwd_three;
      ImageView ivPwdThree = rootView.findViewById(id);
      if (ivPwdThree == null) {
        break missingId;
      }

      id = R.id.iv_pwd_two;
      ImageView ivPwdTwo = rootView.findViewById(id);
      if (ivPwdTwo == null) {
        break missingId;
      }

      id = R.id.tv_input_eight;
      TextView tvInputEight = rootView.findViewById(id);
      if (tvInputEight == null) {
        break missingId;
      }

      id = R.id.tv_input_five;
      TextView tvInputFive = rootView.findViewById(id);
      if (tvInputFive == null) {
        break missingId;
      }

      id = R.id.tv_input_four;
      TextView tvInputFour = rootView.findViewById(id);
      if (tvInputFour == null) {
        break missingId;
      }

      id = R.id.tv_input_nine;
      TextView tvInputNine = rootView.findViewById(id);
      if (tvInputNine == null) {
        break missingId;
      }

      id = R.id.tv_input_one;
      TextView tvInputOne = rootView.findViewById(id);
      if (tvInputOne == null) {
        break missingId;
      }

      id = R.id.tv_input_seven;
      TextView tvInputSeven = rootView.findViewById(id);
      if (tvInputSeven == null) {
        break missingId;
      }

      id = R.id.tv_input_six;
      TextView tvInputSix = rootView.findViewById(id);
      if (tvInputSix == null) {
        break missingId;
      }

      id = R.id.tv_input_three;
      TextView tvInputThree = rootView.findViewById(id);
      if (tvInputThree == null) {
        break missingId;
      }

      id = R.id.tv_input_two;
      TextView tvInputTwo = rootView.findViewById(id);
      if (tvInputTwo == null) {
        break missingId;
      }

      id = R.id.tv_input_zero;
      TextView tvInputZero = rootView.findViewById(id);
      if (tvInputZero == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only once every child is found. A root of another type
      // with all children present fails here with ClassCastException rather than with the
      // missing-ID error.
      return new DialogPayPwdBinding((LinearLayout) rootView, ivExit, ivInputCancel, ivPwdFive,
          ivPwdFour, ivPwdOne, ivPwdSix, ivPwdThree, ivPwdTwo, tvInputEight, tvInputFive,
          tvInputFour, tvInputNine, tvInputOne, tvInputSeven, tvInputSix, tvInputThree, tvInputTwo,
          tvInputZero, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
