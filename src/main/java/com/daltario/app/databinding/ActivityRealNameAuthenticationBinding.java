/*
 * Binds the real-name authentication layout: a LinearLayout root with a round submit button, two
 * EditTexts, two ImageViews and two TextViews, each kept in a public final field. Callers get an
 * instance through inflate, which loads the layout and delegates, or through bind on an existing
 * root. bind resolves the seven children in sequence and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; bind supplies the same view it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRealNameSubmit;

  @NonNull
  public final EditText etRealIdcard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivRealIdcardBack;

  @NonNull
  public final ImageView ivRealIdcardFront;

  @NonNull
  public final TextView tvRealEndTime;

  @NonNull
  public final TextView tvRealStartTime;

  /**
   * Private; bind is its only caller, and bind's null checks are what keep every field non-null.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRealNameSubmit, @NonNull EditText etRealIdcard,
      @NonNull EditText etRealName, @NonNull ImageView ivRealIdcardBack,
      @NonNull ImageView ivRealIdcardFront, @NonNull TextView tvRealEndTime,
      @NonNull TextView tvRealStartTime) {
    this.rootView = rootView;
    this.btnRealNameSubmit = btnRealNameSubmit;
    this.etRealIdcard = etRealIdcard;
    this.etRealName = etRealName;
    this.ivRealIdcardBack = ivRealIdcardBack;
    this.ivRealIdcardFront = ivRealIdcardFront;
    this.tvRealEndTime = tvRealEndTime;
    this.tvRealStartTime = tvRealStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no parent until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is attached only if attachToParent asks for it, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed from btn_real_name_submit to tv_real_start_time; a break from any of them
    // skips construction and leaves id holding the failing id.
    missingId: {
      id = R.id.btn_real_name_submit;
      QMUIRoundButton btnRealNameSubmit = rootView.findViewById(id);
      if (btnRealNameSubmit == null) {
        break missingId;
      }

      id = R.id.et_real_idcard;
      EditText etRealIdcard = rootView.findViewById(id);
      if (etRealIdcard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.iv_real_idcard_back;
      ImageView ivRealIdcardBack = rootView.findViewById(id);
      if (ivRealIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_real_idcard_front;
      ImageView ivRealIdcardFront = rootView.findViewById(id);
      if (ivRealIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_real_end_time;
      TextView tvRealEndTime = rootView.findViewById(id);
      if (tvRealEndTime == null) {
        break missingId;
      }

      id = R.id.tv_real_start_time;
      TextView tvRealStartTime = rootView.findViewById(id);
      if (tvRealStartTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with
      // ClassCastException.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, btnRealNameSubmit,
          etRealIdcard, etRealName, ivRealIdcardBack, ivRealIdcardFront, tvRealEndTime,
          tvRealStartTime);
    }
    // getResourceName produces the full name, such as one ending in id/et_real_name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
