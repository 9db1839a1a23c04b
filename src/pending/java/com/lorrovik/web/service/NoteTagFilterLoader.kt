package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteTagFilterDto
import com.lorrovik.web.repository.NoteQueryRepository

/** 摘要：加载笔记标签过滤器列表。 */
internal suspend fun loadNoteTagFilters(bookId: Long): List<WebBookNoteTagFilterDto> {
    WebBookDetailService.requireBook(bookId)
    val all = NoteQueryRepository.countAllNotes(bookId)
    val noTag = NoteQueryRepository.countUntaggedNotes(bookId)
    val tagged = NoteQueryRepository.countTaggedNotes(bookId)
    val hasThought = NoteQueryRepository.countNotesWithThought(bookId)
    val hasImage = NoteQueryRepository.countNotesWithImage(bookId)

    // Built-in filters use fixed ids 0 and -1 to -4; callers receive them in list order, not id
    // order, so -4 sits before -2.
    val defaultFilters = listOf<WebBookNoteTagFilterDto>(
        WebBookNoteTagFilterDto(id = 0L, name = "全部书摘", count = all, kind = "default"),
        WebBookNoteTagFilterDto(id = -1L, name = "无标签", count = noTag, kind = "default"),
        WebBookNoteTagFilterDto(id = -4L, name = "有标签", count = tagged, kind = "default"),
        WebBookNoteTagFilterDto(id = -2L, name = "有想法", count = hasThought, kind = "default"),
        WebBookNoteTagFilterDto(id = -3L, name = "有图片", count = hasImage, kind = "default"),
    )
    val customFilters = NoteQueryRepository.loadNoteSummariesByBook(bookId).map { note ->
        WebBookNoteTagFilterDto(
            id = note.id,
            name = note.name.trim(),
            count = note.noteCount,
            kind = "custom",
        )
    }
    // Built-in filters always come first, followed by custom tags in repository order with trimmed
    // names.
    return defaultFilters + customFilters
}
