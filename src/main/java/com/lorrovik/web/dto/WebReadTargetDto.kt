/*
 * Pairs a year with its integer reading target in one immutable record.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
internal data class WebReadTargetDto(
    val year: Int,
    val target: Int
)
