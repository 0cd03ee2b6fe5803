/*
 * Binds the dialog_select_location layout. Its LinearLayout root holds a QMUIRoundButton, an exit
 * image, a RecyclerView, a title, and three text views and three image views named for province,
 * city and district. inflate builds the tree and calls bind, which resolves all ten children by id
 * and throws on the first one missing. Only when every lookup succeeds does the private
 * constructor store them. The binding holds references only; it sets no text, listeners or
 * adapter, so all behaviour lives in the code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

public final class DialogSelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  /**
   * Fields and lookups follow alphabetical name order, so the province, city and district views
   * are interleaved with the others rather than grouped together.
   */
  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivDistrict;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ImageView ivProvince;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind is the only caller. It passes the views in parameter order, which matches the field
   * order.
   */
  private DialogSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ImageView ivCity, @NonNull ImageView ivDistrict,
      @NonNull AppCompatImageView ivExit, @NonNull ImageView ivProvince,
      @NonNull RecyclerView rvList, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvProvince, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivCity = ivCity;
    this.ivDistrict = ivDistrict;
    this.ivExit = ivExit;
    this.ivProvince = ivProvince;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by hand afterwards, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run btnSure, ivCity, ivDistrict, ivExit, ivProvince, rvList, tvCity, tvDistrict,
    // tvProvince, tvTitle. If both iv_city and tv_title are absent, only iv_city is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_district;
      ImageView ivDistrict = rootView.findViewById(id);
      if (ivDistrict == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView ivProvince = rootView.findViewById(id);
      if (ivProvince == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires rootView itself to be a
      // LinearLayout.
      return new DialogSelectLocationBinding((LinearLayout) rootView, btnSure, ivCity, ivDistrict,
          ivExit, ivProvince, rvList, tvCity, tvDistrict, tvProvince, tvTitle);
    }
    // getResourceName supplies the full resource name for the error. If the id were unknown to
    // these resources, it would throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
