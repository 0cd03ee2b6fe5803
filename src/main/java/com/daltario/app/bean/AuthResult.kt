/*
 * Parses an authorization result map into fields: resultStatus, result and memo are copied from
 * the map's keys, then result is split on & and each part starting with one of three keys is cut
 * after its key= prefix by valueOf. A null map or empty result leaves every field null.
 */
package com.daltario.app.bean

import android.text.TextUtils

/**
 * 支付宝授权结果：rawResult 为 SDK 返回的 resultStatus / result / memo，
 * result 为 key=value&... 串，从中取 result_code 与 auth_code。
 * removeBrackets 为 true 时去掉值两端的引号。
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null
    var resultCode: String? = null
    var authCode: String? = null
    var alipayOpenId: String? = null

    init {
        if (rawResult != null) {
            resultStatus = rawResult["resultStatus"]
            result = rawResult["result"]
            memo = rawResult["memo"]
        }
        if (!TextUtils.isEmpty(result)) {
            for (value in result!!.split("&")) {
                when {
                    value.startsWith("alipay_open_id") -> alipayOpenId = valueOf("alipay_open_id=", value, removeBrackets)
                    value.startsWith("auth_code") -> authCode = valueOf("auth_code=", value, removeBrackets)
                    value.startsWith("result_code") -> resultCode = valueOf("result_code=", value, removeBrackets)
                }
            }
        }
    }

    private fun valueOf(header: String, data: String, removeBrackets: Boolean): String {
        // Example: header auth_code= and data auth_code="abc" give "abc", and abc when
        // removeBrackets is set; a lone quote is too short and stays as is.
        var value = data.substring(header.length)
        if (removeBrackets && value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length - 1)
        }
        return value
    }
}
