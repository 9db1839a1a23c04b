/*
 * Immutable record carrying a single year number, with equality by value as a data class.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class YearlyGoalCelebrationRequestDto(
    val year: Int
)
