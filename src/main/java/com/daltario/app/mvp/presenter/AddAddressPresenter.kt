/*
 * Sends shop address create and update requests through the injected RetrofitHelper and relays the
 * results to the attached view. Both methods follow the same path. Each shows a loading message,
 * reads the shop token and runs the call through rxSchedulerHelper. On success it dismisses
 * loading and calls its own view callback; on failure it calls showError with the status code and
 * message. Each subscription is handed to RxPresenter via addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.AddAddressContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences

import javax.inject.Inject

class AddAddressPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<AddAddressContract.View>(), AddAddressContract.Presenter<AddAddressContract.View> {

    /**
     * Updates the address identified by id; the other fields are forwarded unchanged, including
     * is_defalut under that spelling.
     */
    override fun modifyAddress(
        id: Long,
        mobile: String,
        consigner: String,
        phone: String,
        province: Long,
        city: Long,
        district: Long,
        address: String,
        is_defalut: Int
    ) {
        mView?.showLoading("修改中...")
        // The shop token is sent without a Bearer prefix. The !! below throws a
        // NullPointerException before any request is built if no token is stored.
        val header = Preferences.getShopToken()
        val subscriber =
            mRetrofitHelper.modifyAddress(
                header!!,
                id,
                mobile,
                consigner,
                phone,
                province,
                city,
                district,
                address,
                is_defalut
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.modifyAddressResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(subscriber)
    }

    /**
     * Same flow as modifyAddress minus the id, with success reported through showAddAddressResult
     * instead of modifyAddressResult.
     */
    override fun addAddress(
        mobile: String,
        consigner: String,
        phone: String,
        province: Long,
        city: Long,
        district: Long,
        address: String,
        is_defalut: Int
    ) {
        mView?.showLoading("添加中...")
        val header = Preferences.getShopToken()
        val subscriber =
            mRetrofitHelper.addAddress(
                header!!,
                mobile,
                consigner,
                phone,
                province,
                city,
                district,
                address,
                is_defalut
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showAddAddressResult()
                    }

                    // Loading is dismissed before the error is shown so the loading message does
                    // not stay up behind it.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(subscriber)
    }

}
