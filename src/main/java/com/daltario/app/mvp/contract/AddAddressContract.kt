/*
 * Presenter offers add and modify with the same address fields, and modify adds a leading id; the
 * view has one parameterless callback for each operation.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface AddAddressContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        /**
         * province, city and district are Long ids, while the default flag is an Int.
         */
        fun addAddress(
            mobile: String,
            consigner: String,
            phone: String,
            province: Long,
            city: Long,
            district: Long,
            address: String,
            is_defalut: Int
        )
        fun modifyAddress(
            id: Long,
            mobile: String,
            consigner: String,
            phone: String,
            province: Long,
            city: Long,
            district: Long,
            address: String,
            is_defalut: Int
        )
    }
    interface View:BaseContract.BaseView{
        fun showAddAddressResult()
        fun modifyAddressResult()
    }
}
