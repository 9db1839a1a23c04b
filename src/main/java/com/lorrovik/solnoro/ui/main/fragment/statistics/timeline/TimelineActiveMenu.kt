package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

/**
 * 当前已经打开的时间线菜单快照。
 */
internal data class TimelineActiveMenu(
    val itemKey: String,
    val menuSpec: TimelineMenuSpec,
)
