/*
 * Holds one import task's status, source, per-book entries and imported book and note counts as an
 * immutable value.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Only taskId, status and the two timestamps have no default, so every construction must pass
 * them.
 */
@GsonContract
data class ImportTaskDetailDto(
    val taskId: String,
    val status: String,
    val sourceId: Long? = null,
    val sourceName: String? = null,
    val totalBooks: Int = 0,
    val totalNotes: Int = 0,
    val books: List<ImportTaskBookDto> = emptyList(),
    val message: String? = null,
    val importedBookCount: Int = 0,
    val importedNoteCount: Int = 0,
    val createdTime: Long,
    val updatedTime: Long,
)
