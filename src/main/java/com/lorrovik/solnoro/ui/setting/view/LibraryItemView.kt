package com.lorrovik.solnoro.ui.setting.view

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/** One row of the open-source library list, built in code: the library's name, description and licence. */
class LibraryItemView(context: Context) : LinearLayout(context) {
    val tvLibraryTitle = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
    val tvLibraryDesc = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
    val tvLibraryLicense = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(tvLibraryTitle)
        addView(tvLibraryDesc)
        addView(tvLibraryLicense)
    }
}
