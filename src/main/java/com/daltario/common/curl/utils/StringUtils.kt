package com.daltario.common.curl.utils

import android.content.Context
import androidx.annotation.StringRes
import com.daltario.common.App

object StringUtils {

    fun getString(@StringRes id: Int): String = App.context.getString(id)

    /**
     * Converts a chapter text between Chinese scripts for display. The reader offers no script
     * setting, so text is shown in the script the server sends, unchanged.
     */
    fun convertCC(input: String, context: Context): String = input
}
