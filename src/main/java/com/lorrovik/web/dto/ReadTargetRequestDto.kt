/*
 * Request that sets a numeric target for a given year.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ReadTargetRequestDto(
    val year: Int,
    val target: Int,
)
