package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/** 月份阅读时长载荷。 */
@GsonContract
data class WebMonthlyReadingDto(
    val year: Int,
    val month: Int,
    val label: String,
    val totalReadTime: Long,
    val daysInMonth: Int,
    val dailyReadingTimes: List<WebDayReadingTimeItem>
)
