package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.WebChapterFullDto
import com.lorrovik.web.repository.ChapterRepository

/**
 * A book's chapters for the web API (ChapterController.getBookChapters): the live chapter tree with
 * each chapter's own note count and the count of its whole subtree, children in chapter order.
 */
internal class BookChapterFullListLoader(private val bookId: Long) {
    suspend operator fun invoke(): List<WebChapterFullDto> =
        ChapterRepository().queryChapterNotes(bookId).map { toDto(it) }

    private fun toDto(chapter: Chapter): WebChapterFullDto =
        WebChapterFullDto(
            id = chapter.id,
            title = chapter.title.trim(),
            order = chapter.order,
            noteCount = chapter.noteCount,
            children = chapter.subChapterList.map { toDto(it) },
            parentId = chapter.parentChapterId,
            level = chapter.level,
            pathTitles = chapter.pathTitles,
            directNoteCount = chapter.directNoteCount,
            descendantNoteCount = chapter.descendantNoteCount,
            isStarred = chapter.isStarred,
        )
}
