/*
 * Holds a code and a name, plus a nested list of CCodePO children.
 */
package com.daltario.app.bean

data class PCACodePO(val code: String, val name: String, val children: List<CCodePO>)
