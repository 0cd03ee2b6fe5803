package com.daltario.app.bean

/**
 * @param title 标题
 * @param show 是否显示
 * */
data class MarketSortTitleBean(var title: String,var show : Boolean)
