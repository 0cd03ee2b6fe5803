/*
 * Carries only the sort fetch and the showSort callback from MarketContract's shop-home set.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ShopSortBean

public interface MarketSortContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getShopHomeSort()
    }
    interface View:BaseContract.BaseView{
        fun showSort(shopSort:ShopSortBean)
    }
}
