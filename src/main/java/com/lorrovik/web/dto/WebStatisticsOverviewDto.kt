/*
 * Holds the overview's reading totals, a per-status breakdown and a reading-time trend, with the
 * trend's unit carried as a separate string.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Only comparison has a default, null, so callers may omit it.
 */
@GsonContract
data class WebStatisticsOverviewDto(
    val totalReadingTime: Int,
    val readingDays: Int,
    val noteCount: Int,
    val readDoneBookCount: Int,
    val totalWordCount: Long,
    val purchaseBookCount: Int,
    val statusDistribution: List<WebStatusDistributionItem>,
    val readingTimeTrend: List<WebTrendItem>,
    val readingTimeTrendUnit: String,
    val comparison: WebOverviewComparisonDto? = null,
)
