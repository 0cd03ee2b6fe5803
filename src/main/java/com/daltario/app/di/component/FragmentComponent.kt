/*
 * Dagger graph for fragments: built with an ApiComponent and a FragmentModule, it fills the
 * @Inject members of each listed fragment, drawing on the RetrofitHelper that ApiComponent exposes
 * and on whatever FragmentModule binds. It carries FragmentScope, which Dagger needs because its
 * dependency is @Singleton, so scoped bindings in FragmentModule live as long as the component
 * instance a caller builds.
 */
package com.daltario.app.di.component

import android.app.Activity
import com.daltario.app.di.module.FragmentModule
import com.daltario.app.di.scope.FragmentScope
import com.daltario.app.ui.account.fragment.TransactionAccountFragment
import com.daltario.app.ui.account.fragment.WalletFragment
import com.daltario.app.ui.exchange.ExchangeFragment
import com.daltario.app.ui.exchange.fragment.EMarketFragment
import com.daltario.app.ui.exchange.fragment.ETransactionAccountFragment
import com.daltario.app.ui.exchange.fragment.EWalletFragment
import com.daltario.app.ui.home.HomeFragment
import com.daltario.app.ui.mall.fragment.MarketOrderListFragment
import com.daltario.app.ui.mall.fragment.ShopCarFragment
import com.daltario.app.ui.mall.fragment.ShopSortFragment
import com.daltario.app.ui.mall.fragment.ShopUserFragment
import com.daltario.app.ui.market.MarketFragment
import com.daltario.app.ui.message.MessageFragment
import com.daltario.app.ui.order.fragment.OrderExchangeFragment
import com.daltario.app.ui.order.fragment.OrderWalletFragment
import com.daltario.app.ui.read.ReadHomeFragment
import com.daltario.app.ui.read.fragment.OfflineCourseListFragment
import com.daltario.app.ui.read.fragment.OnlineCourseListFragment
import com.daltario.app.ui.read.fragment.ReadOrderFragment
import com.daltario.app.ui.user.UserFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ApiComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {
    /**
     * Exposes an Activity even though this graph serves fragments; because ApiComponent provides
     * no Activity, FragmentModule must bind it or the build fails.
     */
    fun getActivity(): Activity

    /**
     * As in the activity graph, the overload is matched to the fragment's static type, so every
     * concrete fragment needing injection must be listed under its own class.
     */
    fun inject(fragment: TransactionAccountFragment)
    fun inject(fragment: WalletFragment)

    fun inject(fragment: ExchangeFragment)
    fun inject(fragment: EMarketFragment)
    fun inject(fragment: ETransactionAccountFragment)
    fun inject(fragment: EWalletFragment)

    fun inject(fragment: HomeFragment)

    fun inject(fragment: MarketOrderListFragment)
    fun inject(fragment: ShopCarFragment)
    fun inject(fragment: ShopSortFragment)
    fun inject(fragment: ShopUserFragment)

    fun inject(fragment: MarketFragment)
    fun inject(fragment: MessageFragment)

    fun inject(fragment: OrderExchangeFragment)
    fun inject(fragment: OrderWalletFragment)

    fun inject(fragment: ReadHomeFragment)
    fun inject(fragment: OfflineCourseListFragment)
    fun inject(fragment: OnlineCourseListFragment)
    fun inject(fragment: ReadOrderFragment)

    fun inject(fragment: UserFragment)
}
