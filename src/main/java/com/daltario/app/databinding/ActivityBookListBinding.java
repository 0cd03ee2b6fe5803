/*
 * Binds the activity_book_list layout's root LinearLayout to seven children: three ImageViews, a
 * SmartRefreshLayout, two RecyclerViews and a UIEmptyView. inflate produces the view tree, and
 * bind finds each child by ID in turn. If a child is absent, bind throws a NullPointerException
 * naming the first missing one, so a binding exists only with every field set. Both RecyclerViews
 * share one type, so swapping their IDs in the layout would not be caught by a type mismatch.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

public final class ActivityBookListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearchbg;

    @NonNull
    public final ImageView ivSearchicon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Holds the RecyclerView found by tv_tab_title in bind, so callers get RecyclerView methods
     * here, not TextView ones.
     */
    @NonNull
    public final RecyclerView tvTabTitle;

    @NonNull
    public final UIEmptyView uiTipView;

    private ActivityBookListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull RecyclerView tvTabTitle, @NonNull UIEmptyView uiTipView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearchbg = ivSearchbg;
        this.ivSearchicon = ivSearchicon;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvTabTitle = tvTabTitle;
        this.uiTipView = uiTipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attachment, if asked for, happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If iv_searchicon is absent, ivBack and ivSearchbg are found,
        // id stays at R.id.iv_searchicon, and the refresh layout, both lists and the tip view are
        // never looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_searchbg;
            ImageView ivSearchbg = rootView.findViewById(id);
            if (ivSearchbg == null) {
                break missingId;
            }

            id = R.id.iv_searchicon;
            ImageView ivSearchicon = rootView.findViewById(id);
            if (ivSearchicon == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            RecyclerView tvTabTitle = rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = R.id.ui_tip_view;
            UIEmptyView uiTipView = rootView.findViewById(id);
            if (uiTipView == null) {
                break missingId;
            }

            // Fails with ClassCastException for a non-LinearLayout root even after all seven
            // lookups succeed.
            return new ActivityBookListBinding((LinearLayout) rootView, ivBack, ivSearchbg,
                    ivSearchicon, refreshLayout, rvList, tvTabTitle, uiTipView);
        }
        // Only a break reaches here; the resource name lets the exception identify the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
