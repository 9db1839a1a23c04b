/*
 * Fuller tag form adding type, order, note and book counts and creation time.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebTagFullDto(
    val id: Long,
    val name: String,
    val type: Int,
    val order: Int,
    val noteCount: Int,
    val bookCount: Int,
    val createdTime: Long,
)
