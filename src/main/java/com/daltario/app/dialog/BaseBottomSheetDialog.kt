package com.daltario.app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet used by the pay, currency and selection dialogs: it always opens fully expanded
 * (no half-open state), so tall content such as the password keypad is shown whole.
 */
class BaseBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun onStart() {
        super.onStart()
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
