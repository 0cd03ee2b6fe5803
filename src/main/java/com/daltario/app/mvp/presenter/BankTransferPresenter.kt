/*
 * Backs a wallet-to-user transfer screen. getBankList fetches the recipient's cards by mobile
 * number into mBankList for the bank picker. getWalletDetail fetches the balance and then chains
 * into getMyBankList, which rebuilds myBankList with a wallet entry ahead of the user's own cards.
 * showPayDialog offers myBankList in a payment-password dialog and feeds the string it returns
 * into transferMoney, which posts the transfer and reports success or failure to the view. The
 * balance must load before the dialog opens for the wallet entry to show the real amount.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdByBankDialogUtils
import com.daltario.app.dialog.SelectTaBankDialogUtils
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.BankTransferContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class BankTransferPresenter @Inject constructor(mRetrofitHelper: RetrofitHelper) : RxPresenter<BankTransferContract.View>(), BankTransferContract.Presenter<BankTransferContract.View> {

    private val mRetrofitHelper: RetrofitHelper = mRetrofitHelper
    /**
     * This is the balance text shown in the wallet entry's label; it stays "0.00" until
     * getWalletDetail succeeds.
     */
    private var walletDetail: String = "0.00"
    /**
     * Payment sources for the password dialog: the wallet entry first, then the user's bank cards.
     * mBankList holds the recipient's cards for the "选择银行卡" sheet.
     */
    private val myBankList = mutableListOf<MyBankBean>()
    private val mBankList = mutableListOf<MyBankBean>()

    override fun getBankList(mobile: String) {
        val mToken = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getTaBankList(mToken, mobile)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<MyBankBean>>(mView){
                    override fun onSuccess(mData: List<MyBankBean>?) {
                        // Clearing first stops repeated lookups from stacking earlier results
                        // under the new recipient's cards.
                        mBankList.clear()
                        mBankList.addAll(mData!!)
                        mView?.showBankList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        // A failure goes to a dedicated view callback instead of showError. No
                        // loading indicator was shown for this request, so none is dismissed.
                        mView?.getErrorOrNullUserInfoResult()
                    }
                })
        addSubscribe(subscribe)
    }

    override fun getMyBankList() {
        val mToken = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getMyBankList(mToken)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<MyBankBean>>(mView){
                    override fun onSuccess(mData: List<MyBankBean>?) {
                        // 钱包余额
                        myBankList.clear()
                        // The wallet pseudo-card is rebuilt on every call from the current
                        // walletDetail. With wallet_money "12.50" its label becomes 钱包(12.50), but
                        // if this runs before getWalletDetail succeeds, it reads 钱包(0.00).
                        myBankList.add(MyBankBean(0L,0L,"0","钱包($walletDetail)","储蓄卡",1,"","0",true))
                        // Nothing is sent to the view on success; the list is only read later,
                        // when showPayDialog opens.
                        mData!!.let { myBankList.addAll(it) }
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(code = statusCode, msg = apiErrorModel.message)
                    }

                })
        addSubscribe(subscribe)
    }

    override fun getWalletDetail(unit: String) {
        val mToken = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getWallet(mToken, unit)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                    override fun onSuccess(mData: WalletBean?) {
                        walletDetail = mData!!.wallet_money
                        // Loading the card list only after the balance arrives is what puts the
                        // real amount into the wallet entry.
                        getMyBankList()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(code = statusCode, msg = apiErrorModel.message)
                    }
                })
        addSubscribe(subscribe)
    }

    fun showPayDialog(context: Activity, account: String, amount: String, unit: String, mobile: String, desc: String) {
        PayPwdByBankDialogUtils.get()?.showDialog(context, account, amount, myBankList, object : ItemClickStringListener {
            override fun itemClickListener(content: String) {
                // The string delivered by the dialog is passed as the pwd argument, while the
                // other transfer fields come from showPayDialog's own parameters.
                transferMoney(mobile, amount, unit, desc, content)
            }
        }, isCanOutside = true)
    }

    fun showSelectBankDialog(context: Activity) {
        SelectTaBankDialogUtils.get()?.toCreateDialogNew(context, "选择银行卡", mBankList, object : ItemClickListener {
            override fun itemClickListener(content: Int) {
                // The selected position indexes mBankList, the recipient's cards.
                mView!!.showSelectBank(mBankList[content])
            }

        })
    }

    override fun transferMoney(mobile: String, count: String, unit: String, desc: String, pwd: String) {
        // Unlike the list fetches, this request shows a loading message and dismisses it on either
        // outcome.
        mView?.showLoading("转账中...")
        val mToken = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getTransferWalletResult(mToken, mobile, count, unit, desc, pwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.getTransferMoney()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(code = statusCode, msg = apiErrorModel.message)
                    }

                })
        addSubscribe(subscribe)
    }
}
