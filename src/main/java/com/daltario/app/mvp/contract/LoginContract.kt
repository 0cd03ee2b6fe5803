/*
 * Presenter declares a login that takes a device id, a code request and a shop-token request; the
 * view receives a LoginBean, an ExchangeShopToken and a parameterless code callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.LoginBean

public interface LoginContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getLoginResult(
            nation: String,
            mobile: String,
            code: String,
            deviceId: String
        )
        fun getCode(nation: String, mobile: String, flag: String)
        //app内商城交易
        fun getShopToken()
    }
    interface View:BaseContract.BaseView{
        fun showCode()
        fun login(login: LoginBean)

        fun shopToken(shopToken: ExchangeShopToken)
    }
}
