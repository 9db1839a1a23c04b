package app.ui.util

import android.view.Window
import androidx.core.view.WindowCompat

object CommonUtils {

    /** Dark status bar icons when light is true (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
