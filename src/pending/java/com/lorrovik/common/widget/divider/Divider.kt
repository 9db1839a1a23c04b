package com.lorrovik.common.widget.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorrovik.common.R

class Divider @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, set, defStyleAttr) {

    var dividerColor = context.getColor(R.color.divider)

    init {
        context.obtainStyledAttributes(set, R.styleable.Common).apply {
            // The XML attribute overrides the default; the color is read once here.
            dividerColor = getColor(
                R.styleable.Common_common_ColorPrimary,
                context.getColor(R.color.divider)
            )
        }.recycle()
        // Applied only at construction; assigning dividerColor later does not repaint.
        setBackgroundColor(dividerColor)
    }
}
