/*
 * Resolves the nine views of the activity_setting layout into final public fields: two
 * QMUIRoundButton instances, six LinearLayout rows and the tvCacheSize TextView. inflate turns the
 * layout into a view tree and always ends by calling bind. bind can also be used on its own with a
 * root that was inflated elsewhere. bind checks the IDs one after another and throws
 * NullPointerException naming the first missing one, so a returned binding holds no null field.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, from a findViewById result that
   * bind has already checked for null.
   */
  @NonNull
  public final QMUIRoundButton btnLoginChange;

  @NonNull
  public final QMUIRoundButton btnLoginOut;

  @NonNull
  public final LinearLayout llAboutOur;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llModifyAccountPassword;

  @NonNull
  public final LinearLayout llModifyFontSize;

  @NonNull
  public final LinearLayout llModifyPayPassword;

  @NonNull
  public final LinearLayout llNoticeSetting;

  @NonNull
  public final TextView tvCacheSize;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnLoginChange, @NonNull QMUIRoundButton btnLoginOut,
      @NonNull LinearLayout llAboutOur, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llModifyAccountPassword, @NonNull LinearLayout llModifyFontSize,
      @NonNull LinearLayout llModifyPayPassword, @NonNull LinearLayout llNoticeSetting,
      @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.btnLoginChange = btnLoginChange;
    this.btnLoginOut = btnLoginOut;
    this.llAboutOur = llAboutOur;
    this.llClearCache = llClearCache;
    this.llModifyAccountPassword = llModifyAccountPassword;
    this.llModifyFontSize = llModifyFontSize;
    this.llModifyPayPassword = llModifyPayPassword;
    this.llNoticeSetting = llNoticeSetting;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves placement of
    // the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the root is
    // added with addView instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several IDs are absent the message names the
      // earliest one in this sequence; btn_login_change is reported before tv_cache_size.
      id = R.id.btn_login_change;
      QMUIRoundButton btnLoginChange = rootView.findViewById(id);
      if (btnLoginChange == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      QMUIRoundButton btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.ll_about_our;
      LinearLayout llAboutOur = rootView.findViewById(id);
      if (llAboutOur == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_modify_account_password;
      LinearLayout llModifyAccountPassword = rootView.findViewById(id);
      if (llModifyAccountPassword == null) {
        break missingId;
      }

      id = R.id.ll_modify_font_size;
      LinearLayout llModifyFontSize = rootView.findViewById(id);
      if (llModifyFontSize == null) {
        break missingId;
      }

      id = R.id.ll_modify_pay_password;
      LinearLayout llModifyPayPassword = rootView.findViewById(id);
      if (llModifyPayPassword == null) {
        break missingId;
      }

      id = R.id.ll_notice_setting;
      LinearLayout llNoticeSetting = rootView.findViewById(id);
      if (llNoticeSetting == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginChange, btnLoginOut,
          llAboutOur, llClearCache, llModifyAccountPassword, llModifyFontSize, llModifyPayPassword,
          llNoticeSetting, tvCacheSize);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "com.daltario.app:id/tv_cache_size", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
