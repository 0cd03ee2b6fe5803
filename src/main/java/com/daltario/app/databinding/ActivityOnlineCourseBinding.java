/*
 * Maps the activity_online_course layout onto 21 final fields under a LinearLayout root. These
 * include a player, a sign-up button, author, highlight and detail blocks, and a list, plus a
 * video row, a catalogue label, a learn count and a duration label. inflate turns the layout
 * resource into a view tree and passes its root to bind, and bind may also be called alone on an
 * existing root. bind finishes all 21 lookups before constructing, so a returned binding never
 * holds null, and a layout lacking any one of these views raises an exception instead.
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

public final class ActivityOnlineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignUp;

  /**
   * dkVideo is the VideoView from the xyz.doikki player library, not the platform widget, so
   * playback calls go through that library's API.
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
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlHighlight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDetail;

  /**
   * tvDetailBg is found and typed as an ImageView even though its prefix matches the TextView
   * fields.
   */
  @NonNull
  public final ImageView tvDetailBg;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * Argument order must match the order the bind call passes. Twelve of these parameters are
   * TextViews, so transposing two compiles cleanly yet leaves fields pointing at the wrong views.
   */
  private ActivityOnlineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSignUp, @NonNull VideoView dkVideo, @NonNull TextView htmlTv,
      @NonNull QMUIRadiusImageView ivHeader, @NonNull ImageView ivHighlightBg,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCollect, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlDetail, @NonNull RelativeLayout rlHighlight,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuthorName, @NonNull TextView tvCatalogue,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDetail, @NonNull ImageView tvDetailBg,
      @NonNull TextView tvHighlight, @NonNull TextView tvLearnCount, @NonNull TextView tvLearnTime,
      @NonNull TextView tvMoney, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.dkVideo = dkVideo;
    this.htmlTv = htmlTv;
    this.ivHeader = ivHeader;
    this.ivHighlightBg = ivHighlightBg;
    this.llAuthor = llAuthor;
    this.llCollect = llCollect;
    this.llVideo = llVideo;
    this.rlDetail = rlDetail;
    this.rlHighlight = rlHighlight;
    this.rvList = rvList;
    this.tvAuthorName = tvAuthorName;
    this.tvCatalogue = tvCatalogue;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDetail = tvDetail;
    this.tvDetailBg = tvDetailBg;
    this.tvHighlight = tvHighlight;
    this.tvLearnCount = tvLearnCount;
    this.tvLearnTime = tvLearnTime;
    this.tvMoney = tvMoney;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's own layout_ attributes are dropped and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for resolving layout params, and false stops the inflater attaching. The
    // explicit addView then attaches only when asked, which requires parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_online_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view not found. For
    // example, with only tv_catalogue and tv_time_long missing, the search stops at tv_catalogue,
    // the thirteenth lookup, reports that name, and never reaches tv_time_long.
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

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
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

      id = R.id.tv_catalogue;
      TextView tvCatalogue = rootView.findViewById(id);
      if (tvCatalogue == null) {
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

      id = R.id.tv_learn_count;
      TextView tvLearnCount = rootView.findViewById(id);
      if (tvLearnCount == null) {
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

      id = R.id.tv_time_long;
      TextView tvTimeLong = rootView.findViewById(id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityOnlineCourseBinding((LinearLayout) rootView, btnSignUp, dkVideo, htmlTv,
          ivHeader, ivHighlightBg, llAuthor, llCollect, llVideo, rlDetail, rlHighlight, rvList,
          tvAuthorName, tvCatalogue, tvCourseTitle, tvDetail, tvDetailBg, tvHighlight, tvLearnCount,
          tvLearnTime, tvMoney, tvTimeLong);
    }
    // Converts the failing numeric ID to its package:id/name string so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
