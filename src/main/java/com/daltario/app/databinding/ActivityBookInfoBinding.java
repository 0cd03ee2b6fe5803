/*
 * Binds the activity_book_info layout, whose root is a DrawerLayout, to sixteen public view
 * fields. These include an AppBarLayout, a ListView, a LinearLayout, a PageView, a SeekBar, a
 * Toolbar, two ImageViews and seven TextViews. inflate creates the tree, and bind finds fifteen of
 * those views by ID, throwing a NullPointerException that names the first absent one. readDlSlide
 * is not looked up: bind takes it from the root itself, so it and getRoot return the same
 * DrawerLayout. Fields are final, so the binding belongs to a single inflated tree.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.daltario.common.curl.page.PageView;

public final class ActivityBookInfoBinding implements ViewBinding {
    /**
     * getRoot returns this as a DrawerLayout, so callers can use drawer methods on the root
     * without a cast.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final AppBarLayout readAblTopMenu;

    /**
     * Refers to the same object as rootView; it is set from the root in bind rather than found by
     * ID.
     */
    @NonNull
    public final DrawerLayout readDlSlide;

    @NonNull
    public final ListView readIvCategory;

    @NonNull
    public final LinearLayout readLlBottomMenu;

    @NonNull
    public final PageView readPvPage;

    @NonNull
    public final SeekBar readSbChapterProgress;

    @NonNull
    public final TextView readTvCategory;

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

    @NonNull
    public final TextView tvTitle;

    private ActivityBookInfoBinding(@NonNull DrawerLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull AppBarLayout readAblTopMenu,
            @NonNull DrawerLayout readDlSlide, @NonNull ListView readIvCategory,
            @NonNull LinearLayout readLlBottomMenu, @NonNull PageView readPvPage,
            @NonNull SeekBar readSbChapterProgress, @NonNull TextView readTvCategory,
            @NonNull TextView readTvNextChapter, @NonNull TextView readTvNightMode,
            @NonNull TextView readTvPageTip, @NonNull TextView readTvPreChapter,
            @NonNull TextView readTvSetting, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.readAblTopMenu = readAblTopMenu;
        this.readDlSlide = readDlSlide;
        this.readIvCategory = readIvCategory;
        this.readLlBottomMenu = readLlBottomMenu;
        this.readPvPage = readPvPage;
        this.readSbChapterProgress = readSbChapterProgress;
        this.readTvCategory = readTvCategory;
        this.readTvNextChapter = readTvNextChapter;
        this.readTvNightMode = readTvNightMode;
        this.readTvPageTip = readTvPageTip;
        this.readTvPreChapter = readTvPreChapter;
        this.readTvSetting = readTvSetting;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and returns the DrawerLayout root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated DrawerLayout as the returned view even when a parent is given;
        // true would make inflate return the parent, and the DrawerLayout cast in bind could then
        // fail.
        View root = inflater.inflate(R.layout.activity_book_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the ID of the first absent view.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.read_abl_top_menu;
            AppBarLayout readAblTopMenu = rootView.findViewById(id);
            if (readAblTopMenu == null) {
                break missingId;
            }

            // There is no ID check for the drawer: the root itself is cast, so a non-DrawerLayout
            // root throws ClassCastException here, before the remaining lookups and without the
            // missing-view message.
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

            id = R.id.read_pv_page;
            // If the view with read_pv_page is not a PageView, the implicit cast of findViewById's
            // result throws ClassCastException before the null check is reached.
            PageView readPvPage = rootView.findViewById(id);
            if (readPvPage == null) {
                break missingId;
            }

            id = R.id.read_sb_chapter_progress;
            SeekBar readSbChapterProgress = rootView.findViewById(id);
            if (readSbChapterProgress == null) {
                break missingId;
            }

            id = R.id.read_tv_category;
            TextView readTvCategory = rootView.findViewById(id);
            if (readTvCategory == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same DrawerLayout reaches the constructor twice, once as the root and once as
            // readDlSlide.
            return new ActivityBookInfoBinding((DrawerLayout) rootView, ivBack, ivRight,
                    readAblTopMenu, readDlSlide, readIvCategory, readLlBottomMenu, readPvPage,
                    readSbChapterProgress, readTvCategory, readTvNextChapter, readTvNightMode,
                    readTvPageTip, readTvPreChapter, readTvSetting, toolbar, tvTitle);
        }
        // For example, a layout lacking read_tv_page_tip passes the ten earlier lookups and
        // reports that ID, and the four lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
