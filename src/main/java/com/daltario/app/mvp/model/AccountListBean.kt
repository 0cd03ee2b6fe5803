package com.daltario.app.mvp.model

/**
 * flag holds the selection state as an Int. Because it is a data class field, it counts in equals
 * and hashCode, so toggling it changes equality.
 */
data class AccountListBean (var id:Int,                        //int 账户ID
                            var account: String,                // 账号
                            var name: String,                   //户主姓名
                            var bank: String,                   // 银行
                            var accountType: String,            //账号类型
                            var inOrOut: Int,                //是否是 内地 或外地
                            var status: Int,                 //状态 0正常 1冻结 2删除
                            var createTime: String,             //创建时间
                            var flag:Int                        //true选中，false 不选中
)
