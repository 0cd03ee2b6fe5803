package com.daltario.app.mvp.model

/**
 * All fields are non-null and have no defaults, so every value must be supplied, with amount kept
 * as a String.
 */
data class BillDetailsListBean(
    var id: Long,//账单id

    var type: Int,//账单类型

     var amount: String,//金额

    var status: Int ,//状态
    var create_time: String,//账单时间
     var update_time: String,
     var user_id: Long,

      var title: String,//账单标题信息
      var order_sn: String,//账单号
     var to_user_id: Long,//余额转出去的用户
    var unit:String,//币种
    var sub_type: Int,//交易类型
    var to_unit: String//兑换后币种
)
