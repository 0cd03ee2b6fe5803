/*
 * Holds one bank card record; isShow can be omitted and starts as false.
 */
package com.daltario.app.mvp.model

data class MyBankBean(
    var id: Long,
    var uid: Long,
    var card: String,
    var bank_name: String,
    var card_type:String,
    var is_default: Int,
    var create_time: String,
    var logo: String,
    var isShow:Boolean=false
)
