package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 分享 Hero 单行统计文案。
 */
data class ReadCalendarShareHeroDetailLine(
    val text: String,
)
