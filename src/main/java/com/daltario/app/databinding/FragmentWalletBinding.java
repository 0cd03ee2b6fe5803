/*
 * Holds typed references to the children of the fragment_wallet layout, whose root is a
 * LinearLayout, so callers can reach each view without looking it up themselves. Both inflate
 * overloads build the view tree and pass its root to bind. A caller that already has the tree
 * calls bind directly. bind looks up every required child by ID and stops at the first one it
 * cannot find; otherwise it passes them all to the private constructor, so each instance holds
 * non-null references. The fields are final and set once, and getRoot hands back the same root
 * that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltario.app.R;
import com.daltario.app.widget.UIEmptyView;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * which layout it holds.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the LinearLayout type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIEmptyView emptyView;

  @NonNull
  public final ImageView ivVisi;

  @NonNull
  public final LinearLayout llCurrencyExchange;

  @NonNull
  public final LinearLayout llTransferFunds;

  @NonNull
  public final LinearLayout llTransferIn;

  @NonNull
  public final LinearLayout llTransferOut;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrencyExchange;

  @NonNull
  public final TextView tvSymbal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferFunds;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferOut;

  @NonNull
  public final TextView tvWalletExchangeTag;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull UIEmptyView emptyView,
      @NonNull ImageView ivVisi, @NonNull LinearLayout llCurrencyExchange,
      @NonNull LinearLayout llTransferFunds, @NonNull LinearLayout llTransferIn,
      @NonNull LinearLayout llTransferOut, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvCount,
      @NonNull TextView tvCurrencyExchange, @NonNull TextView tvSymbal, @NonNull TextView tvTime,
      @NonNull TextView tvTransferFunds, @NonNull TextView tvTransferIn,
      @NonNull TextView tvTransferOut, @NonNull TextView tvWalletExchangeTag,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivVisi = ivVisi;
    this.llCurrencyExchange = llCurrencyExchange;
    this.llTransferFunds = llTransferFunds;
    this.llTransferIn = llTransferIn;
    this.llTransferOut = llTransferOut;
    this.rvList = rvList;
    this.srl = srl;
    this.tvCount = tvCount;
    this.tvCurrencyExchange = tvCurrencyExchange;
    this.tvSymbal = tvSymbal;
    this.tvTime = tvTime;
    this.tvTransferFunds = tvTransferFunds;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferOut = tvTransferOut;
    this.tvWalletExchangeTag = tvWalletExchangeTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root element's layout_ attributes have no parent to build
   * LayoutParams from, so whoever adds the root later has to supply them.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. With
    // true, the inflater would return the parent instead of the layout's root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true the parent must not be null, or addView is called on a null
    // reference and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id sits outside the labeled block so that after a break it still holds the ID that failed.
    // Breaking out of the block skips the constructor call and falls through to the error path.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. If both
      // ivVisi and rvList are absent, the message names ivVisi and rvList is never looked up.
      id = R.id.emptyView;
      UIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivVisi;
      ImageView ivVisi = rootView.findViewById(id);
      if (ivVisi == null) {
        break missingId;
      }

      id = R.id.ll_currency_exchange;
      LinearLayout llCurrencyExchange = rootView.findViewById(id);
      if (llCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.ll_transfer_funds;
      LinearLayout llTransferFunds = rootView.findViewById(id);
      if (llTransferFunds == null) {
        break missingId;
      }

      id = R.id.ll_transfer_in;
      LinearLayout llTransferIn = rootView.findViewById(id);
      if (llTransferIn == null) {
        break missingId;
      }

      id = R.id.ll_transfer_out;
      LinearLayout llTransferOut = rootView.findViewById(id);
      if (llTransferOut == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_currency_exchange;
      TextView tvCurrencyExchange = rootView.findViewById(id);
      if (tvCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.tvSymbal;
      TextView tvSymbal = rootView.findViewById(id);
      if (tvSymbal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_funds;
      TextView tvTransferFunds = rootView.findViewById(id);
      if (tvTransferFunds == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      TextView tvTransferIn = rootView.findViewById(id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = rootView.findViewById(id);
      if (tvTransferOut == null) {
        break missingId;
      }

      id = R.id.tvWalletExchangeTag;
      TextView tvWalletExchangeTag = rootView.findViewById(id);
      if (tvWalletExchangeTag == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so a view of any class with this ID passes the check.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout; any other root class throws ClassCastException here.
      return new FragmentWalletBinding((LinearLayout) rootView, emptyView, ivVisi,
          llCurrencyExchange, llTransferFunds, llTransferIn, llTransferOut, rvList, srl, tvCount,
          tvCurrencyExchange, tvSymbal, tvTime, tvTransferFunds, tvTransferIn, tvTransferOut,
          tvWalletExchangeTag, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name, with package and type, so
    // the message says which view in the XML is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return contract: bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
