/*
 * Drives the add-bank-card screen through two independent paths that share no state. submitBank
 * posts a new card with the stored token and reports success or the error to the view. getBankType
 * lets the user pick the card type from a popup, and the choice comes back to the view as a label
 * string.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.BankInfoContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.pop.CommonPopup
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class BankInfoPresenter @Inject constructor(mRetrofitHelper: RetrofitHelper) : RxPresenter<BankInfoContract.View>(), BankInfoContract.Presenter<BankInfoContract.View> {

    private val mRetrofitHelper = mRetrofitHelper

    override fun submitBank(card: String, bank_name: String, card_type: String, is_default: Int) {
        mView?.showLoading("提交中...")
        // The token is read from Preferences on every call and sent with a Bearer prefix, so a
        // token saved after the presenter was built is still used.
        val mToken = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getAddBank(mToken, card, bank_name, card_type, is_default)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.submitBankResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * This is not an override, so it sits outside the Presenter contract. It needs an Activity
     * because the popup is anchored to that window's decor view.
     */
    fun getBankType(context: Activity) {
        val types: ArrayList<CommonPopup.PopupType> = ArrayList<CommonPopup.PopupType>()
        types.add(CommonPopup.PopupType.BANK_TYPE_ONE)//储蓄卡
        types.add(CommonPopup.PopupType.BANK_TYPE_TWO)//信用卡
        val mCommonPopup = CommonPopup(context)
        mCommonPopup.setListener(object : CommonPopup.ItemListener {
            override fun click(type: CommonPopup.PopupType) {
                // Only the two bank types added above map to a label; any other PopupType the
                // popup reports is ignored.
                when (type) {
                    CommonPopup.PopupType.BANK_TYPE_ONE -> {
                        mView?.setBankTypeResult("储蓄卡")
                    }
                    CommonPopup.PopupType.BANK_TYPE_TWO -> {
                        mView?.setBankTypeResult("信用卡")
                    }
                    else -> {}
                }
            }
        })
        mCommonPopup.showPopupWindow(
                context.window.decorView, types
        )
    }
}
