/*
 * Parses a semicolon-separated pay result: each part whose key matches fills resultStatus, result
 * or memo with the text between its key={ and the last }, and toString joins them back in the same
 * shape. An empty or null string leaves all three null.
 */
package com.daltario.app.bean

import android.text.TextUtils

/**
 * 支付宝 PayTask.pay 的同步返回串，形如 resultStatus={9000};memo={...};result={...}
 * resultStatus 9000 为支付成功，8000 为处理中；其余为失败或取消。
 */
class PayResult(rawResult: String?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        if (!TextUtils.isEmpty(rawResult)) {
            for (param in rawResult!!.split(";")) {
                when {
                    param.startsWith("resultStatus") -> resultStatus = valueOf(param, "resultStatus")
                    // resultStatus is tested first because it also starts with result; in the
                    // other order it would land in result.
                    param.startsWith("result") -> result = valueOf(param, "result")
                    param.startsWith("memo") -> memo = valueOf(param, "memo")
                }
            }
        }
    }

    // key={value} 取花括号内的内容
    private fun valueOf(content: String, key: String): String {
        val prefix = "$key={"
        val start = content.indexOf(prefix) + prefix.length
        val end = content.lastIndexOf("}")
        // Example: memo={ok} gives start 6 and end 8, so ok; result={} gives an empty string; with
        // the prefix absent indexOf is -1, start falls below prefix.length, and the result is
        // empty.
        return if (start in prefix.length..end) content.substring(start, end) else ""
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
