/*
 * Immutable statistics page settings nesting a range-state value; since every parameter has a
 * default, a no-argument call builds a complete object.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebStatisticsSettingsDto(
    val rangeState: WebStatisticsRangeStateDto = WebStatisticsRangeStateDto(),
    val allDimensionHeatmapYear: Int = 0,
    val readingDistributionIncludeFuzzy: Boolean = false,
    val calendarMode: String = "events",
    val homeHeatmapYear: Int = 0,
    val homeReadingRhythmMode: String = "month",
    val homeYearlyBooksYear: Int = 0
)
