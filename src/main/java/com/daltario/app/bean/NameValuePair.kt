package com.daltario.app.bean

/**
 * 名称和值
 * @param title 名称
 * @param value 值
 * */
data class NameValuePair(var title: String, var value: String)
