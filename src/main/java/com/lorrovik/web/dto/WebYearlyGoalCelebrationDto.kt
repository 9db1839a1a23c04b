/*
 * Immutable record pairing a year with a flag telling whether it was shown.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebYearlyGoalCelebrationDto(
    val year: Int,
    val shown: Boolean
)
