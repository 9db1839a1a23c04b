/*
 * Selects books, a target and content for export; bookIds and target default empty.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RemoteNoteExportRequestDto(
    val bookIds: List<Long> = emptyList(),
    val target: String = "",
    val content: NoteExportContentSelectionDto = NoteExportContentSelectionDto(),
)
