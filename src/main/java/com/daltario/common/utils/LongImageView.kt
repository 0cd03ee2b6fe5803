package com.daltario.common.utils

import android.content.Context
import android.util.AttributeSet
import com.daltario.app.widget.VerticalLoadBigView

/**
 * Shows a tall image (setImage(InputStream)) at the view's width and scrolls it vertically:
 * the region-decoding view VerticalLoadBigView under the name the layouts use.
 */
class LongImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalLoadBigView(context, attrs, defStyleAttr)
