/*
 * Groups the selected goods by shop, with an integer type and an address that may be null.
 */
package com.daltario.app.bean

import com.daltario.app.mvp.model.MyAddressBean

data class SelectGoodsInfoList(
    var select_shops_info: List<SelectShopsInfo>,
    var type: Int,
    var address_info: MyAddressBean?
)
