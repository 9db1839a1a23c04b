/*
 * Bundles a comparison mode with start and end values and an all flag.
 */
package com.lorrovik.web.service

data class OverviewComparisonScope(
    val mode: GrowthComparison,
    val start: Long,
    val end: Long,
    val isAll: Boolean = false,
)
