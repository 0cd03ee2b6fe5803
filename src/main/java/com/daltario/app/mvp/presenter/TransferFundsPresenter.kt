/*
 * Runs the fund-transfer screen. It loads the wallet, the transaction account, an exchange rate
 * and a currency list from the server through RetrofitHelper, and passes results or errors to the
 * contract View. The rate and the currency list are stored in fields instead of being shown, so
 * getRate must succeed before showTransferDialog or showPayDialog run, and getCurrency before
 * toCreateDialogNew offers choices. A transfer goes from a confirmation dialog to a password
 * dialog to transMoney, and each request is registered through addSubscribe. moveViewToTargetView
 * animates two views into each other's places and back.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.TransferFundsContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences

import java.math.BigDecimal

import javax.inject.Inject

class TransferFundsPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<TransferFundsContract.View>(), TransferFundsContract.Presenter<TransferFundsContract.View> {
    private var x = 0f
    private var y = 0f
    private var targetX = 0f
    private var targetY = 0f
    /**
     * Offset of view from targetView. Example: view.x = 100 and targetView.x = 400 give tempX =
     * -300, so the swap moves view by +300 and targetView by -300. View.x includes translation, so
     * measuring again after a swap would give the wrong offset. If both views start at the same
     * spot the offset stays zero and is measured on every call.
     */
    private var tempX = 0f
    private var tempY = 0f
    /**
     * Last rate from getRate, and null until one arrives. showTransferDialog and showPayDialog
     * read it with !!, so they throw if no rate has loaded.
     */
    private var rage: RateListBean.RateList? = null
    /**
     * Empty until getCurrency succeeds, then replaced as a whole by the server list.
     */
    private var currencyList: MutableList<CurrencyBean> = mutableListOf()


    fun moveViewToTargetView(view: View, targetView: View, isReduction: Boolean) {
        //获取当前view的坐标
        x = view.x
        y = view.y
        //获取目标view的坐标
        targetX = targetView.x
        targetY = targetView.y
        // The offset between the two views is measured only once, before any translation
        if (tempX == 0f && tempY == 0f) {
            tempX = x - targetX
            tempY = y - targetY
        }
        // Reduction sets both translations back to zero, so each view returns to its laid-out
        // position whatever the current offset.
        if (isReduction) {
            view.animate().translationX(0f).translationY(0f).setDuration(800).setInterpolator(DecelerateInterpolator()).withLayer().start()
            targetView.animate().translationX(0f).translationY(0f).setDuration(800).setInterpolator(DecelerateInterpolator()).withLayer().start()
        } else {
            view.animate().translationX(-tempX).translationY(-tempY).setDuration(800).setInterpolator(DecelerateInterpolator()).withLayer().start()
            targetView.animate().translationX(tempX).translationY(tempY).setDuration(800).setInterpolator(DecelerateInterpolator()).withLayer().start()
        }
    }

    override fun getWalletDetail(isShowLoading: Boolean, unit: String) {
        // The loading indicator is shown only on request, and both callbacks dismiss it under the
        // same condition, so a silent refresh never hides a loader it did not open.
        if (isShowLoading)
            mView?.showLoading("获取中...")
        val addSubscribe = mRetrofitHelper.getWallet("Bearer ${Preferences.appToken}", unit)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                override fun onSuccess(mData: WalletBean?) {
                    if (isShowLoading)
                        mView?.dismissLoading()
                    // A null body throws here instead of reaching the view.
                    mView?.showWallet(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    if (isShowLoading)
                        mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(addSubscribe)
    }

    override fun getTransactionAccount() {
        val addSubscribe = mRetrofitHelper.getTransactionAccount("Bearer ${Preferences.appToken}")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<TransactionAccountBean>(mView) {
                override fun onSuccess(mData: TransactionAccountBean?) {
                    mView?.showTransactionAccount(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(addSubscribe)
    }

    override fun getRate(unit: String, toUnit: String) {
        val addSubscribe = mRetrofitHelper.getRate("Bearer ${Preferences.appToken}", unit, toUnit)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<RateListBean.RateList>(mView) {
                override fun onSuccess(mData: RateListBean.RateList?) {
                    // The rate is only cached; the view is not told, and the confirmation dialog
                    // reads it later.
                    rage = mData
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(addSubscribe)
    }

    override fun transMoney(amount: String, type: Int, unit: String, rate: String, toUnit: String, pwd: String) {
        // Loading is always shown here, so both the success path and the failure path dismiss it.
        mView?.showLoading("划转中...")
        val addSubscribe = mRetrofitHelper.transMoneyResult("Bearer ${Preferences.appToken}", amount, type, unit, rate, toUnit, pwd)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showTransMoneyResult()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(addSubscribe)
    }

    override fun getCurrency() {
        val addSubscribe = mRetrofitHelper.getCurrency("Bearer ${Preferences.appToken}")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                override fun onSuccess(mData: List<CurrencyBean>?) {
                    currencyList = mData!!.toMutableList()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(addSubscribe)
    }

    fun showTransferDialog(context: Activity, amount: String, type: Int, unit: String, toUnit: String) {
        // A non-numeric amount throws NumberFormatException here.
        val bigMoney = amount.toDouble()
        val convertMoney = bigMoney * rage!!.price.toDouble()
        // BigDecimal is built from the double's exact binary value and then rounded half-up to two
        // places. Example: amount "100" and price "6.5" give 650.0, shown as "650.00".
        val str = BigDecimal(convertMoney).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        CommonDialog.Builder(context)
                .setMessage(String.format("当前汇率是%s，划转后增加%s,是否划转？", rage!!.price, str))
                .setMessageColor(context.resources.getColor(R.color.color_333333))
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    showPayDialog(context, amount, type, unit, toUnit)
                    dialog.dismiss()
                }.setWith(0.8f).create().show()
    }


    fun showPayDialog(context: Activity, amount: String, type: Int, unit: String, toUnit: String) {
        PayPwdInputDialogUtils.get()?.showDialog(context, object : ItemClickStringListener {
            override fun itemClickListener(content: String) {
                // The entered content is sent as the password, with the rate price cached when it
                // was entered, not when the dialog opened.
                transMoney(amount, type, unit, rage!!.price, toUnit, content)
            }
        }, true)
    }

    fun toCreateDialogNew(context: Context, title: String) {
        // Passes the current currencyList, which is empty if getCurrency has not yet succeeded.
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(context, title, currencyList, object : ItemClickCurrencyListener {
            override fun itemClickListener(content: CurrencyBean) {
                // mView!! throws if the view has been detached before a currency is picked.
                mView!!.showCurrency(content)
            }
        })
    }

}
