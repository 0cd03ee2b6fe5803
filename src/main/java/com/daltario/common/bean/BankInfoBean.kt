package com.daltario.common.bean

/**
 * A bank's (or other) app to open or download, in the JSON form of BankingListBean.
 */
class BankInfoBean {
    var id: Long = 0
    var bank_name: String? = null
    var bank_code: String? = null
    var logo: String? = null
    var link: String? = null
    var apk: String? = null
}
