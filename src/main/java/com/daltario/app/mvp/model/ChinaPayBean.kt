/*
 * A flat record of nineteen mutable String fields with no defaults, so each must be passed at
 * construction.
 */
package com.daltario.app.mvp.model

/**
 * OrderAmt, TranDate and TranTime are Strings too, so their formatting is set by whoever fills
 * them in.
 */
data class ChinaPayBean(
        var MerId: String,
        var MerOrderNo: String,
        var OrderAmt: String,
        var TranDate: String,
        var TranTime: String,
        var TranType: String,
        var BusiType: String,
        var Version: String,
        var CurryNo: String,
        var AccessType: String,
        var MerPageUrl: String,
        var MerBgUrl: String,
        var MerResv: String,
        var RemoteAddr: String,
        var Signature: String,
        var RiskData: String,
        var BankInstNo: String,
        var AcqCode: String,
        var CardTranData: String
)
