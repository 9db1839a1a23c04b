/*
 * Resets the timeline's shared Compose menu state; when activeMenu is already null, neither state
 * is written and the width keeps its value.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * 存在打开的菜单时将其关闭，并重置下拉菜单宽度。
 */
internal suspend fun clearActiveMenu(
    activeMenu: MutableState<TimelineActiveMenu?>,
    fixedDropdownMenuWidth: MutableIntState
) {
    if (activeMenu.value != null) {
        activeMenu.value = null
        fixedDropdownMenuWidth.intValue = 0
    }
}
