/*
 * Holds the views of the fragment_exchange_layout layout: a LinearLayout root, two ImageView
 * fields (ivSearchbg and ivSearchicon) and two RecyclerView fields (rvTitle and rvContent).
 * inflate builds the layout and passes its root to bind, and bind can also be used on a tree that
 * was already inflated. bind looks up the four ids in order and either returns a binding with all
 * fields non-null or throws an error naming the first missing id.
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

import com.daltario.app.R;

public final class FragmentExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Called only from bind, after all four lookups have returned views.
   */
  private FragmentExchangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are dropped and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, and the view is attached below just when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break from the block still knows which view was missing.
    int id;
    missingId: {
      id = R.id.iv_searchbg;
      ImageView ivSearchbg = rootView.findViewById(R.id.iv_searchbg);
      if (ivSearchbg == null) {
        break missingId;
      }

      id = R.id.iv_searchicon;
      ImageView ivSearchicon = rootView.findViewById(R.id.iv_searchicon);
      if (ivSearchicon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // Last of the four checks: if only rv_title is absent, the three earlier lookups succeed and
      // the error names rv_title.
      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(R.id.rv_title);
      if (rvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws a ClassCastException.
      return new FragmentExchangeLayoutBinding((LinearLayout) rootView, ivSearchbg, ivSearchicon,
          rvContent, rvTitle);
    }
    // Turns the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
