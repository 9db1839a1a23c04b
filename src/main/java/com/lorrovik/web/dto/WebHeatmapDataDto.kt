package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 侧阅读热力图数据响应。
 */
@GsonContract
data class WebHeatmapDataDto(
    val days: List<WebHeatmapDayDto>,
    val startDate: String,
    val endDate: String,
    val yearRange: List<Int>,
    val earliestDate: String? = null,
    val latestDate: String? = null
)
