package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 分享 Hero 展示模型。
 */
data class ReadCalendarShareHeroStats(
    val periodText: String,
    val achievementText: String,
    val durationText: String,
    val detailLines: List<ReadCalendarShareHeroDetailLine>,
)
