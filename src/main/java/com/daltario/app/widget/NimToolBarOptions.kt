/*
 * Toolbar options that default the navigation icon to the black back arrow unless navigateId is
 * given.
 */
package com.daltario.app.widget

import com.daltario.app.R

class NimToolBarOptions : ToolBarOptions {

    constructor(titleId: Int) : super(titleId, R.mipmap.ic_back_black)

    constructor(titleString: String?) : super(titleString, R.mipmap.ic_back_black)

    constructor(titleString: String, navigateId: Int) : super(titleString, navigateId)
}
