/*
 * Holds one shop and its company, plus the mutable list of goods selected from it.
 */
package com.daltario.app.bean

data class SelectShopsInfo(
    var shop_id:Long,
    var shop_name:String,
    var co_id:Long,
    var company_name:String,
    var select_goods_info: MutableList<SelectGoodsInfo>
)
