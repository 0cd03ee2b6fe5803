/*
 * Gives typed, non-null handles to the views of the activity_news_info layout, so a screen can
 * fill in the title, author, time and body without doing its own lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind can also be called on a root that was inflated
 * elsewhere. It checks each required view in a fixed order and either returns a complete instance
 * or throws, so no partly filled binding is ever returned.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ActivityNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htmlTv;

  @NonNull
  public final LinearLayout llNewsContent;

  @NonNull
  public final AppCompatTextView tvNewsAuthor;

  @NonNull
  public final AppCompatTextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  private ActivityNewsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView htmlTv,
      @NonNull LinearLayout llNewsContent, @NonNull AppCompatTextView tvNewsAuthor,
      @NonNull AppCompatTextView tvNewsTime, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.htmlTv = htmlTv;
    this.llNewsContent = llNewsContent;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false stops the
    // inflater from attaching the view. The addView below does the attaching instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's ID,
    // and the views after that one are never searched.
    missingId: {
      id = R.id.html_tv;
      TextView htmlTv = rootView.findViewById(id);
      if (htmlTv == null) {
        break missingId;
      }

      id = R.id.ll_news_content;
      LinearLayout llNewsContent = rootView.findViewById(id);
      if (llNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_author;
      AppCompatTextView tvNewsAuthor = rootView.findViewById(id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      AppCompatTextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // view was found.
      return new ActivityNewsInfoBinding((LinearLayout) rootView, htmlTv, llNewsContent,
          tvNewsAuthor, tvNewsTime, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
