/*
 * Backs the wallet screen. It loads the balance and the rate list for a given unit, caches the
 * server's currency list, and opens a currency picker fed from that cache. Each request carries a
 * Bearer header built from Preferences.appToken and is registered through addSubscribe after
 * rxSchedulerHelper. currencyList is the only state shared between methods: getCurrency fills it
 * and toCreateDialogNew reads it, so the picker shows an empty list until getCurrency has
 * succeeded.
 */
package com.daltario.app.mvp.presenter

import android.content.Context
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.mvp.contract.WalletFragmentContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class WalletFragmentPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<WalletFragmentContract.View>(),
    WalletFragmentContract.Presenter<WalletFragmentContract.View> {

    /**
     * Starts empty, and each successful getCurrency replaces it as a whole instead of merging into
     * it.
     */
    private var currencyList: List<CurrencyBean> = ArrayList<CurrencyBean>()

    /**
     * Both callbacks capture isShowLoading, so the indicator is dismissed only when this call
     * showed it. A silent refresh with false leaves any other indicator untouched.
     */
    override fun getWalletDetail(isShowLoading: Boolean, unit: String) {
        if (isShowLoading) {
            mView?.showLoading("获取中...")
        }
        // If appToken is null, string concatenation produces the header text Bearer null instead
        // of throwing.
        addSubscribe(
            mRetrofitHelper.getWallet(
                "Bearer " + Preferences.appToken, unit
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                    override fun onSuccess(mData: WalletBean?) {
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        mView?.showWallet(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getRateList(rate: String) {
        addSubscribe(
            mRetrofitHelper.getRateList(
                "Bearer " + Preferences.appToken, rate
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<RateListBean>(mView) {
                    override fun onSuccess(mData: RateListBean?) {
                        mView?.showRateList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getCurrency() {
        addSubscribe(
            mRetrofitHelper.getCurrency(
                "Bearer " + Preferences.appToken
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                    override fun onSuccess(mData: List<CurrencyBean>?) {
                        // Nothing is pushed to the view here, so the new list only takes effect
                        // the next time toCreateDialogNew runs. mData!! throws on a null result.
                        currencyList = mData!!
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    /**
     * s goes straight to the dialog helper, and the chosen CurrencyBean is passed to showCurrency.
     * Both get()!! and mView!! throw if they are null, the second when the view has been detached
     * by the time an item is clicked.
     */
    fun toCreateDialogNew(
        context: Context,
        s: String,
    ) {
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(
            context, s, currencyList,
            object : ItemClickCurrencyListener {
                override fun itemClickListener(content: CurrencyBean) {
                    mView!!.showCurrency(content)
                }

            })
    }
}
