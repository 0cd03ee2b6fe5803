/*
 * Wires presenters into screens: a builder takes an ActivityModule and an ApiComponent, and
 * build() refuses to continue until both are set. The private constructor passes the builder to
 * initialize(), which keeps the ApiComponent and wraps the module's activity factory in a caching
 * provider. Each public inject(...) overload forwards to a private inject helper. That helper asks
 * a private getter for a presenter and stores it on the screen through
 * BaseInjectActivity_MembersInjector.injectMPresenter. Every getter builds a new presenter from
 * getRetrofitHelper(), so no presenter is shared between screens or between two inject calls,
 * while getActivity() returns one cached Activity for the life of the component.
 */
package com.daltario.app.di.component;

import android.app.Activity;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.di.module.ActivityModule;
import com.daltario.app.di.module.ActivityModule_ProvideActivityFactory;
import com.daltario.app.mvp.presenter.AddAccountPresenter;
import com.daltario.app.mvp.presenter.AddAddressPresenter;
import com.daltario.app.mvp.presenter.AfterSalePresenter;
import com.daltario.app.mvp.presenter.AuthorReadPresenter;
import com.daltario.app.mvp.presenter.BankInfoPresenter;
import com.daltario.app.mvp.presenter.BankTransferPresenter;
import com.daltario.app.mvp.presenter.BookHomePresenter;
import com.daltario.app.mvp.presenter.BookInfoPresenter;
import com.daltario.app.mvp.presenter.BookListPresenter;
import com.daltario.app.mvp.presenter.CollectPresenter;
import com.daltario.app.mvp.presenter.CourseSignUpPresenter;
import com.daltario.app.mvp.presenter.CurrencyExchangePresenter;
import com.daltario.app.mvp.presenter.EBankingPresenter;
import com.daltario.app.mvp.presenter.ExchangeAccountPresenter;
import com.daltario.app.mvp.presenter.ForgetPasswordPresenter;
import com.daltario.app.mvp.presenter.GoodsSelectPresenter;
import com.daltario.app.mvp.presenter.HomeInfoPresenter;
import com.daltario.app.mvp.presenter.LoginPresenter;
import com.daltario.app.mvp.presenter.MainPresenter;
import com.daltario.app.mvp.presenter.MarketSortPresenter;
import com.daltario.app.mvp.presenter.ModifyPayPwdPresenter;
import com.daltario.app.mvp.presenter.ModifyPwdPresenter;
import com.daltario.app.mvp.presenter.MyAddressListPresenter;
import com.daltario.app.mvp.presenter.MyBankListPresenter;
import com.daltario.app.mvp.presenter.NewsInfoPresenter;
import com.daltario.app.mvp.presenter.NewsListPresenter;
import com.daltario.app.mvp.presenter.OfflineCourseInfoPresenter;
import com.daltario.app.mvp.presenter.OnlineCourseInfoPresenter;
import com.daltario.app.mvp.presenter.OrderInfoPresenter;
import com.daltario.app.mvp.presenter.PayMoneyPresenter;
import com.daltario.app.mvp.presenter.PayOrderPresenter;
import com.daltario.app.mvp.presenter.ProductInfoPresenter;
import com.daltario.app.mvp.presenter.PwdLoginPresenter;
import com.daltario.app.mvp.presenter.ReadAccountPresenter;
import com.daltario.app.mvp.presenter.ReadActionPresenter;
import com.daltario.app.mvp.presenter.RealNamePresenter;
import com.daltario.app.mvp.presenter.RegisterPresenter;
import com.daltario.app.mvp.presenter.SelectExchangeAccountPresenter;
import com.daltario.app.mvp.presenter.ShopOrderInfoPresenter;
import com.daltario.app.mvp.presenter.ShopOrderSelectPresenter;
import com.daltario.app.mvp.presenter.ShoppingCarPresenter;
import com.daltario.app.mvp.presenter.SplashPresenter;
import com.daltario.app.mvp.presenter.TransferFundsPresenter;
import com.daltario.app.mvp.presenter.TransferInPresenter;
import com.daltario.app.mvp.presenter.TransferOutPresenter;
import com.daltario.app.mvp.presenter.TwoDimensionalCodePresenter;
import com.daltario.app.mvp.presenter.VerifyOrderPresenter;
import com.daltario.app.mvp.presenter.WithdrawPresenter;
import com.daltario.app.mvp.presenter.YJOrderListPresenter;
import com.daltario.app.ui.MainActivity;
import com.daltario.app.ui.MainThreeActivity;
import com.daltario.app.ui.MainTwoActivity;
import com.daltario.app.ui.SplashActivity;
import com.daltario.app.ui.account.AddAccountActivity;
import com.daltario.app.ui.account.CurrencyExchangeActivity;
import com.daltario.app.ui.account.ExchangeAccountActivity;
import com.daltario.app.ui.account.TransferFundsActivity;
import com.daltario.app.ui.account.TransferInActivity;
import com.daltario.app.ui.account.TransferOutActivity;
import com.daltario.app.ui.bank.AddBankActivity;
import com.daltario.app.ui.bank.BankInfoActivity;
import com.daltario.app.ui.bank.MyBankListActivity;
import com.daltario.app.ui.e_bank.BankTransferActivity;
import com.daltario.app.ui.exchange.SelectExchangeActivity;
import com.daltario.app.ui.login.CheckCodeActivity;
import com.daltario.app.ui.login.ForgetPasswordActivity;
import com.daltario.app.ui.login.LoginActivity;
import com.daltario.app.ui.login.ModifyPasswordActivity;
import com.daltario.app.ui.login.ModifyPayPasswordActivity;
import com.daltario.app.ui.login.PasswordLoginActivity;
import com.daltario.app.ui.login.RegisterActivity;
import com.daltario.app.ui.mall.AfterSaleActivity;
import com.daltario.app.ui.mall.CollectActivity;
import com.daltario.app.ui.mall.GoodsSelectActivity;
import com.daltario.app.ui.mall.MarketSortActivity;
import com.daltario.app.ui.mall.PayOrderActivity;
import com.daltario.app.ui.mall.ProductInfoActivity;
import com.daltario.app.ui.mall.ShopOrderInfoActivity;
import com.daltario.app.ui.mall.ShopOrderSelectActivity;
import com.daltario.app.ui.mall.ShoppingCarActivity;
import com.daltario.app.ui.mall.VerifyOrderActivity;
import com.daltario.app.ui.market.AddAddressActivity;
import com.daltario.app.ui.market.AddressManagerActivity;
import com.daltario.app.ui.news.NewsInfoActivity;
import com.daltario.app.ui.news.NewsListActivity;
import com.daltario.app.ui.order.OrderInfoActivity;
import com.daltario.app.ui.other.EBankingActivity;
import com.daltario.app.ui.read.DaltaRioOrderActivity;
import com.daltario.app.ui.read.account.ReadAccountActivity;
import com.daltario.app.ui.read.action.ReadActionActivity;
import com.daltario.app.ui.read.author.AuthorReadActivity;
import com.daltario.app.ui.read.book.BookHomeActivity;
import com.daltario.app.ui.read.book.BookInfoActivity;
import com.daltario.app.ui.read.book.BookListActivity;
import com.daltario.app.ui.read.course.CourseSignUpActivity;
import com.daltario.app.ui.read.course.OfflineCourseActivity;
import com.daltario.app.ui.read.course.OnlineCourseActivity;
import com.daltario.app.ui.read.withdraw.WithdrawActivity;
import com.daltario.app.ui.scan_code.CollectMoneyCodeActivity;
import com.daltario.app.ui.scan_code.PayCodeActivity;
import com.daltario.app.ui.scan_code.PayMoneyActivity;
import com.daltario.app.ui.scan_code.ScanActivity;
import com.daltario.app.ui.user.RealNameAuthenticationActivity;
import com.daltario.app.ui.user.UserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding only two things: the ApiComponent that supplies the
 * RetrofitHelper, and a memoizing Activity provider. It keeps no presenter cache, so each inject
 * call costs one getRetrofitHelper() call and one presenter construction. Instances can only be
 * made through builder().build(), which checks that both inputs were supplied before any method
 * here can run.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize() from the builder and never reassigned. Every presenter getter reads
   * it, so it must be non-null before the first inject call, and build() guarantees this by
   * rejecting a missing value.
   */
  private ApiComponent apiComponent;

  /**
   * Wraps the factory created from the ActivityModule in DoubleCheck, so the first get() computes
   * the Activity and every later get() returns that same object. Only getActivity() reads this
   * field; no presenter getter uses the Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both the module
   * and the ApiComponent were supplied.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh, empty Builder. activityModule(...) and apiComponent(...) must both be called,
   * in either order, before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SplashPresenter on each call from the ApiComponent's RetrofitHelper. If
   * getRetrofitHelper() returns null, checkNotNull throws a NullPointerException with the given
   * message instead of passing null into the presenter. The failure therefore surfaces here, at
   * injection time, rather than later inside the screen. Every get...Presenter method below
   * follows this same pattern.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only injectLoginActivity calls this, so each LoginActivity injection gets its own
   * LoginPresenter; PasswordLoginActivity uses a different presenter type.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ModifyPasswordActivity. The presenter says ModifyPwd where the screen says
   * ModifyPassword, so search by the presenter class when following that screen.
   */
  private ModifyPwdPresenter getModifyPwdPresenter() {
    return new ModifyPwdPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds PasswordLoginActivity, not LoginActivity; the two login screens are given different
   * presenter types.
   */
  private PwdLoginPresenter getPwdLoginPresenter() {
    return new PwdLoginPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by three helpers, for MainActivity, MainTwoActivity and MainThreeActivity. Each call
   * returns a distinct MainPresenter, so the three screens share a presenter type but not
   * presenter state.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called for both EBankingActivity and AddBankActivity, so any change to EBankingPresenter also
   * affects the add-bank screen. Each screen still receives its own instance.
   */
  private EBankingPresenter getEBankingPresenter() {
    return new EBankingPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds UserInfoActivity; the screen and presenter names do not match, so look here when tracing
   * that screen's presenter.
   */
  private HomeInfoPresenter getHomeInfoPresenter() {
    return new HomeInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called for ModifyPayPasswordActivity and for CheckCodeActivity. Both screens therefore depend
   * on the same presenter type, each with a separate instance built on its own injection.
   */
  private ModifyPayPwdPresenter getModifyPayPwdPresenter() {
    return new ModifyPayPwdPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with getTransferOutPresenter below; the two transfer directions use separate presenter
   * types for separate screens.
   */
  private TransferInPresenter getTransferInPresenter() {
    return new TransferInPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private TransferOutPresenter getTransferOutPresenter() {
    return new TransferOutPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RealNameAuthenticationActivity, whose name is longer than the presenter's.
   */
  private RealNamePresenter getRealNamePresenter() {
    return new RealNamePresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only MyBankListActivity receives this. AddBankActivity, in the same ui.bank package, is given
   * an EBankingPresenter instead.
   */
  private MyBankListPresenter getMyBankListPresenter() {
    return new MyBankListPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private BankInfoPresenter getBankInfoPresenter() {
    return new BankInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * TransferFundsPresenter is a type of its own, apart from the TransferIn and TransferOut
   * presenters above, and TransferFundsActivity is its only user here.
   */
  private TransferFundsPresenter getTransferFundsPresenter() {
    return new TransferFundsPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CurrencyExchangePresenter getCurrencyExchangePresenter() {
    return new CurrencyExchangePresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ExchangeAccountPresenter getExchangeAccountPresenter() {
    return new ExchangeAccountPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SelectExchangeActivity, from the ui.exchange package; the presenter's name adds
   * "Account" to the screen's name.
   */
  private SelectExchangeAccountPresenter getSelectExchangeAccountPresenter() {
    return new SelectExchangeAccountPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddAccountPresenter getAddAccountPresenter() {
    return new AddAccountPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private NewsInfoPresenter getNewsInfoPresenter() {
    return new NewsInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by PayCodeActivity and CollectMoneyCodeActivity; each injection still constructs a
   * separate presenter from its own getRetrofitHelper() call.
   */
  private TwoDimensionalCodePresenter getTwoDimensionalCodePresenter() {
    return new TwoDimensionalCodePresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private NewsListPresenter getNewsListPresenter() {
    return new NewsListPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds PayMoneyActivity, one of the ui.scan_code screens; the other ones use the
   * two-dimensional-code presenter or nothing.
   */
  private PayMoneyPresenter getPayMoneyPresenter() {
    return new PayMoneyPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds BankTransferActivity, which sits in ui.e_bank rather than ui.bank.
   */
  private BankTransferPresenter getBankTransferPresenter() {
    return new BankTransferPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds OrderInfoActivity from ui.order; the mall order screens use the ShopOrder... presenters
   * further down.
   */
  private OrderInfoPresenter getOrderInfoPresenter() {
    return new OrderInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CollectPresenter getCollectPresenter() {
    return new CollectPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ShoppingCarPresenter getShoppingCarPresenter() {
    return new ShoppingCarPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ProductInfoPresenter getProductInfoPresenter() {
    return new ProductInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MarketSortPresenter getMarketSortPresenter() {
    return new MarketSortPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds OnlineCourseActivity; the presenter name adds "Info" to the screen's name.
   */
  private OnlineCourseInfoPresenter getOnlineCourseInfoPresenter() {
    return new OnlineCourseInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same naming shift as the online course getter, for OfflineCourseActivity.
   */
  private OfflineCourseInfoPresenter getOfflineCourseInfoPresenter() {
    return new OfflineCourseInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CourseSignUpPresenter getCourseSignUpPresenter() {
    return new CourseSignUpPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private BookListPresenter getBookListPresenter() {
    return new BookListPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private BookHomePresenter getBookHomePresenter() {
    return new BookHomePresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private BookInfoPresenter getBookInfoPresenter() {
    return new BookInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AuthorReadPresenter getAuthorReadPresenter() {
    return new AuthorReadPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ReadActionPresenter getReadActionPresenter() {
    return new ReadActionPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ReadAccountPresenter getReadAccountPresenter() {
    return new ReadAccountPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectDaltaRioOrderActivity.
   */
  private YJOrderListPresenter getYJOrderListPresenter() {
    return new YJOrderListPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawPresenter getWithdrawPresenter() {
    return new WithdrawPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds AddressManagerActivity from ui.market; the presenter name speaks of an address list
   * rather than a manager.
   */
  private MyAddressListPresenter getMyAddressListPresenter() {
    return new MyAddressListPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddAddressPresenter getAddAddressPresenter() {
    return new AddAddressPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private VerifyOrderPresenter getVerifyOrderPresenter() {
    return new VerifyOrderPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PayOrderPresenter getPayOrderPresenter() {
    return new PayOrderPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ShopOrderInfoPresenter getShopOrderInfoPresenter() {
    return new ShopOrderInfoPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ShopOrderSelectPresenter getShopOrderSelectPresenter() {
    return new ShopOrderSelectPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsSelectPresenter getGoodsSelectPresenter() {
    return new GoodsSelectPresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last presenter getter. Like every getter above, it depends only on apiComponent, so none of
   * them can produce anything before initialize() has stored that field.
   */
  private AfterSalePresenter getAfterSalePresenter() {
    return new AfterSalePresenter(
        Preconditions.checkNotNull(
            apiComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor, and copies the builder's two inputs into fields. The Builder
   * is not kept, so setting new values on it after build() does not reach this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory is created now, but the Activity is not requested until the first getActivity()
    // call. DoubleCheck then keeps that first result for every later call.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Copied straight across. build() has already rejected a null value, so the presenter getters
    // can dereference it without a check of their own.
    this.apiComponent = builder.apiComponent;
  }

  /**
   * Returns the single cached Activity from provideActivityProvider, so repeated calls on one
   * component yield the same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * The overload is chosen at compile time by the argument's static type. It forwards to the
   * private helper for that screen and discards the returned instance. That helper builds a
   * presenter and passes it to injectMPresenter. Calling inject twice on the same screen builds
   * and passes in a second, new presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    injectModifyPasswordActivity(modifyPasswordActivity);
  }

  @Override
  public void inject(PasswordLoginActivity passwordLoginActivity) {
    injectPasswordLoginActivity(passwordLoginActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * MainTwoActivity is given the same presenter type as MainActivity; see getMainPresenter.
   */
  @Override
  public void inject(MainTwoActivity mainTwoActivity) {
    injectMainTwoActivity(mainTwoActivity);
  }

  @Override
  public void inject(MainThreeActivity mainThreeActivity) {
    injectMainThreeActivity(mainThreeActivity);
  }

  @Override
  public void inject(EBankingActivity eBankingActivity) {
    injectEBankingActivity(eBankingActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(ModifyPayPasswordActivity modifyPayPasswordActivity) {
    injectModifyPayPasswordActivity(modifyPayPasswordActivity);
  }

  @Override
  public void inject(TransferInActivity transferInActivity) {
    injectTransferInActivity(transferInActivity);
  }

  @Override
  public void inject(TransferOutActivity transferOutActivity) {
    injectTransferOutActivity(transferOutActivity);
  }

  @Override
  public void inject(RealNameAuthenticationActivity realNameAuthenticationActivity) {
    injectRealNameAuthenticationActivity(realNameAuthenticationActivity);
  }

  @Override
  public void inject(MyBankListActivity myBankListActivity) {
    injectMyBankListActivity(myBankListActivity);
  }

  /**
   * AddBankActivity ends up with an EBankingPresenter, not a bank-list or bank-info presenter; see
   * injectAddBankActivity.
   */
  @Override
  public void inject(AddBankActivity addBankActivity) {
    injectAddBankActivity(addBankActivity);
  }

  @Override
  public void inject(BankInfoActivity bankInfoActivity) {
    injectBankInfoActivity(bankInfoActivity);
  }

  @Override
  public void inject(TransferFundsActivity transferFundsActivity) {
    injectTransferFundsActivity(transferFundsActivity);
  }

  @Override
  public void inject(CurrencyExchangeActivity currencyExchangeActivity) {
    injectCurrencyExchangeActivity(currencyExchangeActivity);
  }

  @Override
  public void inject(ExchangeAccountActivity exchangeAccountActivity) {
    injectExchangeAccountActivity(exchangeAccountActivity);
  }

  @Override
  public void inject(SelectExchangeActivity selectExchangeActivity) {
    injectSelectExchangeActivity(selectExchangeActivity);
  }

  @Override
  public void inject(AddAccountActivity addAccountActivity) {
    injectAddAccountActivity(addAccountActivity);
  }

  @Override
  public void inject(NewsInfoActivity newsInfoActivity) {
    injectNewsInfoActivity(newsInfoActivity);
  }

  /**
   * PayCodeActivity and CollectMoneyCodeActivity, just below, both receive a
   * TwoDimensionalCodePresenter.
   */
  @Override
  public void inject(PayCodeActivity payCodeActivity) {
    injectPayCodeActivity(payCodeActivity);
  }

  @Override
  public void inject(CollectMoneyCodeActivity collectMoneyCodeActivity) {
    injectCollectMoneyCodeActivity(collectMoneyCodeActivity);
  }

  @Override
  public void inject(NewsListActivity newsListActivity) {
    injectNewsListActivity(newsListActivity);
  }

  @Override
  public void inject(PayMoneyActivity payMoneyActivity) {
    injectPayMoneyActivity(payMoneyActivity);
  }

  @Override
  public void inject(BankTransferActivity bankTransferActivity) {
    injectBankTransferActivity(bankTransferActivity);
  }

  @Override
  public void inject(OrderInfoActivity orderInfoActivity) {
    injectOrderInfoActivity(orderInfoActivity);
  }

  /**
   * CheckCodeActivity receives a ModifyPayPwdPresenter, the same type given to
   * ModifyPayPasswordActivity.
   */
  @Override
  public void inject(CheckCodeActivity checkCodeActivity) {
    injectCheckCodeActivity(checkCodeActivity);
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  @Override
  public void inject(ShoppingCarActivity shoppingCarActivity) {
    injectShoppingCarActivity(shoppingCarActivity);
  }

  @Override
  public void inject(ProductInfoActivity productInfoActivity) {
    injectProductInfoActivity(productInfoActivity);
  }

  @Override
  public void inject(MarketSortActivity marketSortActivity) {
    injectMarketSortActivity(marketSortActivity);
  }

  @Override
  public void inject(OnlineCourseActivity onlineCourseActivity) {
    injectOnlineCourseActivity(onlineCourseActivity);
  }

  @Override
  public void inject(OfflineCourseActivity offlineCourseActivity) {
    injectOfflineCourseActivity(offlineCourseActivity);
  }

  @Override
  public void inject(CourseSignUpActivity courseSignUpActivity) {
    injectCourseSignUpActivity(courseSignUpActivity);
  }

  @Override
  public void inject(BookListActivity bookListActivity) {
    injectBookListActivity(bookListActivity);
  }

  @Override
  public void inject(BookHomeActivity bookHomeActivity) {
    injectBookHomeActivity(bookHomeActivity);
  }

  @Override
  public void inject(BookInfoActivity bookInfoActivity) {
    injectBookInfoActivity(bookInfoActivity);
  }

  @Override
  public void inject(AuthorReadActivity authorReadActivity) {
    injectAuthorReadActivity(authorReadActivity);
  }

  @Override
  public void inject(ReadActionActivity readActionActivity) {
    injectReadActionActivity(readActionActivity);
  }

  @Override
  public void inject(ReadAccountActivity readAccountActivity) {
    injectReadAccountActivity(readAccountActivity);
  }

  @Override
  public void inject(DaltaRioOrderActivity daltaRioOrderActivity) {
    injectDaltaRioOrderActivity(daltaRioOrderActivity);
  }

  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  @Override
  public void inject(AddressManagerActivity addressManagerActivity) {
    injectAddressManagerActivity(addressManagerActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(VerifyOrderActivity verifyOrderActivity) {
    injectVerifyOrderActivity(verifyOrderActivity);
  }

  @Override
  public void inject(PayOrderActivity payOrderActivity) {
    injectPayOrderActivity(payOrderActivity);
  }

  @Override
  public void inject(ShopOrderInfoActivity shopOrderInfoActivity) {
    injectShopOrderInfoActivity(shopOrderInfoActivity);
  }

  @Override
  public void inject(ShopOrderSelectActivity shopOrderSelectActivity) {
    injectShopOrderSelectActivity(shopOrderSelectActivity);
  }

  @Override
  public void inject(GoodsSelectActivity goodsSelectActivity) {
    injectGoodsSelectActivity(goodsSelectActivity);
  }

  @Override
  public void inject(AfterSaleActivity afterSaleActivity) {
    injectAfterSaleActivity(afterSaleActivity);
  }

  /**
   * Kept so that callers can pass a ScanActivity like any other screen. The body is empty, so no
   * presenter is built and getRetrofitHelper() is not called for this screen.
   */
  @Override
  public void inject(ScanActivity scanActivity) {
    // ScanActivity has no members to inject.
  }

  /**
   * Builds the presenter first and only then hands the screen and presenter to injectMPresenter.
   * If getSplashPresenter() throws, the screen is left untouched. Returns the same instance it was
   * given, and inject(...) ignores that value; the other helpers below work the same way.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Pairs ModifyPasswordActivity with ModifyPwdPresenter, the only place that getter is used.
   */
  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getModifyPwdPresenter());
    return instance;
  }

  /**
   * Pairs PasswordLoginActivity with PwdLoginPresenter rather than LoginPresenter.
   */
  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPwdLoginPresenter());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Gets its own MainPresenter, separate from the one given to any MainActivity or
   * MainThreeActivity.
   */
  private MainTwoActivity injectMainTwoActivity(MainTwoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private MainThreeActivity injectMainThreeActivity(MainThreeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private EBankingActivity injectEBankingActivity(EBankingActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getEBankingPresenter());
    return instance;
  }

  /**
   * UserInfoActivity is given a HomeInfoPresenter; no other screen uses that type.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getHomeInfoPresenter());
    return instance;
  }

  private ModifyPayPasswordActivity injectModifyPayPasswordActivity(
      ModifyPayPasswordActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getModifyPayPwdPresenter());
    return instance;
  }

  private TransferInActivity injectTransferInActivity(TransferInActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTransferInPresenter());
    return instance;
  }

  private TransferOutActivity injectTransferOutActivity(TransferOutActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTransferOutPresenter());
    return instance;
  }

  private RealNameAuthenticationActivity injectRealNameAuthenticationActivity(
      RealNameAuthenticationActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getRealNamePresenter());
    return instance;
  }

  private MyBankListActivity injectMyBankListActivity(MyBankListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMyBankListPresenter());
    return instance;
  }

  /**
   * Uses getEBankingPresenter(), the same getter as injectEBankingActivity, so the two screens
   * share a presenter class but not an instance.
   */
  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getEBankingPresenter());
    return instance;
  }

  private BankInfoActivity injectBankInfoActivity(BankInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBankInfoPresenter());
    return instance;
  }

  private TransferFundsActivity injectTransferFundsActivity(TransferFundsActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTransferFundsPresenter());
    return instance;
  }

  private CurrencyExchangeActivity injectCurrencyExchangeActivity(
      CurrencyExchangeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getCurrencyExchangePresenter());
    return instance;
  }

  private ExchangeAccountActivity injectExchangeAccountActivity(
      ExchangeAccountActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getExchangeAccountPresenter());
    return instance;
  }

  private SelectExchangeActivity injectSelectExchangeActivity(SelectExchangeActivity instance) {
    // The screen is SelectExchangeActivity, but its presenter is SelectExchangeAccountPresenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSelectExchangeAccountPresenter());
    return instance;
  }

  private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAddAccountPresenter());
    return instance;
  }

  private NewsInfoActivity injectNewsInfoActivity(NewsInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getNewsInfoPresenter());
    return instance;
  }

  /**
   * The first of two screens built on getTwoDimensionalCodePresenter();
   * injectCollectMoneyCodeActivity below is the other.
   */
  private PayCodeActivity injectPayCodeActivity(PayCodeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTwoDimensionalCodePresenter());
    return instance;
  }

  /**
   * Receives a new TwoDimensionalCodePresenter, separate from the one given to any
   * PayCodeActivity.
   */
  private CollectMoneyCodeActivity injectCollectMoneyCodeActivity(
      CollectMoneyCodeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTwoDimensionalCodePresenter());
    return instance;
  }

  private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getNewsListPresenter());
    return instance;
  }

  private PayMoneyActivity injectPayMoneyActivity(PayMoneyActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPayMoneyPresenter());
    return instance;
  }

  private BankTransferActivity injectBankTransferActivity(BankTransferActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBankTransferPresenter());
    return instance;
  }

  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getOrderInfoPresenter());
    return instance;
  }

  /**
   * Reuses the pay-password presenter type; any change to ModifyPayPwdPresenter reaches this
   * check-code screen as well.
   */
  private CheckCodeActivity injectCheckCodeActivity(CheckCodeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getModifyPayPwdPresenter());
    return instance;
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getCollectPresenter());
    return instance;
  }

  private ShoppingCarActivity injectShoppingCarActivity(ShoppingCarActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getShoppingCarPresenter());
    return instance;
  }

  private ProductInfoActivity injectProductInfoActivity(ProductInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getProductInfoPresenter());
    return instance;
  }

  private MarketSortActivity injectMarketSortActivity(MarketSortActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMarketSortPresenter());
    return instance;
  }

  private OnlineCourseActivity injectOnlineCourseActivity(OnlineCourseActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getOnlineCourseInfoPresenter());
    return instance;
  }

  private OfflineCourseActivity injectOfflineCourseActivity(OfflineCourseActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getOfflineCourseInfoPresenter());
    return instance;
  }

  private CourseSignUpActivity injectCourseSignUpActivity(CourseSignUpActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getCourseSignUpPresenter());
    return instance;
  }

  private BookListActivity injectBookListActivity(BookListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBookListPresenter());
    return instance;
  }

  private BookHomeActivity injectBookHomeActivity(BookHomeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBookHomePresenter());
    return instance;
  }

  private BookInfoActivity injectBookInfoActivity(BookInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBookInfoPresenter());
    return instance;
  }

  private AuthorReadActivity injectAuthorReadActivity(AuthorReadActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAuthorReadPresenter());
    return instance;
  }

  private ReadActionActivity injectReadActionActivity(ReadActionActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getReadActionPresenter());
    return instance;
  }

  private ReadAccountActivity injectReadAccountActivity(ReadAccountActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getReadAccountPresenter());
    return instance;
  }

  private DaltaRioOrderActivity injectDaltaRioOrderActivity(DaltaRioOrderActivity instance) {
    // DaltaRioOrderActivity takes YJOrderListPresenter; the names do not line up, so search by the
    // presenter class when tracing this screen.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getYJOrderListPresenter());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  /**
   * AddressManagerActivity receives a MyAddressListPresenter; AddAddressActivity, just below, uses
   * AddAddressPresenter.
   */
  private AddressManagerActivity injectAddressManagerActivity(AddressManagerActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getMyAddressListPresenter());
    return instance;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAddAddressPresenter());
    return instance;
  }

  private VerifyOrderActivity injectVerifyOrderActivity(VerifyOrderActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getVerifyOrderPresenter());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPayOrderPresenter());
    return instance;
  }

  private ShopOrderInfoActivity injectShopOrderInfoActivity(ShopOrderInfoActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getShopOrderInfoPresenter());
    return instance;
  }

  private ShopOrderSelectActivity injectShopOrderSelectActivity(ShopOrderSelectActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getShopOrderSelectPresenter());
    return instance;
  }

  private GoodsSelectActivity injectGoodsSelectActivity(GoodsSelectActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getGoodsSelectPresenter());
    return instance;
  }

  /**
   * Last injection helper; it follows the same build-then-inject order as the others and returns
   * the instance it was given.
   */
  private AfterSaleActivity injectAfterSaleActivity(AfterSaleActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAfterSalePresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Its constructor is private, so it is only reachable through
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called; build() throws if it is still null.
     */
    private ActivityModule activityModule;

    /**
     * Null until apiComponent(...) is called. Once build() succeeds, initialize() copies this into
     * the component's own field.
     */
    private ApiComponent apiComponent;

    private Builder() {}

    /**
     * Checks the module first and then the ApiComponent, so when both are missing the error names
     * ActivityModule. Each check throws IllegalStateException rather than creating a component
     * with a field unset.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message names the missing type, for example
        // "com.daltario.app.di.module.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        // For example "com.daltario.app.di.component.ApiComponent must be set", since ApiComponent
        // lives in this package.
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads both fields out of it once and keeps no
      // reference to it.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so a null module never reaches build().
     * Calling it twice keeps the last module. Returns this, so it can be chained with
     * apiComponent(...).
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule(...): null is rejected at once, a second call overwrites the
     * first, and the builder is returned for chaining.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
