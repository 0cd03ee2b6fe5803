/*
 * Holds one bill record; amount is kept as text, while yj_coins is an integer.
 */
package com.daltario.app.mvp.model

data class YJBillDetailsListBean (
  var id:Long,
  var type:Int,
  var amount:String,
  var yj_coins:Int,
  var create_time:String,
  var update_time:String,
  var user_id:Long,
  var title:String,
  var sub_type:Int,
  var status:Int
)
