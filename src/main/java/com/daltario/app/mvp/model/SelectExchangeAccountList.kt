/*
 * Describes an exchange group and the exchanges it supports. isShow defaults to false, so a group
 * starts collapsed unless set otherwise.
 */
package com.daltario.app.mvp.model

import java.io.Serializable

/**
 *描述：获取可选的交易所账户
 */
data class SelectExchangeAccountList(
    var id: Long,
    var name: String, // 交易所标题
    var logo: String,
    var create_time: String,
    var update_time: String,
    var sort: Int,
    var is_show: Int,
    var exchange_list: List<SelectExchangeAccountBean>  , // 支持交易所列表
    var isShow:Boolean=false //是否展开,或者闭合
) :
    Serializable {
    /**
     * One exchange entry within a group. It implements Serializable because the outer class is
     * Serializable and holds a list of these, and Java serialization needs every element to be
     * serializable.
     */
    data class SelectExchangeAccountBean(
        var id: Long, // 交易所接口ID
        var name: String, // 交易所接口标题
        var logo: String,
        var cate_id: Long,
        var create_time: String,
        var update_time: String,
        var sort: Int,
        var is_show: Int,
        var server: String //后端代理节点

    ) :
        Serializable
}
