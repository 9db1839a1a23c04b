package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 统计设置更新请求模型
 */
@GsonContract
data class UpdateWebStatisticsSettingsRequest(
    val rangeState: UpdateWebStatisticsRangeStateRequest? = null,
    val allDimensionHeatmapYear: Int? = null,
    val readingDistributionIncludeFuzzy: Boolean? = null,
    val calendarMode: String? = null,
    val homeHeatmapYear: Int? = null,
    val homeReadingRhythmMode: String? = null,
    val homeYearlyBooksYear: Int? = null
)
