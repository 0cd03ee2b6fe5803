/*
 * Declares loading the shopping cart as one ShoppingCartListBean and deleting an entry by Long
 * del_id. The delete result returns with no data, so the view learns only that the call finished.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ShoppingCartListBean

interface ShoppingCarContract {

    interface View : BaseContract.BaseView {
        /**
         * 显示购物车列表
         */
        fun showShoppingCar(shoppingCartShopBean: ShoppingCartListBean)

        /**
         * 对商品删除结果
         */
        fun showDeleteResult()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 购物车列表
         */
        fun getShoppingCartList()

        /**
         * 对商品删除
         */
        fun deleteGoods(del_id: Long)
    }
}
