/*
 * Presenter declares sort, banner and paged list fetches, the last taking page and size; the view
 * has one callback for each fetch.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ShopBannerBean
import com.daltario.app.mvp.model.ShopList
import com.daltario.app.mvp.model.ShopSortBean

public interface MarketContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getShopHomeSort()
        fun getShopBanner()
        /**
         * page and size are plain Ints with no declared default.
         */
        fun getShopHomeList(page: Int, size: Int)
    }
    interface View:BaseContract.BaseView{
        fun showSort(shopSort:ShopSortBean)
        fun showHomeList(shopList:ShopList)
        fun showBanner(shopBanner:ShopBannerBean)
    }
}
