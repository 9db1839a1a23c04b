package app.ui.window

import android.view.View
import android.view.Window
import app.dispatch8.MultiTypeHolder

internal class WindowInsetsHolder(
    view: View,
    val window: Window?,
) {
    /**
     * With no window, no holder is built and controller stays null, so callers must check it.
     */
    val controller = if (window != null) {
        MultiTypeHolder(
            view,
            window
        )
    } else null
}
