package com.daltario.app.mvp.model

//交易账户数据
data class TransactionAccountBean(
    var login: Int,
    var netValue : String, //净值
    var profitLoss : String //总盈亏
    ,var balance : String //总余额
    , var availableAmount : String //可用保证金
    ,var marginMoney : String //保证金占用
)
