package com.lorrovik.solnoro.viewmodel.setting

// Members of SettingDependencyFactory that nothing calls; they need library internals (or names no file declares) and stay out of the build.

import com.lorrovik.App
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.data.repository.RemoteRepository

internal object SettingDependencyFactoryUnused {
    /** The factory's case 4, which no caller constructs. */
    fun case4(): Any? = when (4) {
            4 -> RemoteRepository(App.instance)
        else -> null
    }

    /** The factory's case 6, which no caller constructs. */
    fun case6(): Any? = when (6) {
            6 -> ItemListRepository(App.instance)
        else -> null
    }

    /** The factory's case 11, which no caller constructs. */
    fun case11(): Any? = when (11) {
            11 -> RemoteRepository(App.instance)
        else -> null
    }

    /** The factory's case 14, which no caller constructs. */
    fun case14(): Any? = when (14) {
            14 -> RemoteRepository(App.instance)
        else -> null
    }

    /** The factory's case 15, which no caller constructs. */
    fun case15(): Any? = when (15) {
            15 -> dev.chrisbanes.haze.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
        else -> null
    }

    /** The factory's case 16, which no caller constructs. */
    fun case16(): Any? = when (16) {
            16 -> dev.chrisbanes.haze.Illllllllllllllllllllllllllll(
                (dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Lazy<*>).value as String
            )
        else -> null
    }

    /** The factory's case 17, which no caller constructs. */
    fun case17(): Any? = when (17) {
            17 -> dev.chrisbanes.haze.Illllllllllllllllllllllllllll(
                (dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Lazy<*>).value as String
            )
        else -> null
    }

    /** The factory's case 18, which no caller constructs. */
    fun case18(): Any? = when (18) {
            18 -> androidx.collection.Wwwwwwww_2<Any, Any>(50)
        else -> null
    }

    /** The factory's case 19, which no caller constructs. */
    fun case19(): Any? = when (19) {
            19 -> dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
        else -> null
    }

    /** The factory's case 20, which no caller constructs. */
    fun case20(): Any? = when (20) {
            20 -> dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        else -> null
    }

    /** The factory's case 21, which no caller constructs. */
    fun case21(): Any? = when (21) {
            21 -> {
                val initialRadius = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val backgroundColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww
                // 16L 表示未指定的颜色
                val tintColor = if (backgroundColor != 16L) {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backgroundColor) * 0.7f,
                        backgroundColor
                    )
                } else {
                    backgroundColor
                }
                val tint = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwww_2(tintColor, 3)
                val radius = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val defaultValue: Any? = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val style = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    backgroundColor,
                    listOf(tint),
                    radius,
                    0.15f,
                    style
                )
            }
        else -> null
    }

}
