/*
 * Holds direct references to the views of the fragment_home_layout resource, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up thirty-one child views by ID in a fixed order and hands them, with the root
 * cast to LinearLayout, to the private constructor. Any ID that finds no view ends binding with a
 * NullPointerException naming that resource, so a binding object exists only when every field is
 * non-null. All fields are final and set once, so an instance keeps no state beyond these
 * references.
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
import com.daltario.app.widget.BannerDrawableIndicator;
import com.daltario.app.widget.CustomBanner;

/**
 * Through ViewBinding, getRoot gives callers the inflated tree, while the public fields give them
 * its named children.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. Its declared type, LinearLayout, is what
   * bind casts the passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.banner and looked up first, so if it is missing the error names it, whatever
   * else is missing too.
   */
  @NonNull
  public final CustomBanner banner;

  /**
   * The view with R.id.indicator must be a BannerDrawableIndicator. Otherwise the assignment in
   * bind fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final BannerDrawableIndicator indicator;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFund;

  @NonNull
  public final ImageView ivLife;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsgbg;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivQuicknews;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearchbg;

  @NonNull
  public final ImageView ivSearchicon;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * The eleven LinearLayout fields follow the fourteen ImageView fields. Each is found by its
   * snake_case ID; for example, llCapitalTransfer uses R.id.ll_capital_transfer and llEBanking
   * uses R.id.ll_e_banking.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCapitalTransfer;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llEBanking;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llQuicknews;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the SmartRefreshLayout class from the Smart refresh library. The view found by
   * R.id.srl must be an instance of it, or bind fails with ClassCastException when it assigns it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNewsMore;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so an instance is made only by bind, after every lookup has succeeded. Parameter
   * order matches the field order and the call in bind. Many parameters share the ImageView or
   * LinearLayout type, so a swapped argument would still compile and bind the wrong view; keep all
   * three in step when adding a view.
   */
  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomBanner banner,
      @NonNull BannerDrawableIndicator indicator, @NonNull ImageView ivAccount,
      @NonNull ImageView ivBank, @NonNull ImageView ivCollection, @NonNull ImageView ivFund,
      @NonNull ImageView ivLife, @NonNull ImageView ivMore, @NonNull ImageView ivMsgbg,
      @NonNull ImageView ivNews, @NonNull ImageView ivPay, @NonNull ImageView ivQuicknews,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearchbg, @NonNull ImageView ivSearchicon,
      @NonNull ImageView ivTransfer, @NonNull LinearLayout llAccount, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llCapitalTransfer, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llEBanking, @NonNull LinearLayout llNews, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llQuicknews, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llTransfer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvNewsMore,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivAccount = ivAccount;
    this.ivBank = ivBank;
    this.ivCollection = ivCollection;
    this.ivFund = ivFund;
    this.ivLife = ivLife;
    this.ivMore = ivMore;
    this.ivMsgbg = ivMsgbg;
    this.ivNews = ivNews;
    this.ivPay = ivPay;
    this.ivQuicknews = ivQuicknews;
    this.ivScan = ivScan;
    this.ivSearchbg = ivSearchbg;
    this.ivSearchicon = ivSearchicon;
    this.ivTransfer = ivTransfer;
    this.llAccount = llAccount;
    this.llBank = llBank;
    this.llCapitalTransfer = llCapitalTransfer;
    this.llCollect = llCollect;
    this.llEBanking = llEBanking;
    this.llNews = llNews;
    this.llNotice = llNotice;
    this.llPay = llPay;
    this.llQuicknews = llQuicknews;
    this.llScan = llScan;
    this.llTransfer = llTransfer;
    this.rvList = rvList;
    this.srl = srl;
    this.tvNewsMore = tvNewsMore;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets LayoutInflater build the root's layout params from the
   * parent's type. Attaching happens afterwards, through addView, and only when attachToParent is
   * true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return parent instead of the layout root, and bind must
    // receive the root; so attaching is split out below.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries the expected IDs, not only one made by inflate.
   * findViewById searches rootView and all its descendants, so each match may sit at any depth.
   * Nothing is attached or detached here.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed, for the message built below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the return runs only
    // when all thirty-one views were found. Lookups run in field order, so the first absent view
    // is the one reported.
    missingId: {
      id = R.id.banner;
      CustomBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerDrawableIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fund;
      ImageView ivFund = rootView.findViewById(id);
      if (ivFund == null) {
        break missingId;
      }

      id = R.id.iv_life;
      ImageView ivLife = rootView.findViewById(id);
      if (ivLife == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_msgbg;
      ImageView ivMsgbg = rootView.findViewById(id);
      if (ivMsgbg == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_quicknews;
      ImageView ivQuicknews = rootView.findViewById(id);
      if (ivQuicknews == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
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

      id = R.id.iv_transfer;
      ImageView ivTransfer = rootView.findViewById(id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_capital_transfer;
      LinearLayout llCapitalTransfer = rootView.findViewById(id);
      if (llCapitalTransfer == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_e_banking;
      LinearLayout llEBanking = rootView.findViewById(id);
      if (llEBanking == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_quicknews;
      LinearLayout llQuicknews = rootView.findViewById(id);
      if (llQuicknews == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = rootView.findViewById(id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      TextView tvNewsMore = rootView.findViewById(id);
      if (tvNewsMore == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, banner, indicator, ivAccount,
          ivBank, ivCollection, ivFund, ivLife, ivMore, ivMsgbg, ivNews, ivPay, ivQuicknews, ivScan,
          ivSearchbg, ivSearchicon, ivTransfer, llAccount, llBank, llCapitalTransfer, llCollect,
          llEBanking, llNews, llNotice, llPay, llQuicknews, llScan, llTransfer, rvList, srl,
          tvNewsMore, viewSwitcher);
    }
    // getResourceName returns the full package:type/entry form. A missing banner is reported as
    // "com.daltario.app:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced. Its message is the only
    // place the absent view's name appears, so callers that catch it should log the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
