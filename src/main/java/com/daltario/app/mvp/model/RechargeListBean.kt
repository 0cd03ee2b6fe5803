package com.daltario.app.mvp.model

/**
 *描述：充值
 */
data class RechargeListBean(
        var id: Int,  //套餐ID
        var amount: String, //套餐金额
        var create_time: String,
        var update_time: String,
        var is_online: Int,  // 是否线上套餐
        var yj_coins: String //yj币数量
)
