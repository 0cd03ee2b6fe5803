/*
 * One paged goods query carries search, category, price range and other filter fields, and the
 * view receives one GoodsSelectListBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.GoodsSelectListBean

public interface GoodsSelectContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        /**
         * startprice and endprice travel as Strings, not numbers.
         */
        fun getGoodsList(
            page: Int,
            size: Int,
            search_name: String,
            category_id: Long,
            startprice: String,
            endprice: String,
            controlType: Int,
            obyzd: String,
            st: String
        )
    }
    interface View:BaseContract.BaseView{
        fun showGoodsList(goodsSelectListBean: GoodsSelectListBean)
    }
}
