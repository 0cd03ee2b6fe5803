/*
 * Declares the top-up screen. The presenter fetches currency prices, runs an Alipay or gateway
 * payment, creates a charge order and requests a rate between two units. Every result returns
 * through its own View callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ChinaPayBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.model.RateListBean

interface TransferInContract {

    /**
     * The view method getRate takes one RateListBean.RateList and shares its name with the
     * presenter's getRate(unit, toUnit), which is the request side.
     */
    interface View : BaseContract.BaseView {

        /**
         * 人民币兑美元交易价格
         */
        fun showCurrency(currencyBean: CurrencyBean)

        /**
         * 阿里支付宝支付结果
         */
        fun showAliPayResult(content: String)

        /**
         * 网关支付结果
         */
        fun showChinaPay(chinaPayBean: ChinaPayBean)

        /**
         * 创建充值订单结果页
         */
        fun createPayOrderResult(content: OrderPayBean)

        /**
         * 利率
         */
        fun getRate(rate: RateListBean.RateList)

    }

    /**
     * getAliPayResult takes no arguments. getChinaPay passes tran_Type, amount and payMode as
     * Strings. createPayOrder passes the amount, rate and unit as Strings with an Int plat.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 人民币兑美元交易价格
         */
        fun getCurrency()

        /**
         * 阿里支付宝支付
         */
         fun getAliPayResult()

        /**
         * 网关支付
         */
        fun getChinaPay(
            tran_Type: String,
            amount: String,
            payMode: String
        )

        /**
         * 创建充值订单
         */
        fun createPayOrder(
            amount: String,
            sub_type: String,
            unit: String,
            rate: String,
            plat: Int
        )

        /**
         * 利率
         */
        fun getRate(unit: String, toUnit: String)
    }
}
