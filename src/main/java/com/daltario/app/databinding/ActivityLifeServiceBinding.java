/*
 * Binds the activity_life_service layout to typed fields. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up twelve child views by id, four
 * ConstraintLayouts and eight TextViews, and passes them to the private constructor with the root
 * cast to LinearLayout. All lookups happen once, at bind time, so callers read children as final
 * fields rather than searching the tree again. A missing view ends binding with an exception
 * instead of leaving a null field.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ActivityLifeServiceBinding implements ViewBinding {
  /**
   * Exactly the view passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLifeCharge;

  @NonNull
  public final ConstraintLayout clPhoneCharge;

  @NonNull
  public final ConstraintLayout clPublicWelfare;

  @NonNull
  public final ConstraintLayout clRead;

  @NonNull
  public final TextView tvTagLife;

  @NonNull
  public final TextView tvTagPhone;

  @NonNull
  public final TextView tvTagPublicWelfare;

  @NonNull
  public final TextView tvTagRead;

  @NonNull
  public final TextView tvTitleLife;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitlePublicWelfare;

  @NonNull
  public final TextView tvTitleRead;

  /**
   * Private, so every instance comes from bind, and only after all twelve lookups have returned a
   * non-null view.
   */
  private ActivityLifeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLifeCharge, @NonNull ConstraintLayout clPhoneCharge,
      @NonNull ConstraintLayout clPublicWelfare, @NonNull ConstraintLayout clRead,
      @NonNull TextView tvTagLife, @NonNull TextView tvTagPhone,
      @NonNull TextView tvTagPublicWelfare, @NonNull TextView tvTagRead,
      @NonNull TextView tvTitleLife, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitlePublicWelfare, @NonNull TextView tvTitleRead) {
    this.rootView = rootView;
    this.clLifeCharge = clLifeCharge;
    this.clPhoneCharge = clPhoneCharge;
    this.clPublicWelfare = clPublicWelfare;
    this.clRead = clRead;
    this.tvTagLife = tvTagLife;
    this.tvTagPhone = tvTagPhone;
    this.tvTagPublicWelfare = tvTagPublicWelfare;
    this.tvTagRead = tvTagRead;
    this.tvTitleLife = tvTitleLife;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitlePublicWelfare = tvTitlePublicWelfare;
    this.tvTitleRead = tvTitleRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the root; a parent, if given, only lets the
    // root's layout params be built. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_life_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLifeServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one
    // in this sequence. For example, with cl_life_charge present and cl_phone_charge absent, id
    // still holds R.id.cl_phone_charge when the block is left.
    missingId: {
      id = R.id.cl_life_charge;
      // findViewById searches rootView and its descendants. The target type comes from the
      // variable, so a view with this id but another class throws ClassCastException here instead
      // of breaking out.
      ConstraintLayout clLifeCharge = rootView.findViewById(id);
      if (clLifeCharge == null) {
        break missingId;
      }

      id = R.id.cl_phone_charge;
      ConstraintLayout clPhoneCharge = rootView.findViewById(id);
      if (clPhoneCharge == null) {
        break missingId;
      }

      id = R.id.cl_public_welfare;
      ConstraintLayout clPublicWelfare = rootView.findViewById(id);
      if (clPublicWelfare == null) {
        break missingId;
      }

      id = R.id.cl_read;
      ConstraintLayout clRead = rootView.findViewById(id);
      if (clRead == null) {
        break missingId;
      }

      id = R.id.tv_tag_life;
      TextView tvTagLife = rootView.findViewById(id);
      if (tvTagLife == null) {
        break missingId;
      }

      id = R.id.tv_tag_phone;
      TextView tvTagPhone = rootView.findViewById(id);
      if (tvTagPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag_public_welfare;
      TextView tvTagPublicWelfare = rootView.findViewById(id);
      if (tvTagPublicWelfare == null) {
        break missingId;
      }

      id = R.id.tv_tag_read;
      TextView tvTagRead = rootView.findViewById(id);
      if (tvTagRead == null) {
        break missingId;
      }

      id = R.id.tv_title_life;
      TextView tvTitleLife = rootView.findViewById(id);
      if (tvTitleLife == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_public_welfare;
      TextView tvTitlePublicWelfare = rootView.findViewById(id);
      if (tvTitlePublicWelfare == null) {
        break missingId;
      }

      id = R.id.tv_title_read;
      TextView tvTitleRead = rootView.findViewById(id);
      if (tvTitleRead == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The layout's root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityLifeServiceBinding((LinearLayout) rootView, clLifeCharge, clPhoneCharge,
          clPublicWelfare, clRead, tvTagLife, tvTagPhone, tvTagPublicWelfare, tvTagRead,
          tvTitleLife, tvTitlePhone, tvTitlePublicWelfare, tvTitleRead);
    }
    // Turns the numeric id into its full resource name, which ends in id/ and the entry name, for
    // example id/cl_phone_charge, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
