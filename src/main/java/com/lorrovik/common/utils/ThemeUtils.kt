package com.lorrovik.common.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lorrovik.App

/**
 * Theme look-ups shared by the views and the Compose screens: the system's night mode, the app's own
 * theme choice, a colour resource as a Compose colour and a size in sp.
 */
object ThemeUtils {

    /** Whether the system (the context's configuration) is in night mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Whether the app shows its dark theme: theme mode 2 follows the system, 0 is dark, any other light. */
    @JvmStatic
    fun isDarkTheme(): Boolean = when (App.appSettings().appTheme) {
        2 -> isDarkMode(App.appContext())
        0 -> true
        else -> false
    }

    /** A colour resource of the app as a Compose colour. */
    @JvmStatic
    fun color(@ColorRes resId: Int): Color = Color(App.appContext().getColor(resId))

    /** A text size in sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
