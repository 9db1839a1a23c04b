package com.lorrovik.data.repository

import app.calendar2.ReadCalendarMonthData

/**
 * 日历月份条目，把月份数据、是否含事件颜色以及是否已过期放进同一个结构里。
 *
 * @property data 月份数据。
 * @property hasEventColors 月份数据是否已经包含事件颜色。
 * @property isStale 该条目是否已过期。
 */
internal data class MonthEntry(
    val data: ReadCalendarMonthData,
    val hasEventColors: Boolean,
    val isStale: Boolean,
)
