/*
 * Describes one book found in an import task: its index, title, optional author, note count,
 * optional matched existing book and its notes.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskBookDto(
    val index: Int,
    val title: String,
    val author: String? = null,
    val noteCount: Int,
    val matchedBookId: Long? = null,
    val matchedBookName: String? = null,
    val notes: List<ImportTaskNoteDto> = emptyList()
)
