package com.daltario.app.mvp.model

import java.io.Serializable

/**
 * Serializable lets instances travel in an Intent or Bundle. Only logo and link may be null.
 */
data class BankingListBean(var id: Long,           // id
                           var bank_name:String,   // 银行名称
                           var bank_code:String,   //银行编码
                           var country:String,     //是否是港澳台地区  0内地  1港澳台
                           var logo:String?,       // 图片
                           var sort:Int,           //排序
                           var is_show:Int,        //是否显示
                           var link:String?,       //link
                           var apk:String): Serializable//app下载地址
