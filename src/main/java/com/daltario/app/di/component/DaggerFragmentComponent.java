/*
 * Injects presenters into the app's fragments and exposes the Activity supplied by a
 * FragmentModule. Both a FragmentModule and an ApiComponent must be given to the Builder before
 * build(). Each public inject overload forwards to a private helper, which calls the matching
 * presenter getter and passes the new presenter to
 * BaseInjectFragment_MembersInjector.injectMPresenter. Presenters are created anew on each
 * injection around the ApiComponent's RetrofitHelper, while the Activity is cached by DoubleCheck
 * for the life of this component.
 */
package com.daltario.app.di.component;

import android.app.Activity;

import com.daltario.app.base.BaseInjectFragment_MembersInjector;
import com.daltario.app.di.module.FragmentModule;
import com.daltario.app.di.module.FragmentModule_ProvideActivityFactory;
import com.daltario.app.mvp.presenter.EMarketPresenter;
import com.daltario.app.mvp.presenter.ETransactionAccountPresenter;
import com.daltario.app.mvp.presenter.EWalletFragmentPresenter;
import com.daltario.app.mvp.presenter.HomePresenter;
import com.daltario.app.mvp.presenter.HomeTwoPresenter;
import com.daltario.app.mvp.presenter.MarketPresenter;
import com.daltario.app.mvp.presenter.MarketSortPresenter;
import com.daltario.app.mvp.presenter.OfflineCoursePresenter;
import com.daltario.app.mvp.presenter.OnlineCoursePresenter;
import com.daltario.app.mvp.presenter.OrderListPresenter;
import com.daltario.app.mvp.presenter.ReadOrderPresenter;
import com.daltario.app.mvp.presenter.SelectExchangeAccountPresenter;
import com.daltario.app.mvp.presenter.ShopOrderListPresenter;
import com.daltario.app.mvp.presenter.ShoppingCarPresenter;
import com.daltario.app.mvp.presenter.TransactionAccountPresenter;
import com.daltario.app.mvp.presenter.UserInfoPresenter;
import com.daltario.app.mvp.presenter.WalletFragmentPresenter;
import com.daltario.app.ui.account.fragment.TransactionAccountFragment;
import com.daltario.app.ui.account.fragment.WalletFragment;
import com.daltario.app.ui.exchange.ExchangeFragment;
import com.daltario.app.ui.exchange.fragment.EMarketFragment;
import com.daltario.app.ui.exchange.fragment.ETransactionAccountFragment;
import com.daltario.app.ui.exchange.fragment.EWalletFragment;
import com.daltario.app.ui.home.HomeFragment;
import com.daltario.app.ui.mall.fragment.MarketOrderListFragment;
import com.daltario.app.ui.mall.fragment.ShopCarFragment;
import com.daltario.app.ui.mall.fragment.ShopSortFragment;
import com.daltario.app.ui.mall.fragment.ShopUserFragment;
import com.daltario.app.ui.market.MarketFragment;
import com.daltario.app.ui.message.MessageFragment;
import com.daltario.app.ui.order.fragment.OrderExchangeFragment;
import com.daltario.app.ui.order.fragment.OrderWalletFragment;
import com.daltario.app.ui.read.ReadHomeFragment;
import com.daltario.app.ui.read.fragment.OfflineCourseListFragment;
import com.daltario.app.ui.read.fragment.OnlineCourseListFragment;
import com.daltario.app.ui.read.fragment.ReadOrderFragment;
import com.daltario.app.ui.user.UserFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Read only by the presenter getters, each of which asks it for the RetrofitHelper on every
   * call; no helper reference is kept here.
   */
  private ApiComponent apiComponent;

  /**
   * Used only by getActivity; no presenter getter reads it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so construction happens only through Builder.build(), after both required inputs have
   * been checked.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // build() has already rejected a missing fragmentModule, so the factory always receives a
    // module; DoubleCheck makes later get() calls reuse the first result.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each overload is a one-line delegation; to change which presenter a fragment receives, edit
   * the matching private inject helper further down, not the overload.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * ReadHomeFragment gets a HomeTwoPresenter, not the HomePresenter that HomeFragment gets.
   */
  @Override
  public void inject(ReadHomeFragment fragment) {
    injectReadHomeFragment(fragment);
  }

  /**
   * ExchangeFragment gets a SelectExchangeAccountPresenter.
   */
  @Override
  public void inject(ExchangeFragment fragment) {
    injectExchangeFragment(fragment);
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  /**
   * UserFragment and ShopUserFragment both get a UserInfoPresenter, each call making its own
   * instance.
   */
  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  // MessageFragment has no members to inject.
  @Override
  public void inject(MessageFragment fragment) {
  }

  @Override
  public void inject(WalletFragment fragment) {
    injectWalletFragment(fragment);
  }

  @Override
  public void inject(TransactionAccountFragment fragment) {
    injectTransactionAccountFragment(fragment);
  }

  @Override
  public void inject(ETransactionAccountFragment fragment) {
    injectETransactionAccountFragment(fragment);
  }

  @Override
  public void inject(EWalletFragment fragment) {
    injectEWalletFragment(fragment);
  }

  @Override
  public void inject(EMarketFragment fragment) {
    injectEMarketFragment(fragment);
  }

  /**
   * OrderExchangeFragment and OrderWalletFragment share the presenter type OrderListPresenter but
   * never an instance.
   */
  @Override
  public void inject(OrderExchangeFragment fragment) {
    injectOrderExchangeFragment(fragment);
  }

  @Override
  public void inject(OrderWalletFragment fragment) {
    injectOrderWalletFragment(fragment);
  }

  /**
   * MarketOrderListFragment gets a ShopOrderListPresenter, not an OrderListPresenter.
   */
  @Override
  public void inject(MarketOrderListFragment fragment) {
    injectMarketOrderListFragment(fragment);
  }

  @Override
  public void inject(OnlineCourseListFragment fragment) {
    injectOnlineCourseListFragment(fragment);
  }

  @Override
  public void inject(OfflineCourseListFragment fragment) {
    injectOfflineCourseListFragment(fragment);
  }

  @Override
  public void inject(ReadOrderFragment fragment) {
    injectReadOrderFragment(fragment);
  }

  @Override
  public void inject(ShopCarFragment fragment) {
    injectShopCarFragment(fragment);
  }

  @Override
  public void inject(ShopSortFragment fragment) {
    injectShopSortFragment(fragment);
  }

  @Override
  public void inject(ShopUserFragment fragment) {
    injectShopUserFragment(fragment);
  }

  /**
   * Every presenter getter follows this pattern: a new presenter per call around the
   * ApiComponent's RetrofitHelper, and a null helper is rejected by checkNotNull with
   * NullPointerException and this message.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectReadHomeFragment.
   */
  private HomeTwoPresenter getHomeTwoPresenter() {
    return new HomeTwoPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectExchangeFragment.
   */
  private SelectExchangeAccountPresenter getSelectExchangeAccountPresenter() {
    return new SelectExchangeAccountPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private MarketPresenter getMarketPresenter() {
    return new MarketPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by both injectUserFragment and injectShopUserFragment; each call yields a separate
   * presenter, so the two fragments never share state through it.
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletFragmentPresenter getWalletFragmentPresenter() {
    return new WalletFragmentPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransactionAccountPresenter getTransactionAccountPresenter() {
    return new TransactionAccountPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ETransactionAccountPresenter getETransactionAccountPresenter() {
    return new ETransactionAccountPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EWalletFragmentPresenter getEWalletFragmentPresenter() {
    return new EWalletFragmentPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EMarketPresenter getEMarketPresenter() {
    return new EMarketPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by both order-list helpers; two calls give two independent presenters.
   */
  private OrderListPresenter getOrderListPresenter() {
    return new OrderListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectMarketOrderListFragment.
   */
  private ShopOrderListPresenter getShopOrderListPresenter() {
    return new ShopOrderListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OnlineCoursePresenter getOnlineCoursePresenter() {
    return new OnlineCoursePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OfflineCoursePresenter getOfflineCoursePresenter() {
    return new OfflineCoursePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReadOrderPresenter getReadOrderPresenter() {
    return new ReadOrderPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectShopCarFragment.
   */
  private ShoppingCarPresenter getShoppingCarPresenter() {
    return new ShoppingCarPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectShopSortFragment, despite the Market prefix.
   */
  private MarketSortPresenter getMarketSortPresenter() {
    return new MarketSortPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each helper sets the fragment's presenter field through the shared base-class member injector
   * and returns the same fragment; the public overloads discard that return value.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private ReadHomeFragment injectReadHomeFragment(ReadHomeFragment instance) {
    // The presenter type differs from the one used for HomeFragment just above.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getHomeTwoPresenter());
    return instance;
  }

  private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
    // Uses the exchange-account presenter rather than one named after ExchangeFragment.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSelectExchangeAccountPresenter());
    return instance;
  }

  private MarketFragment injectMarketFragment(MarketFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getMarketPresenter());
    return instance;
  }

  private UserFragment injectUserFragment(UserFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getWalletFragmentPresenter());
    return instance;
  }

  private TransactionAccountFragment injectTransactionAccountFragment(TransactionAccountFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getTransactionAccountPresenter());
    return instance;
  }

  private ETransactionAccountFragment injectETransactionAccountFragment(ETransactionAccountFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getETransactionAccountPresenter());
    return instance;
  }

  private EWalletFragment injectEWalletFragment(EWalletFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getEWalletFragmentPresenter());
    return instance;
  }

  private EMarketFragment injectEMarketFragment(EMarketFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getEMarketPresenter());
    return instance;
  }

  private OrderExchangeFragment injectOrderExchangeFragment(OrderExchangeFragment instance) {
    // Same getter as injectOrderWalletFragment, so both fragments hold an OrderListPresenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getOrderListPresenter());
    return instance;
  }

  private OrderWalletFragment injectOrderWalletFragment(OrderWalletFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getOrderListPresenter());
    return instance;
  }

  private MarketOrderListFragment injectMarketOrderListFragment(MarketOrderListFragment instance) {
    // Uses the shop order-list presenter, unlike the two order fragments above.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShopOrderListPresenter());
    return instance;
  }

  private OnlineCourseListFragment injectOnlineCourseListFragment(OnlineCourseListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getOnlineCoursePresenter());
    return instance;
  }

  private OfflineCourseListFragment injectOfflineCourseListFragment(OfflineCourseListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getOfflineCoursePresenter());
    return instance;
  }

  private ReadOrderFragment injectReadOrderFragment(ReadOrderFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getReadOrderPresenter());
    return instance;
  }

  private ShopCarFragment injectShopCarFragment(ShopCarFragment instance) {
    // ShopCarFragment is paired with ShoppingCarPresenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShoppingCarPresenter());
    return instance;
  }

  private ShopSortFragment injectShopSortFragment(ShopSortFragment instance) {
    // ShopSortFragment is paired with MarketSortPresenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getMarketSortPresenter());
    return instance;
  }

  private ShopUserFragment injectShopUserFragment(ShopUserFragment instance) {
    // Reuses the presenter type of UserFragment; state is not shared because getUserInfoPresenter
    // builds a new instance each time.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; neither has a default, unlike the ApiComponent builder,
   * which creates its own ApiModule.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApiComponent apiComponent;

    private Builder() {
    }

    public FragmentComponent build() {
      // Checks run in this order, so when both inputs are missing the FragmentModule message is
      // the one thrown.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected at once with NullPointerException, so build() finds null only if this
      // setter was never called; the same holds for apiComponent below.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
