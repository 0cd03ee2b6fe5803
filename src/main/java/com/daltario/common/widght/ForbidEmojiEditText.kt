package com.daltario.common.widght

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.daltario.common.Constants
import java.util.regex.Pattern

/**
 * EditText that drops emoji (Constants.REGES_ACCOUNT_EMOJI) from what is typed or pasted. The
 * emoji filter stays in place when callers set their own filters.
 */
class ForbidEmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun setFilters(filters: Array<out InputFilter>?) {
        val kept = filters.orEmpty().filter { it !== EMOJI_FILTER }
        super.setFilters((kept + EMOJI_FILTER).toTypedArray())
    }

    private companion object {
        val EMOJI = Pattern.compile(Constants.REGES_ACCOUNT_EMOJI)
        val EMOJI_FILTER = InputFilter { source, _, _, _, _, _ ->
            val matcher = EMOJI.matcher(source)
            if (matcher.find()) matcher.replaceAll("") else null
        }
    }
}
