/*
 * Describes a local note export request; every field has a default, so it can be built with no
 * arguments.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class LocalNoteExportRequestDto(
    val bookIds: List<Long> = emptyList(),
    val target: String = "",
    val content: NoteExportContentSelectionDto = NoteExportContentSelectionDto()
)
