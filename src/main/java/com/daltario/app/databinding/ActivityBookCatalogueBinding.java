/*
 * Wraps the activity_book_catalogue layout and exposes only its root LinearLayout through getRoot,
 * with no child views. inflate builds the tree and passes it to bind, which checks only for a null
 * root before casting.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ActivityBookCatalogueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityBookCatalogueBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookCatalogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_book_catalogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookCatalogueBinding bind(@NonNull View rootView) {
        // Unlike the bindings with children, which check each ID lookup, the only check here is on
        // the root itself; a null rootView throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than LinearLayout fails this cast with
        // ClassCastException.
        return new ActivityBookCatalogueBinding((LinearLayout) rootView);
    }
}
