/*
 * Like SelectGoodsInfoList, but the shop list is mutable and there is no address.
 */
package com.daltario.app.bean

data class SelectMulGoodsInfoList(var select_shops_info: MutableList<SelectShopsInfo>,var type:Int)
