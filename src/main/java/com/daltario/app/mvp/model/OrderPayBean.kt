/*
 * Holds one order's payment strings plus a nested CashierId with its own two strings.
 */
package com.daltario.app.mvp.model

data class OrderPayBean(
    var order_sn : String,
    var trade_no : String,
    var qr_code : String,
    var amount : String,
    var cashier_id : CashierId
){
    data class CashierId(
        var prepay_id : String,
        var body : String
    )
}
