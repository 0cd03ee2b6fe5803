/*
 * Collects the 17 child views of the activity_offline_course layout into final fields: a video
 * player, a sign-up button, author and highlight rows, a detail section and a list, all under a
 * LinearLayout root. Callers either use inflate, which builds the layout and hands the root to
 * bind, or call bind on a root already inflated. bind resolves every ID before the constructor
 * runs, so either all fields are set or an exception naming the first missing view is thrown and
 * nothing is built.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityOfflineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignUp;

  /**
   * dkVideo is the VideoView from the xyz.doikki player library, not android.widget.VideoView, so
   * calls on it follow that library's API.
   */
  @NonNull
  public final VideoView dkVideo;

  @NonNull
  public final TextView htmlTv;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final ImageView ivHighlightBg;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlHighlight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDetail;

  /**
   * Despite its tv prefix, tvDetailBg is looked up and typed as an ImageView, so TextView calls on
   * it will not compile.
   */
  @NonNull
  public final ImageView tvDetailBg;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters follow the same order as the lookups in bind. Many share the TextView type, so
   * swapping two in the call would still compile but bind the wrong views to the fields.
   */
  private ActivityOfflineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSignUp, @NonNull VideoView dkVideo, @NonNull TextView htmlTv,
      @NonNull QMUIRadiusImageView ivHeader, @NonNull ImageView ivHighlightBg,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCollect,
      @NonNull RelativeLayout rlDetail, @NonNull RelativeLayout rlHighlight,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuthorName, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDetail, @NonNull ImageView tvDetailBg, @NonNull TextView tvHighlight,
      @NonNull TextView tvLearnTime, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.dkVideo = dkVideo;
    this.htmlTv = htmlTv;
    this.ivHeader = ivHeader;
    this.ivHighlightBg = ivHighlightBg;
    this.llAuthor = llAuthor;
    this.llCollect = llCollect;
    this.rlDetail = rlDetail;
    this.rlHighlight = rlHighlight;
    this.rvList = rvList;
    this.tvAuthorName = tvAuthorName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDetail = tvDetail;
    this.tvDetailBg = tvDetailBg;
    this.tvHighlight = tvHighlight;
    this.tvLearnTime = tvLearnTime;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attaching drops the root's own layout_ attributes, since
    // there is no parent to generate layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView below, so
    // it happens only when attachToParent is set, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_offline_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the failed lookup. The order
    // runs from btn_sign_up first to tv_money last, so a layout missing both reports btn_sign_up.
    missingId: {
      id = R.id.btn_sign_up;
      QMUIRoundButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.dk_video;
      VideoView dkVideo = rootView.findViewById(id);
      if (dkVideo == null) {
        break missingId;
      }

      id = R.id.html_tv;
      TextView htmlTv = rootView.findViewById(id);
      if (htmlTv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      QMUIRadiusImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_highlight_bg;
      ImageView ivHighlightBg = rootView.findViewById(id);
      if (ivHighlightBg == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_highlight;
      RelativeLayout rlHighlight = rootView.findViewById(id);
      if (rlHighlight == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_bg;
      ImageView tvDetailBg = rootView.findViewById(id);
      if (tvDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_learn_time;
      TextView tvLearnTime = rootView.findViewById(id);
      if (tvLearnTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Otherwise this throws
      // ClassCastException even after all 17 lookups succeeded.
      return new ActivityOfflineCourseBinding((LinearLayout) rootView, btnSignUp, dkVideo, htmlTv,
          ivHeader, ivHighlightBg, llAuthor, llCollect, rlDetail, rlHighlight, rvList, tvAuthorName,
          tvCourseTitle, tvDetail, tvDetailBg, tvHighlight, tvLearnTime, tvMoney);
    }
    // getResourceName maps the int ID back to its package:id/name form for the message. This code
    // is reached only after a break, never by falling through, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
