package com.daltario.app.event

import com.daltario.app.mvp.model.MyAddressBean

/**
 * Desc: 选择地址刷新
 */
data class SelectAddress(var addressBean: MyAddressBean)
