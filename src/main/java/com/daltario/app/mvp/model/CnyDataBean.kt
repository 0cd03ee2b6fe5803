/*
 * Data class holding a single amount, kept as a String rather than a number.
 */
package com.daltario.app.mvp.model

data class CnyDataBean(
    var amount: String
)
