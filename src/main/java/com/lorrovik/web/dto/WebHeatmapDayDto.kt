package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/** 热力图单日统计载荷。 */
@GsonContract
data class WebHeatmapDayDto(
    val date: String,
    val readTime: Int,
    val noteCount: Int,
    val checkInTime: Int,
    val bookStates: BooleanArray,
    val level: Int
)
