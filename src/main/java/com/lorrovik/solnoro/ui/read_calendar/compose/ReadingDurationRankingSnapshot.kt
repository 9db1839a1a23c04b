package com.lorrovik.solnoro.ui.read_calendar.compose

import app.calendar2.ReadCalendarDurationRankingItem

/** 书籍排行列表单行快照。 */
internal data class ReadingDurationRankingSnapshot(
    val bookId: Long,
    val item: ReadCalendarDurationRankingItem,
    val index: Int,
    val ratio: Float,
)
