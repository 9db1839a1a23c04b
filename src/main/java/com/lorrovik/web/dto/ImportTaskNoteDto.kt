/*
 * Holds one note by index; content is required, while idea, chapter title, position and creation
 * time default to null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskNoteDto(
    val index: Int,
    val content: String,
    val idea: String? = null,
    val chapterTitle: String? = null,
    val position: String? = null,
    val createdTime: Long? = null,
)
