package com.daltario.app.mvp.model

//订单校验参数
data class VerifyOrderBean (
    var out_trade_no: String
)
