/*
 * Binds the reading screen layout, whose root is a DrawerLayout holding an AppBarLayout, a
 * Toolbar, a ListView, a bottom LinearLayout, a SeekBar and nine TextViews. inflate loads the
 * layout and forwards its root to bind. bind resolves each child by id in a fixed sequence and
 * constructs the binding only when every lookup succeeds. The root plays two roles: getRoot
 * returns it, and it is also stored as readDlSlide, so both refer to the same DrawerLayout.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.daltario.app.R;

public final class ActivityReadInfoBinding implements ViewBinding {
  /**
   * Same object as readDlSlide; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout readAblTopMenu;

  /**
   * Not searched by id; bind fills it from the root itself, so it is non-null whenever bind
   * returns.
   */
  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final ListView readIvCategory;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final TextView readTvBrief;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvCommunity;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after all thirteen looked-up views are
   * found.
   */
  private ActivityReadInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout readAblTopMenu, @NonNull DrawerLayout readDlSlide,
      @NonNull ListView readIvCategory, @NonNull LinearLayout readLlBottomMenu,
      @NonNull SeekBar readSbChapterProgress, @NonNull TextView readTvBrief,
      @NonNull TextView readTvCategory, @NonNull TextView readTvCommunity,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvNightMode,
      @NonNull TextView readTvPageTip, @NonNull TextView readTvPreChapter,
      @NonNull TextView readTvSetting, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.readAblTopMenu = readAblTopMenu;
    this.readDlSlide = readDlSlide;
    this.readIvCategory = readIvCategory;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readTvBrief = readTvBrief;
    this.readTvCategory = readTvCategory;
    this.readTvCommunity = readTvCommunity;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot limits parent to layout parameters; the addView below
    // attaches when asked and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_read_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.read_abl_top_menu;
      AppBarLayout readAblTopMenu = rootView.findViewById(id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a DrawerLayout, before the remaining lookups run. id
      // still holds read_abl_top_menu at this point, which has no effect because id is reassigned
      // before the next possible break.
      DrawerLayout readDlSlide = (DrawerLayout) rootView;

      id = R.id.read_iv_category;
      ListView readIvCategory = rootView.findViewById(id);
      if (readIvCategory == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      LinearLayout readLlBottomMenu = rootView.findViewById(id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = rootView.findViewById(id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_tv_brief;
      TextView readTvBrief = rootView.findViewById(id);
      if (readTvBrief == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      TextView readTvCategory = rootView.findViewById(id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_community;
      TextView readTvCommunity = rootView.findViewById(id);
      if (readTvCommunity == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = rootView.findViewById(id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      TextView readTvNightMode = rootView.findViewById(id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = rootView.findViewById(id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = rootView.findViewById(id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      TextView readTvSetting = rootView.findViewById(id);
      if (readTvSetting == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the toolbar is found wherever
      // it sits in the tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReadInfoBinding((DrawerLayout) rootView, readAblTopMenu, readDlSlide,
          readIvCategory, readLlBottomMenu, readSbChapterProgress, readTvBrief, readTvCategory,
          readTvCommunity, readTvNextChapter, readTvNightMode, readTvPageTip, readTvPreChapter,
          readTvSetting, toolbar);
    }
    // For example, if read_tv_setting were absent, the message would end with id/read_tv_setting,
    // resolved from the numeric id through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
