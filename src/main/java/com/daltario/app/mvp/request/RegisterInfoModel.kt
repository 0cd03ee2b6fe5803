/*
 * Holds a flat record of account and profile fields in a mutable data class; every property has a
 * default, so instances can be built with no arguments and filled in afterwards.
 */
package com.daltario.app.mvp.request

import java.io.Serializable

/**
 * Serializable allows Java object serialization, and the generated equals, hashCode and copy cover
 * all twenty constructor properties.
 */
data class RegisterInfoModel(
        var id: Long = 0,
        var user_name: String? = null,
        var headimage: String? = null,
        var mobile: String? = null,
        var name: String? = null,
        var idcard: String? = null,
        var nation: String? = null,
        var sex: Int = 0,
        var remarks: String? = null,
        var login_pwd: String? = null,
        var pay_pwd: String? = null,
        var status: Int = 0,
        var yj_coins: Int = 0,
        var addtime: String? = null,
        var level: Int = 0,
        var delete_time: String? = null,
        var admin_id: String? = null,
        var login_time: String? = null,
        var mt4_account: String? = null,
        var mt4_password: String? = null
) : Serializable {
}
