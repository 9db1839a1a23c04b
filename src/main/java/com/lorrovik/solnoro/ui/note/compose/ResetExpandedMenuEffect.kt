/*
 * Clears the open-menu key once no item in the current list has that compose key, so a menu does
 * not stay open for a removed item.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState

/**
 * 列表数据变化时重置已展开的菜单。
 */
private suspend fun ResetExpandedMenuEffect(
    uiState: RelevantListUiState,
    expandedMenuKeyState: MutableState<String?>
) {
    // A null key means no menu is open, so nothing needs checking.
    val currentMenuKey = expandedMenuKeyState.value ?: return
    // An empty item list gives false here, which clears the key.
    val hasExpandedMenuTarget = uiState.items.any { category ->
        category.composeKey() == currentMenuKey
    }
    if (!hasExpandedMenuTarget) {
        expandedMenuKeyState.value = null
    }
}
