package com.daltario.app.mvp.model

/**
 * 审核进度
 */

data class AuditProcessBean(var result:String,            //	审核内容
                            var proxyType:Int,          //	账户类型
                            var auditStatus:Int,        //	审核状态 0 待审核，1审核通过 2审核不通过
                            var updateTime:String)      //	更新时间
