/*
 * Holds one chapter's id, title, parent id and order as a value record.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebChapterResultDto(
    val id: Long,
    val title: String,
    val parentId: Long,
    val order: Int,
)
