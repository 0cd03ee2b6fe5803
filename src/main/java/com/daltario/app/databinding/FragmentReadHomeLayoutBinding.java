/*
 * Binds the views of the fragment_read_home_layout resource to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind looks up twenty-eight child views by id in a fixed order and passes them,
 * with the root cast to LinearLayout, to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing id, so a binding object exists only when
 * every field is filled. After construction the instance holds no other state, and getRoot returns
 * the root view.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.CustomBanner;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentReadHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null once bind succeeds. Each
   * one refers to the view that findViewById returned for the matching id under the root.
   */
  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final VideoView dkVideo;

  @NonNull
  public final ImageView ivFreePreview2;

  @NonNull
  public final ImageView ivFreePreview3;

  @NonNull
  public final ImageView ivMsgbg;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llDaohang;

  @NonNull
  public final LinearLayout llFree2;

  @NonNull
  public final LinearLayout llFree3;

  @NonNull
  public final LinearLayout llFreeOne;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAuthorMore;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvFree2;

  @NonNull
  public final TextView tvFree3;

  @NonNull
  public final TextView tvFreeOne;

  @NonNull
  public final TextView tvFreeOneMore;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so bind is the only way to create an instance; every argument has already passed its
   * null check by then.
   */
  private FragmentReadHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBanner banner, @NonNull VideoView dkVideo, @NonNull ImageView ivFreePreview2,
      @NonNull ImageView ivFreePreview3, @NonNull ImageView ivMsgbg, @NonNull ImageView ivSearchbg,
      @NonNull ImageView ivSearchicon, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llDaohang, @NonNull LinearLayout llFree2, @NonNull LinearLayout llFree3,
      @NonNull LinearLayout llFreeOne, @NonNull LinearLayout llNotice, @NonNull LinearLayout llRead,
      @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAuthorMore,
      @NonNull TextView tvCourseMore, @NonNull TextView tvFree2, @NonNull TextView tvFree3,
      @NonNull TextView tvFreeOne, @NonNull TextView tvFreeOneMore, @NonNull TextView tvReadMore,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.banner = banner;
    this.dkVideo = dkVideo;
    this.ivFreePreview2 = ivFreePreview2;
    this.ivFreePreview3 = ivFreePreview3;
    this.ivMsgbg = ivMsgbg;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.llAction = llAction;
    this.llAuthor = llAuthor;
    this.llCourse = llCourse;
    this.llDaohang = llDaohang;
    this.llFree2 = llFree2;
    this.llFree3 = llFree3;
    this.llFreeOne = llFreeOne;
    this.llNotice = llNotice;
    this.llRead = llRead;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.srl = srl;
    this.tvAuthorMore = tvAuthorMore;
    this.tvCourseMore = tvCourseMore;
    this.tvFree2 = tvFree2;
    this.tvFree3 = tvFree3;
    this.tvFreeOne = tvFreeOne;
    this.tvFreeOneMore = tvFreeOneMore;
    this.tvReadMore = tvReadMore;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor, typed more narrowly than the
   * View required by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_* attributes until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentReadHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while always giving false for attach lets the parent generate
   * LayoutParams from the root's layout attributes without attaching it; attaching, if wanted,
   * happens below through addView.
   */
  @NonNull
  public static FragmentReadHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the detached and the freshly attached root go through the same checks; a missing id
    // throws from here.
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated, such as a fragment's existing view; lookups
   * run in field order and the first null stops the rest.
   */
  @NonNull
  public static FragmentReadHomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so if the view with this id has a different class, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      CustomBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Example: if banner is found but dkVideo is not, the block exits here with id equal to
      // R.id.dkVideo, and the later lookups never run.
      id = R.id.dkVideo;
      VideoView dkVideo = rootView.findViewById(id);
      if (dkVideo == null) {
        break missingId;
      }

      id = R.id.iv_free_preview2;
      ImageView ivFreePreview2 = rootView.findViewById(id);
      if (ivFreePreview2 == null) {
        break missingId;
      }

      id = R.id.iv_free_preview3;
      ImageView ivFreePreview3 = rootView.findViewById(id);
      if (ivFreePreview3 == null) {
        break missingId;
      }

      id = R.id.iv_msgbg;
      ImageView ivMsgbg = rootView.findViewById(id);
      if (ivMsgbg == null) {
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

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_daohang;
      LinearLayout llDaohang = rootView.findViewById(id);
      if (llDaohang == null) {
        break missingId;
      }

      id = R.id.ll_free2;
      LinearLayout llFree2 = rootView.findViewById(id);
      if (llFree2 == null) {
        break missingId;
      }

      id = R.id.ll_free3;
      LinearLayout llFree3 = rootView.findViewById(id);
      if (llFree3 == null) {
        break missingId;
      }

      id = R.id.ll_free_one;
      LinearLayout llFreeOne = rootView.findViewById(id);
      if (llFreeOne == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      // The three RecyclerViews have separate ids and are checked only for presence and type, so
      // swapping two of those ids in the layout swaps the fields without any error here.
      id = R.id.rv_list1;
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list3;
      RecyclerView rvList3 = rootView.findViewById(id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_author_more;
      TextView tvAuthorMore = rootView.findViewById(id);
      if (tvAuthorMore == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = rootView.findViewById(id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_free2;
      TextView tvFree2 = rootView.findViewById(id);
      if (tvFree2 == null) {
        break missingId;
      }

      id = R.id.tv_free3;
      TextView tvFree3 = rootView.findViewById(id);
      if (tvFree3 == null) {
        break missingId;
      }

      id = R.id.tv_free_one;
      TextView tvFreeOne = rootView.findViewById(id);
      if (tvFreeOne == null) {
        break missingId;
      }

      id = R.id.tv_free_one_more;
      TextView tvFreeOneMore = rootView.findViewById(id);
      if (tvFreeOneMore == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Last lookup, so viewSwitcher is reported as missing only when all twenty-seven earlier ids
      // resolved.
      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast requires the root itself to
      // be a LinearLayout.
      return new FragmentReadHomeLayoutBinding((LinearLayout) rootView, banner, dkVideo, ivFreePreview2,
          ivFreePreview3, ivMsgbg, ivSearchbg, ivSearchicon, llAction, llAuthor, llCourse,
          llDaohang, llFree2, llFree3, llFreeOne, llNotice, llRead, rvList1, rvList2, rvList3, srl,
          tvAuthorMore, tvCourseMore, tvFree2, tvFree3, tvFreeOne, tvFreeOneMore, tvReadMore,
          viewSwitcher);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, for example com.daltario.app:id/dkVideo.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout that lacks one of these ids never yields a binding whose
    // fields could later be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
