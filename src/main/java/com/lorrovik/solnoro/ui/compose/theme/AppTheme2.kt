/*
 * Chooses between the light and dark colour schemes from the stored theme mode, and turns hex
 * strings and colour resources into the Long colour values those schemes hold.
 */
package com.lorrovik.solnoro.ui.compose.theme

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color as ComposeColor
import com.lorrovik.App
import com.lorrovik.common.utils.ThemeUtils

/**
 * 浅色/深色色板，首次访问时构建。
 */
val lightColorsState by lazy(LightColors)
/**
 * Built once, on first read, by DarkColors; that build reads colour resources, so App.appContext()
 * must already be usable.
 */
val darkColorsState by lazy(DarkColors)

/** 初始化时取得的浅色色板。 */
val currentColors: ColorScheme = lightColorsState

/**
 * 判断当前是否应该使用深色主题。
 *
 * 主题模式为 2 时跟随系统夜间模式，为 0 时使用深色，其余使用浅色。
 */
internal fun isDarkTheme(): Boolean {
    val app = App
    // The mode is read on every call, so a changed setting applies on the next
    // resolveColorScheme().
    return when (App.appSettings().themeMode()) {
        2 -> ThemeUtils.isDarkMode(app.appContext())
        0 -> true
        else -> false
    }
}

/**
 * 按当前主题模式解析最终 ColorScheme。
 */
internal fun resolveColorScheme(): ColorScheme = when {
    isDarkTheme() -> darkColorsState
    else -> lightColorsState
}

/** 将 `#RRGGBB` / `#AARRGGBB` 格式的十六进制字符串解析为 Compose Color（ColorScheme 所存的 long 值）。 */
fun parseHexColor(hex: String): Long = ComposeColor(Color.parseColor(hex)).value.toLong()

/** 读取颜色资源并转为 Compose Color。 */
fun colorFromResource(@ColorRes resId: Int): Long {
    return ComposeColor(App.appContext().getColor(resId)).value.toLong()
}
