package com.daltario.app.mvp.model

//钱包信息
data class WalletBean (
    var wallet_money:String
)
