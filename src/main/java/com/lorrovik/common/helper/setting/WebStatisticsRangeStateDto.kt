/*
 * Immutable statistics range selection; defaults of dimension "all" and zero numbers allow
 * argument-free construction.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebStatisticsRangeStateDto(
    val dimension: String = "all",
    val year: Int = 0,
    val month: Int = 0,
    val weekStart: String = ""
)
