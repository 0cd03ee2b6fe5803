/*
 * Wraps address records in one object whose only field is their list.
 */
package com.daltario.app.mvp.model

data class MyAddressListBean(
    var list:List<MyAddressBean>
)
