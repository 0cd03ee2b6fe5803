/*
 * Holds the settings for a toolbar: a title given as a string or a resource id, and a navigation
 * icon id. In the two-argument constructors, isNeedNavigate turns on only when that id is above 0.
 */
package com.daltario.app.widget

open class ToolBarOptions {

    var titleString: String? = null

    var titleId: Int = 0

    var navigateId: Int = 0

    var isNeedNavigate: Boolean = false

    constructor() {}

    constructor(titleId: Int, navigateId: Int) {
        this.titleId = titleId
        this.navigateId = navigateId
        this.isNeedNavigate = navigateId > 0
    }

    constructor(titleString: String?, navigateId: Int) {
        this.titleString = titleString
        this.navigateId = navigateId
        this.isNeedNavigate = navigateId > 0
    }

    constructor(titleString:String?) {
        this.titleString = titleString
        this.isNeedNavigate = false
    }

    /**
     * Passes an empty title string, so a toolbar built from only a navigation id still has a
     * non-null titleString.
     */
    constructor(navigateId: Int): this("",navigateId)

}
