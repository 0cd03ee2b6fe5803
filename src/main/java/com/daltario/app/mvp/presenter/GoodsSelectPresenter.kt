/*
 * Fetches one page of goods filtered by search text, category, price range and other options, and
 * hands the parsed GoodsSelectListBean to the view. Unlike the other presenters here, it shows no
 * loading indicator and sends no token.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.GoodsSelectContract
import com.daltario.app.mvp.model.GoodsSelectListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class GoodsSelectPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
        RxPresenter<GoodsSelectContract.View>(),
        GoodsSelectContract.Presenter<GoodsSelectContract.View> {

    /**
     * All nine parameters are passed in the same order to goodsSelectList. The price bounds stay
     * strings and are not checked here.
     */
    override fun getGoodsList(
        page: Int,
        size: Int,
        search_name: String,
        category_id: Long,
        startprice: String,
        endprice: String,
        controlType: Int,
        obyzd: String,
        st: String
    ) {
        addSubscribe(mRetrofitHelper.goodsSelectList(page, size, search_name, category_id, startprice, endprice, controlType, obyzd, st)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<GoodsSelectListBean>(mView) {
                override fun onSuccess(mData: GoodsSelectListBean?) {
                    mView?.showGoodsList(mData!!)
                }

                // No loading indicator is shown, so a failure only calls showError.
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }
}
