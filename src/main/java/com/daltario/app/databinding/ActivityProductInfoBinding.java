/*
 * Binds the views of the activity_product_info layout to typed public final fields under a
 * LinearLayout root, covering an app bar with a Toolbar, a CustomBanner, a RecyclerView, several
 * QMUIRoundButtons and many TextViews. Callers reach bind either through an inflate overload or by
 * passing an already built tree. bind looks up every required id in a fixed order, each lookup
 * casting the found view to the type its field declares, and breaks out at the first id not found.
 * Only when all lookups succeed does the private constructor run, so every field of an instance
 * refers to a view of this tree.
 */
package com.daltario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daltario.app.R;
import com.daltario.app.widget.CustomBanner;
import com.daltario.common.widght.ShapeTextView;

public final class ActivityProductInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the passed view to that class;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the app's own CustomBanner, so the view under the banner id must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final QMUIRoundButton btnJoinInCat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocationMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final QMUIRoundButton qmuiBottomMall;

  @NonNull
  public final QMUIRoundButton qmuiBottomShopFollow;

  @NonNull
  public final QMUIRoundButton qmuiTag;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The import makes this the androidx.appcompat Toolbar, not android.widget.Toolbar, and the
   * layout must use that class under the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ShapeTextView, so a plain TextView under tv_banner_number would fail the cast during
   * bind.
   */
  @NonNull
  public final ShapeTextView tvBannerNumber;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpressage;

  @NonNull
  public final TextView tvForecastTime;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameTag;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTargetLocation;

  @NonNull
  public final TextView tvTitle;

  private ActivityProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomBanner banner,
      @NonNull QMUIRoundButton btnJoinInCat, @NonNull ImageView ivBack,
      @NonNull ImageView ivLocationMore, @NonNull ImageView ivRight, @NonNull ImageView ivShop,
      @NonNull QMUIRoundButton qmuiBottomMall, @NonNull QMUIRoundButton qmuiBottomShopFollow,
      @NonNull QMUIRoundButton qmuiTag, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull ShapeTextView tvBannerNumber, @NonNull TextView tvCollect,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvExpressage,
      @NonNull TextView tvForecastTime, @NonNull TextView tvKefu, @NonNull TextView tvMoney,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNameTag,
      @NonNull TextView tvStartLocation, @NonNull TextView tvTargetLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnJoinInCat = btnJoinInCat;
    this.ivBack = ivBack;
    this.ivLocationMore = ivLocationMore;
    this.ivRight = ivRight;
    this.ivShop = ivShop;
    this.qmuiBottomMall = qmuiBottomMall;
    this.qmuiBottomShopFollow = qmuiBottomShopFollow;
    this.qmuiTag = qmuiTag;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvBannerNumber = tvBannerNumber;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvExpressage = tvExpressage;
    this.tvForecastTime = tvForecastTime;
    this.tvKefu = tvKefu;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
    this.tvShopNameTag = tvShopNameTag;
    this.tvStartLocation = tvStartLocation;
    this.tvTargetLocation = tvTargetLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: narrows the View of ViewBinding to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only lets the inflater build layout
    // params for the root, and attaching is the job of addView below.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    // Passing true with a null parent fails, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow the field order, and the break leaves id at the failing one: if tv_money were
    // absent, the nineteen lookups before it would succeed, id would hold R.id.tv_money, and the
    // message would name tv_money while the views found are discarded.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic findViewById result is cast to CustomBanner on assignment, so a different
      // class under this id throws ClassCastException rather than reaching the missing-view path.
      CustomBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_join_in_cat;
      QMUIRoundButton btnJoinInCat = rootView.findViewById(id);
      if (btnJoinInCat == null) {
        break missingId;
      }

      // iv_back is also an id in the password login layout; the search covers only this rootView
      // and its descendants, so this binding gets its own view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location_more;
      ImageView ivLocationMore = rootView.findViewById(id);
      if (ivLocationMore == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_mall;
      QMUIRoundButton qmuiBottomMall = rootView.findViewById(id);
      if (qmuiBottomMall == null) {
        break missingId;
      }

      id = R.id.qmui_bottom_shop_follow;
      QMUIRoundButton qmuiBottomShopFollow = rootView.findViewById(id);
      if (qmuiBottomShopFollow == null) {
        break missingId;
      }

      id = R.id.qmui_tag;
      QMUIRoundButton qmuiTag = rootView.findViewById(id);
      if (qmuiTag == null) {
        break missingId;
      }

      // The RecyclerView is only found and stored here; setting its adapter or layout manager is
      // left to the caller.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast on assignment to the androidx Toolbar imported above, which the layout's view under
      // this id must match.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_banner_number;
      ShapeTextView tvBannerNumber = rootView.findViewById(id);
      if (tvBannerNumber == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_count also appears in other layouts; the lookup stays inside this tree, so the result
      // is this layout's view.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expressage;
      TextView tvExpressage = rootView.findViewById(id);
      if (tvExpressage == null) {
        break missingId;
      }

      id = R.id.tv_forecast_time;
      TextView tvForecastTime = rootView.findViewById(id);
      if (tvForecastTime == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_tag;
      TextView tvShopNameTag = rootView.findViewById(id);
      if (tvShopNameTag == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = rootView.findViewById(id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_target_location;
      TextView tvTargetLocation = rootView.findViewById(id);
      if (tvTargetLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the last of the twenty-five lookups, so reaching past this check means every
      // field has a view.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new ActivityProductInfoBinding((LinearLayout) rootView, appBarLayout, banner,
          btnJoinInCat, ivBack, ivLocationMore, ivRight, ivShop, qmuiBottomMall,
          qmuiBottomShopFollow, qmuiTag, rvList, toolbar, tvBannerNumber, tvCollect, tvContent,
          tvCount, tvExpressage, tvForecastTime, tvKefu, tvMoney, tvShopName, tvShopNameTag,
          tvStartLocation, tvTargetLocation, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
