/*
 * Holds typed references to the views of the dialog_pay_pwd_count layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each of the 23 child views by id under the LinearLayout root and passes them
 * all to the private constructor. Every field is final and set once there, so a binding never
 * changes which views it points at. If any id is absent from the tree, bind throws before an
 * instance exists, so callers never see a half-filled binding.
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

public final class DialogPayPwdCountBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so this is
   * the very object passed to bind, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image views come first in field order: ivExit, ivInputCancel, the six ivPwd views and
   * ivWalletDown. Field order here has no effect on lookup; only the statement order in bind
   * decides which missing id gets reported.
   */
  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivInputCancel;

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

  @NonNull
  public final ImageView ivWalletDown;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvCount;

  /**
   * The ten tvInput views, tvInputZero through tvInputNine, are declared in alphabetical rather
   * than numeric order. Code that wants them in numeric order must name them in that order itself.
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
  public final TextView tvPayType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each
   * argument as given, with no checks, and relies on bind having already rejected any missing
   * view.
   */
  private DialogPayPwdCountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExit, @NonNull ImageView ivInputCancel,
      @NonNull ImageView ivPwdFive, @NonNull ImageView ivPwdFour, @NonNull ImageView ivPwdOne,
      @NonNull ImageView ivPwdSix, @NonNull ImageView ivPwdThree, @NonNull ImageView ivPwdTwo,
      @NonNull ImageView ivWalletDown, @NonNull TextView tvBankAccount, @NonNull TextView tvCount,
      @NonNull TextView tvInputEight, @NonNull TextView tvInputFive, @NonNull TextView tvInputFour,
      @NonNull TextView tvInputNine, @NonNull TextView tvInputOne, @NonNull TextView tvInputSeven,
      @NonNull TextView tvInputSix, @NonNull TextView tvInputThree, @NonNull TextView tvInputTwo,
      @NonNull TextView tvInputZero, @NonNull TextView tvPayType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivInputCancel = ivInputCancel;
    this.ivPwdFive = ivPwdFive;
    this.ivPwdFour = ivPwdFour;
    this.ivPwdOne = ivPwdOne;
    this.ivPwdSix = ivPwdSix;
    this.ivPwdThree = ivPwdThree;
    this.ivPwdTwo = ivPwdTwo;
    this.ivWalletDown = ivWalletDown;
    this.tvBankAccount = tvBankAccount;
    this.tvCount = tvCount;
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
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; this is the view to show or add to a parent.
    return rootView;
  }

  @NonNull
  public static DialogPayPwdCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root is inflated with nothing to resolve its layout_
    // attributes against, and those attributes are dropped. Use the three-argument form to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating against
    // parent lets the root take layout params from it. Attaching afterwards by hand keeps root as
    // the returned view, whereas inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_pwd_count, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; a null
      // parent is only usable when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdCountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup share the single error path below. id always
    // holds the last id tried, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.iv_exit;
      // findViewById searches rootView and all its descendants and is generic. A view that has
      // this id but a different class fails with ClassCastException on assignment instead of
      // taking the missing-view path.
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

      id = R.id.iv_wallet_down;
      ImageView ivWalletDown = rootView.findViewById(id);
      if (ivWalletDown == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast throws ClassCastException if rootView
      // itself is not a LinearLayout, for example when bind is handed some other view.
      return new DialogPayPwdCountBinding((LinearLayout) rootView, ivExit, ivInputCancel, ivPwdFive,
          ivPwdFour, ivPwdOne, ivPwdSix, ivPwdThree, ivPwdTwo, ivWalletDown, tvBankAccount, tvCount,
          tvInputEight, tvInputFive, tvInputFour, tvInputNine, tvInputOne, tvInputSeven, tvInputSix,
          tvInputThree, tvInputTwo, tvInputZero, tvPayType, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For instance, a
    // missing tv_count yields a name ending in id/tv_count, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
