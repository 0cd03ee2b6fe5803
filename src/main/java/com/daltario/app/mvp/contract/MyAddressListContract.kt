/*
 * Presenter lists addresses and deletes one or sets a default by Long id; each of the three has a
 * matching view callback, and only the list callback carries data.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyAddressListBean

public interface MyAddressListContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getAddressList()
        fun deleteAddress(id:Long)
        fun setDefaultAddress(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showAddressList(myAddressListBean: MyAddressListBean)
        fun showDeleteAddress()
        fun showDefaultAddress()
    }
}
