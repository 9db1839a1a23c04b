/*
 * Describes a statistics range through a dimension, year, month and week start, each optional and
 * defaulting to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebStatisticsRangeStateRequest(
    val dimension: String? = null,
    val year: Int? = null,
    val month: Int? = null,
    val weekStart: String? = null
)
