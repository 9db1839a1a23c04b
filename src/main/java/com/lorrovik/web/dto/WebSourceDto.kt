/*
 * Describes a source by its order, hidden and default flags, book count and Long timestamps.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebSourceDto(
    val id: Long,
    val name: String,
    val order: Int,
    val isHidden: Boolean,
    val isDefault: Boolean,
    val bookCount: Int,
    val createdTime: Long,
    val updatedTime: Long,
)
