/*
 * Wraps an optional window and its view in an insets controller.
 */
package app.ui.window

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

internal class WindowInsetsHolder(
    view: View,
    val window: Window?,
) {
    /**
     * Null when window is null, so callers must check before use.
     */
    val controller = if (window != null) {
        WindowInsetsControllerCompat(
            window,
            view
        )
    } else null
}
