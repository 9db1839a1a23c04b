/*
 * Bundles a titled section's count and books; groups default to an empty list.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookSectionDto(
    val title: String,
    val count: Int,
    val books: List<WebBookDto>,
    val groups: List<WebBookshelfGroupDto> = emptyList()
)
