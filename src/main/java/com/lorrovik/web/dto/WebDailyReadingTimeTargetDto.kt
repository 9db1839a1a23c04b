/*
 * Pairs a daily reading-time target with today's reading time, both as plain integers.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebDailyReadingTimeTargetDto(
    val target: Int,
    val todayReadingTime: Int,
)
