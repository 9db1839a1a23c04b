/*
 * Immutable pair of integer label and integer value, compared by value.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebTrendItem(
    val label: Int,
    val value: Int
)
