/*
 * Declares the Dagger graph used by activities: its generated implementation takes an ApiComponent
 * as a dependency plus an ActivityModule, and from them fills the @Inject members of each activity
 * passed to an inject method. Only what ApiComponent exposes, its RetrofitHelper, crosses from
 * that singleton graph into this one; every other binding must come from ActivityModule. A caller
 * must therefore build the ApiComponent first and hand it in when building this component.
 */
package com.daltario.app.di.component

import android.app.Activity
import com.daltario.app.di.module.ActivityModule
import com.daltario.app.di.scope.ActivityScope
import com.daltario.app.ui.MainActivity
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.MainTwoActivity
import com.daltario.app.ui.SplashActivity
import com.daltario.app.ui.account.AddAccountActivity
import com.daltario.app.ui.account.CurrencyExchangeActivity
import com.daltario.app.ui.account.ExchangeAccountActivity
import com.daltario.app.ui.account.TransferFundsActivity
import com.daltario.app.ui.account.TransferInActivity
import com.daltario.app.ui.account.TransferOutActivity
import com.daltario.app.ui.bank.AddBankActivity
import com.daltario.app.ui.bank.BankInfoActivity
import com.daltario.app.ui.bank.MyBankListActivity
import com.daltario.app.ui.e_bank.BankTransferActivity
import com.daltario.app.ui.exchange.SelectExchangeActivity
import com.daltario.app.ui.login.CheckCodeActivity
import com.daltario.app.ui.login.ForgetPasswordActivity
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.login.ModifyPasswordActivity
import com.daltario.app.ui.login.ModifyPayPasswordActivity
import com.daltario.app.ui.login.PasswordLoginActivity
import com.daltario.app.ui.login.RegisterActivity
import com.daltario.app.ui.mall.AfterSaleActivity
import com.daltario.app.ui.mall.CollectActivity
import com.daltario.app.ui.mall.GoodsSelectActivity
import com.daltario.app.ui.mall.MarketSortActivity
import com.daltario.app.ui.mall.PayOrderActivity
import com.daltario.app.ui.mall.ProductInfoActivity
import com.daltario.app.ui.mall.ShopOrderInfoActivity
import com.daltario.app.ui.mall.ShopOrderSelectActivity
import com.daltario.app.ui.mall.ShoppingCarActivity
import com.daltario.app.ui.mall.VerifyOrderActivity
import com.daltario.app.ui.market.AddAddressActivity
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.ui.news.NewsInfoActivity
import com.daltario.app.ui.news.NewsListActivity
import com.daltario.app.ui.order.OrderInfoActivity
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.app.ui.read.DaltaRioOrderActivity
import com.daltario.app.ui.read.account.ReadAccountActivity
import com.daltario.app.ui.read.action.ReadActionActivity
import com.daltario.app.ui.read.author.AuthorReadActivity
import com.daltario.app.ui.read.book.BookHomeActivity
import com.daltario.app.ui.read.book.BookInfoActivity
import com.daltario.app.ui.read.book.BookListActivity
import com.daltario.app.ui.read.course.CourseSignUpActivity
import com.daltario.app.ui.read.course.OfflineCourseActivity
import com.daltario.app.ui.read.course.OnlineCourseActivity
import com.daltario.app.ui.read.withdraw.WithdrawActivity
import com.daltario.app.ui.scan_code.CollectMoneyCodeActivity
import com.daltario.app.ui.scan_code.PayCodeActivity
import com.daltario.app.ui.scan_code.PayMoneyActivity
import com.daltario.app.ui.scan_code.ScanActivity
import com.daltario.app.ui.user.RealNameAuthenticationActivity
import com.daltario.app.ui.user.UserInfoActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApiComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {
    fun getActivity(): Activity

    fun inject(activity: MainActivity)
    fun inject(activity: MainThreeActivity)
    fun inject(activity: MainTwoActivity)
    fun inject(activity: SplashActivity)

    fun inject(activity: AddAccountActivity)
    fun inject(activity: CurrencyExchangeActivity)
    fun inject(activity: ExchangeAccountActivity)
    fun inject(activity: TransferFundsActivity)
    fun inject(activity: TransferInActivity)
    fun inject(activity: TransferOutActivity)

    fun inject(activity: AddBankActivity)
    fun inject(activity: BankInfoActivity)
    fun inject(activity: MyBankListActivity)

    fun inject(activity: BankTransferActivity)
    fun inject(activity: SelectExchangeActivity)
    fun inject(activity: CheckCodeActivity)
    fun inject(activity: ForgetPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: ModifyPasswordActivity)
    fun inject(activity: ModifyPayPasswordActivity)
    fun inject(activity: PasswordLoginActivity)
    fun inject(activity: RegisterActivity)

    fun inject(activity: AfterSaleActivity)
    fun inject(activity: CollectActivity)
    fun inject(activity: GoodsSelectActivity)
    fun inject(activity: MarketSortActivity)
    fun inject(activity: PayOrderActivity)
    fun inject(activity: ProductInfoActivity)
    fun inject(activity: ShopOrderInfoActivity)
    fun inject(activity: ShopOrderSelectActivity)
    fun inject(activity: ShoppingCarActivity)
    fun inject(activity: VerifyOrderActivity)

    fun inject(activity: AddAddressActivity)
    fun inject(activity: AddressManagerActivity)

    fun inject(activity: NewsInfoActivity)
    fun inject(activity: NewsListActivity)
    fun inject(activity: OrderInfoActivity)
    fun inject(activity: EBankingActivity)

    fun inject(activity : DaltaRioOrderActivity)

    fun inject(activity: ReadAccountActivity)
    fun inject(activity: ReadActionActivity)
    fun inject(activity: AuthorReadActivity)
    fun inject(activity: BookHomeActivity)
    fun inject(activity: BookInfoActivity)
    fun inject(activity: BookListActivity)
    fun inject(activity: CourseSignUpActivity)
    fun inject(activity: OfflineCourseActivity)
    fun inject(activity: OnlineCourseActivity)
    fun inject(activity: WithdrawActivity)

    fun inject(activity: CollectMoneyCodeActivity)
    fun inject(activity: PayCodeActivity)
    fun inject(activity: PayMoneyActivity)
    fun inject(activity: ScanActivity)

    fun inject(activity: RealNameAuthenticationActivity)
    /**
     * Each activity type can appear only once, because a second inject with the same parameter
     * type is a conflicting overload and fails to compile.
     */
    fun inject(activity: UserInfoActivity)
}
