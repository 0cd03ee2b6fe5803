/*
 * Groups exchange accounts under a named, sortable category, and the nested account entries travel
 * with it. Both classes implement Serializable, so the whole tree serializes together.
 */
package com.daltario.app.mvp.model

import java.io.Serializable

data class ExchangeAccountList(
    var id: Long,
    var name: String,
    var logo: String,
    var cate_id: Long,
    var create_time: String,
    var update_time: String,
    var sort: Int,
    var is_show: Int,

    var account_list: List<ExchangeAccountBean>,
    var isShow: Boolean = false

) : Serializable {


    /**
     * This nested class must also be Serializable, or serializing the parent would throw
     * NotSerializableException.
     */
    data class ExchangeAccountBean(
        var id: Long,
        var account: String,
        var is_default: Int
    ) : Serializable


}
