package com.daltario.app.bean

/**
 * 款项内容及是否选中
 * */
data class MoneyUseBean (val content:String,var isSelect:Boolean)
