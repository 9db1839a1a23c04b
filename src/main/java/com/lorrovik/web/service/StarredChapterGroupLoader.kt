package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebStarredChapterDto
import com.lorrovik.web.dto.WebStarredChapterGroupDto
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.util.BookCoverUtils

/**
 * The starred chapters for the web API (ChapterController.getStarredChapters): one group per live book
 * that holds any, as ChapterRepository.getStarredChapterGroups reads them, in the web DTOs' shape;
 * each chapter's parent, ancestors and subtree note count come from its book's chapter tree.
 */
internal class StarredChapterGroupLoader {
    suspend operator fun invoke(): List<WebStarredChapterGroupDto> {
        val repository = ChapterRepository()
        return repository.getStarredChapterGroups().map { group ->
            val book = group.book
            val treeById = HashMap<Long, Chapter>()
            collect(repository.queryChapterNotes(book.id), treeById)
            WebStarredChapterGroupDto(
                book = WebBookSimpleDto(
                    book.id,
                    book.name,
                    BookCoverUtils.createCoverView(book.id, book.cover),
                    book.author,
                    book.press
                ),
                chapters = group.chapters.map { chapter ->
                    val node = treeById[chapter.id]
                    WebStarredChapterDto(
                        id = chapter.id,
                        title = chapter.title.trim(),
                        // A missing parent and a blank parent title both give null, as a starred
                        // chapter's own answer does.
                        parentTitle = treeById[chapter.parentChapterId]?.title?.trim()?.takeIf { it.isNotBlank() },
                        parentId = chapter.parentChapterId,
                        level = chapter.level,
                        pathTitles = chapter.pathTitles,
                        order = chapter.order,
                        noteCount = chapter.directNoteCount,
                        directNoteCount = chapter.directNoteCount,
                        descendantNoteCount = node?.descendantNoteCount ?: chapter.directNoteCount,
                        updatedTime = chapter.updatedDateTime,
                        ancestorIds = ancestorIds(chapter, treeById),
                        isStarred = chapter.isStarred,
                    )
                },
                chapterCount = group.chapterCount,
                noteCount = group.noteCount,
                latestUpdatedTime = group.latestUpdatedDateTime,
            )
        }
    }

    private fun collect(chapters: List<Chapter>, into: MutableMap<Long, Chapter>) {
        chapters.forEach { chapter ->
            into[chapter.id] = chapter
            collect(chapter.subChapterList, into)
        }
    }

    /** The chapter's ancestors' ids, from the top level down to its parent. */
    private fun ancestorIds(chapter: Chapter, treeById: Map<Long, Chapter>): List<Long> {
        val ids = ArrayList<Long>()
        var parent = treeById[chapter.parentChapterId]
        while (parent != null && parent.id !in ids) {
            ids.add(0, parent.id)
            parent = treeById[parent.parentChapterId]
        }
        return ids
    }
}
