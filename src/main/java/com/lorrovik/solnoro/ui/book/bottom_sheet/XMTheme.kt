package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.res.colorResource
import com.lorrovik.App
import com.lorrovik.solnoro.R

/** The app's theme mode as the search sheet reads it: dark, or following the system's night mode. */
class AppThemeState(val isDarkTheme: Boolean, val followSystem: Boolean)

/** The theme mode of the settings (appTheme: 0 dark, 1 light, 2 follow the system). */
val LocalAppThemeState = compositionLocalOf {
    val mode = App.appSettings().themeMode()
    AppThemeState(isDarkTheme = mode == 0, followSystem = mode == 2)
}

/**
 * The sheet's theme: dark when [darkTheme], or as the system's night mode when [followSystem]; the colour
 * schemes are AppTheme's (one surface colour, Material defaults otherwise).
 */
@Composable
fun XMTheme(darkTheme: Boolean, followSystem: Boolean, content: @Composable () -> Unit) {
    val dark = if (followSystem) isSystemInDarkTheme() else darkTheme
    val colorScheme = if (dark) {
        darkColorScheme(surface = colorResource(R.color.primaryColor))
    } else {
        lightColorScheme(surface = colorResource(R.color.primaryColor))
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
