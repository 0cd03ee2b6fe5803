/*
 * Holds the activity_book_home layout's root LinearLayout and seven children found by ID: a
 * QMUIRadiusImageView, a LinearLayout and five TextViews. inflate turns the layout resource into a
 * view tree and bind resolves the children. The fields are therefore either all set together or
 * the call throws, and no instance exists with only some views found. The fields are final and
 * public, so callers read views straight from the binding after creating it once.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daltario.app.R;

public final class ActivityBookHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivImg;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAddBook;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegister;

    private ActivityBookHomeBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView ivImg, @NonNull LinearLayout llContent,
            @NonNull TextView tvAddBook, @NonNull TextView tvAuthor, @NonNull TextView tvIntroduce,
            @NonNull TextView tvName, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llContent = llContent;
        this.tvAddBook = tvAddBook;
        this.tvAuthor = tvAuthor;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): with no parent, the root is not attached
        // and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens below, so the returned
        // view is always the layout root.
        View root = inflater.inflate(R.layout.activity_book_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order listed. For example, if tv_author is missing, the first three
        // succeed, id is left at R.id.tv_author, and the break skips the remaining three lookups.
        missingId: {
            id = R.id.iv_img;
            QMUIRadiusImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_add_book;
            TextView tvAddBook = rootView.findViewById(id);
            if (tvAddBook == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            // All seven lookups succeeded, so every field of the new binding is non-null, as its
            // annotation states.
            return new ActivityBookHomeBinding((LinearLayout) rootView, ivImg, llContent, tvAddBook,
                    tvAuthor, tvIntroduce, tvName, tvRegister);
        }
        // The NullPointerException carries the missing view's resource name, so a crash log shows
        // which ID the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
