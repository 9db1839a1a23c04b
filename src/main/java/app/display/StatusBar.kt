package app.display

import android.content.Context

/** The height in px of the system status bar, as the system's dimension gives it; 0 without one. */
val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
