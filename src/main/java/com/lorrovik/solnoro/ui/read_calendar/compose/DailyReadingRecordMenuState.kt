package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 阅读记录菜单状态。
 */
data class DailyReadingRecordMenuState(
    val expandedMenuKey: String?,
    val fixedDropdownMenuWidth: Int,
    val onRequestOpenMenu: (Unit) -> Unit,
    val onDismissMenu: () -> Unit,
)
