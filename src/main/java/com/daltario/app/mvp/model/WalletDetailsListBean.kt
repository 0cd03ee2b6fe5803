package com.daltario.app.mvp.model

/**
 * 交易明细（账单）
 */
data class WalletDetailsListBean (
   var id:Long,
   var type:Int,
   var amount:String,
   var status:Int,
   var create_time:String,
   var update_time:String,
   var user_id:Long,
   var title:String,
   var order_sn:String,
   var to_user_id:Long,
   var unit:String,
   var to_unit:String,
   var sub_type:Int
)
