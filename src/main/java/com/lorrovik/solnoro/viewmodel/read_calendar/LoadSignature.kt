package com.lorrovik.solnoro.viewmodel.read_calendar

import app.calendar2.ReadCalendarStyle
import app.calendar2.WeekMode

/**
 * 影响 Repository 加载结果的输入集合。
 */
internal data class LoadSignature(
    val profile: ReadCalendarStyle,
    val renderMode: WeekMode,
    val dayEventCount: Int,
    val excludeReadTime: Boolean,
    val excludeNote: Boolean,
    val excludeRelevant: Boolean,
    val excludeReview: Boolean,
    val excludeReadDone: Boolean,
    val excludeCheckIn: Boolean,
    val lockedBeforeMonthStart: Long?
)
