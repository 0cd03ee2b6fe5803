/*
 * Mutable account record of thirteen non-null fields; data-class equality and copy() cover all of
 * them.
 */
package com.daltario.app.mvp.model

data class MyAccountBean(
    var id:Long,var user_name:String,var nation:String,var mobile:String,var name:String
    ,var idcard:String,var headimage:String,var sex:String,var remarks:String
    ,var status:Int,var level:Int,var mt4_account:String,var device:String
)
