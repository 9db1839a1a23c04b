package com.lorrovik.solnoro.ui.read_calendar.compose

import app.calendar2.ReadCalendarDurationRankingItem

/** 书籍排行列表行级运动状态。 */
internal data class ReadingDurationRankingMotionItem(
    val bookId: Long,
    val item: ReadCalendarDurationRankingItem,
    val fromIndex: Int,
    val toIndex: Int,
    val fromRatio: Float,
    val toRatio: Float,
    val state: PaintTransitionState,
)
