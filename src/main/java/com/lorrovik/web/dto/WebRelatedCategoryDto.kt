/*
 * Holds one book category as an immutable value: its scope, title, order, hidden and default
 * flags, content count and timestamps.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebRelatedCategoryDto(
    val id: Long,
    val bookId: Long,
    val scope: String,
    val title: String,
    val order: Long,
    val isHide: Boolean,
    val contentCount: Int,
    val isSystemDefault: Boolean,
    val createdTime: Long,
    val updatedTime: Long
)
