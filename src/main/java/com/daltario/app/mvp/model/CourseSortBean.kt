/*
 * Data class of an id, a name and a select flag; equality compares all three.
 */
package com.daltario.app.mvp.model

data class CourseSortBean(
    var id: Int,
    var name: String,
    var select: Boolean
)
