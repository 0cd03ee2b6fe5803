/*
 * Data holder for a new address: contact name, two phone numbers, region as province, city and
 * district IDs, street detail and a default flag.
 */
package com.daltario.app.mvp.model

/**
 * Region fields are integer IDs rather than names.
 */
data class AddAddressBean(var consigner:String,         //	姓名
                          var mobile:String,            //	手机
                          var phone:String,             //	固话
                          var province:Int,             //	省ID
                          var city:Int,                 //	市ID
                          var district:Int,             //	区ID
                          var address:String,           //	详细地址
                          var is_default:Int)           //	是否默认地址 默认地址传值1
