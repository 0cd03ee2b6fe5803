/*
 * Inflates or wraps the item_home_news layout, rooted in a ConstraintLayout, and holds sixteen
 * required child views: three ConstraintLayout containers, four AppCompatImageViews and nine
 * AppCompatTextViews. Every route to an instance goes through bind, which looks up all sixteen by
 * ID and only then calls the private constructor. Because each lookup is mandatory, the layout
 * must contain every one of these views at the same time. Nothing here chooses among the three
 * containers or changes their visibility.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltario.app.R;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivImgThreeOne;

  @NonNull
  public final AppCompatImageView ivImgThreeThree;

  @NonNull
  public final AppCompatImageView ivImgThreeTwo;

  @NonNull
  public final ConstraintLayout llTypeOne;

  @NonNull
  public final ConstraintLayout llTypeThree;

  @NonNull
  public final ConstraintLayout llTypeTwo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentThree;

  @NonNull
  public final AppCompatTextView tvContentTwo;

  @NonNull
  public final AppCompatTextView tvNewsName;

  @NonNull
  public final AppCompatTextView tvNewsNameThree;

  @NonNull
  public final AppCompatTextView tvNewsNameTwo;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeThree;

  @NonNull
  public final AppCompatTextView tvTimeTwo;

  /**
   * The sixteen views arrive in alphabetical order of their field names, matching the lookup order
   * in bind. Many share a type, so swapping two arguments of the same type would still compile and
   * would quietly mix up the views.
   */
  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivImgThreeOne,
      @NonNull AppCompatImageView ivImgThreeThree, @NonNull AppCompatImageView ivImgThreeTwo,
      @NonNull ConstraintLayout llTypeOne, @NonNull ConstraintLayout llTypeThree,
      @NonNull ConstraintLayout llTypeTwo, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContentThree, @NonNull AppCompatTextView tvContentTwo,
      @NonNull AppCompatTextView tvNewsName, @NonNull AppCompatTextView tvNewsNameThree,
      @NonNull AppCompatTextView tvNewsNameTwo, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeThree, @NonNull AppCompatTextView tvTimeTwo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgThreeOne = ivImgThreeOne;
    this.ivImgThreeThree = ivImgThreeThree;
    this.ivImgThreeTwo = ivImgThreeTwo;
    this.llTypeOne = llTypeOne;
    this.llTypeThree = llTypeThree;
    this.llTypeTwo = llTypeTwo;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvNewsName = tvNewsName;
    this.tvNewsNameThree = tvNewsNameThree;
    this.tvNewsNameTwo = tvNewsNameTwo;
    this.tvTime = tvTime;
    this.tvTimeThree = tvTimeThree;
    this.tvTimeTwo = tvTimeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's ConstraintLayout root, which
    // bind casts. With attachToParent true, the root is then added to parent, which must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps stores the ID in id before the lookup, so a break leaves id naming
    // the absent view. Once one lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_three_one;
      AppCompatImageView ivImgThreeOne = rootView.findViewById(id);
      if (ivImgThreeOne == null) {
        break missingId;
      }

      // iv_img_three_three is looked up before iv_img_three_two, following alphabetical ID order,
      // so if both are missing the error names iv_img_three_three.
      id = R.id.iv_img_three_three;
      AppCompatImageView ivImgThreeThree = rootView.findViewById(id);
      if (ivImgThreeThree == null) {
        break missingId;
      }

      id = R.id.iv_img_three_two;
      AppCompatImageView ivImgThreeTwo = rootView.findViewById(id);
      if (ivImgThreeTwo == null) {
        break missingId;
      }

      id = R.id.ll_type_one;
      // The containers have the same ConstraintLayout type as the root, and findViewById searches
      // the whole tree. Each ID must therefore be unique in this layout, or the lookup returns
      // whichever match the traversal meets first.
      ConstraintLayout llTypeOne = rootView.findViewById(id);
      if (llTypeOne == null) {
        break missingId;
      }

      id = R.id.ll_type_three;
      ConstraintLayout llTypeThree = rootView.findViewById(id);
      if (llTypeThree == null) {
        break missingId;
      }

      id = R.id.ll_type_two;
      ConstraintLayout llTypeTwo = rootView.findViewById(id);
      if (llTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      AppCompatTextView tvContentThree = rootView.findViewById(id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      AppCompatTextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tv_news_name_three;
      AppCompatTextView tvNewsNameThree = rootView.findViewById(id);
      if (tvNewsNameThree == null) {
        break missingId;
      }

      id = R.id.tv_news_name_two;
      AppCompatTextView tvNewsNameTwo = rootView.findViewById(id);
      if (tvNewsNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_three;
      AppCompatTextView tvTimeThree = rootView.findViewById(id);
      if (tvTimeThree == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      AppCompatTextView tvTimeTwo = rootView.findViewById(id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, ivImg, ivImgThreeOne,
          ivImgThreeThree, ivImgThreeTwo, llTypeOne, llTypeThree, llTypeTwo, tvContent,
          tvContentThree, tvContentTwo, tvNewsName, tvNewsNameThree, tvNewsNameTwo, tvTime,
          tvTimeThree, tvTimeTwo);
    }
    // For example, if tv_time_two were the only view missing, all fifteen earlier lookups would
    // pass and id would end as R.id.tv_time_two. The message would then end with
    // package:id/tv_time_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
