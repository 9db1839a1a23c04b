/*
 * Builds the filter list for one book's notes. It checks the book first, runs five count queries,
 * and wraps them as fixed "default" filters. It then appends one "custom" filter per note summary
 * the repository returns for the book.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteTagFilterDto
import com.lorrovik.web.repository.NoteQueryRepository

/** 摘要：加载笔记标签过滤器列表。 */
internal suspend fun loadNoteTagFilters(bookId: Long): List<WebBookNoteTagFilterDto> {
    NoteService.ensureBookExists(bookId)
    val all = NoteQueryRepository.countAllNotes(bookId)
    val noTag = NoteQueryRepository.countUntaggedNotes(bookId)
    val tagged = NoteQueryRepository.countTaggedNotes(bookId)
    val hasThought = NoteQueryRepository.countNotesWithThought(bookId)
    val hasImage = NoteQueryRepository.countNotesWithImage(bookId)

    // Default filters use the fixed ids 0, -1, -4, -2 and -3 in that list order, so display order
    // is not id order.
    val defaultFilters = listOf<WebBookNoteTagFilterDto>(
        WebBookNoteTagFilterDto(id = 0L, name = "全部书摘", noteCount = all, section = "default"),
        WebBookNoteTagFilterDto(id = -1L, name = "无标签", noteCount = noTag, section = "default"),
        WebBookNoteTagFilterDto(id = -4L, name = "有标签", noteCount = tagged, section = "default"),
        WebBookNoteTagFilterDto(id = -2L, name = "有想法", noteCount = hasThought, section = "default"),
        WebBookNoteTagFilterDto(id = -3L, name = "有图片", noteCount = hasImage, section = "default"),
    )
    // Each custom entry keeps the summary's id and count as given, with only surrounding
    // whitespace trimmed from the name.
    val customFilters = NoteQueryRepository.loadNoteSummariesByBook(bookId).map { note ->
        WebBookNoteTagFilterDto(
            id = note.id,
            name = note.name.trim(),
            noteCount = note.noteCount,
            section = "custom",
        )
    }
    // Default filters always come first, followed by custom filters in repository order.
    return defaultFilters + customFilters
}
