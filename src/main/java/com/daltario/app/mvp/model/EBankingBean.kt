/*
 * Data class wrapping one reassignable bane_list of BankingListBean entries.
 */
package com.daltario.app.mvp.model

data class EBankingBean(
        var bane_list: List<BankingListBean>
)
