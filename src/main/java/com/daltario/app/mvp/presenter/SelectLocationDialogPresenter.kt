/*
 * Loads province, city and district lists for a location dialog and hands each one to the matching
 * view callback. Each of the three methods sends one independent RetrofitHelper request, applies
 * the shared scheduler transformer and registers the subscription through addSubscribe. They share
 * no state, and the code enforces no call order between them. None of them shows or dismisses a
 * loading indicator, and every failure goes to showError with the status code and message.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.SelectLocationDialogContract
import com.daltario.app.mvp.model.CityListBean
import com.daltario.app.mvp.model.DistrictListBean
import com.daltario.app.mvp.model.ProvinceListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class SelectLocationDialogPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<SelectLocationDialogContract.View>(), SelectLocationDialogContract.Presenter<SelectLocationDialogContract.View> {

    override fun getProvince() {
        // Takes no argument, unlike getCity and getDistrict, which pass their id straight to the
        // request.
        addSubscribe(mRetrofitHelper.getProvince()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ProvinceListBean>(mView) {
                    override fun onSuccess(mData: ProvinceListBean?) {
                        // Because mView is nullable, the result is dropped when no view is
                        // attached; the !! requires a non-null payload.
                        mView?.showProvince(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getCity(id: Long) {
        addSubscribe(mRetrofitHelper.getCity(id)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<CityListBean>(mView) {
                    override fun onSuccess(mData: CityListBean?) {
                        mView?.showCity(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getDistrict(id: Long) {
        addSubscribe(mRetrofitHelper.getDistrict(id)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<DistrictListBean>(mView) {
                    override fun onSuccess(mData: DistrictListBean?) {
                        mView?.showDistrict(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

}
