package com.lorrovik.web.service

/**
 * Query of the cross-book note search, as NoteService.searchGlobalNotes reads it. bookId and tagId
 * are single filters next to their list forms; sortMode is "ordered", "random" or a field sort.
 */
internal data class SearchNotesParams(
    val keyword: String,
    val bookId: Long,
    val bookIds: List<Long>,
    val tagId: Long,
    val tagIds: List<Long>,
    val tagMode: String,
    val page: Int,
    val pageSize: Int,
    val sortBy: String,
    val sortOrder: String,
    val sortMode: String,
    val excludeIds: List<Long>,
)
