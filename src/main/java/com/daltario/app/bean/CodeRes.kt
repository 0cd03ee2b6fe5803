/*
 * Mutable record of an Int type, a Long uid, a nullable amount string, a unit and a mark.
 */
package com.daltario.app.bean

data class CodeRes(var type: Int, var uid: Long, var amount: String?, var unit: String, var mark: String)
