package com.daltario.app.utils

import com.daltario.app.R
import com.daltario.app.widget.ToolBarOptions

/**
 * Uses the black back icon for navigation unless a navigateId is passed.
 */
class NimToolBarOptions : ToolBarOptions {

    constructor(titleId: Int) : super(titleId, R.mipmap.ic_back_black)

    constructor(titleString: String) : super(titleString, R.mipmap.ic_back_black)

    constructor(titleString: String, navigateId: Int) : super(titleString, navigateId)
}
