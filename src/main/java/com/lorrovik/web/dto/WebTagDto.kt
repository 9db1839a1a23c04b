/*
 * Minimal tag form carrying only the id and name.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebTagDto(
    val id: Long,
    val name: String,
)
