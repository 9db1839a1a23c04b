/*
 * Creates a chapter in a book for a web request. It checks that the book exists, that the trimmed
 * title is not blank and that the parent is valid. It then loads the book's chapters to work out
 * the new chapter's level and title path, inserts a ChapterEntity and posts a change event.
 */
package com.lorrovik.web.service

import app.chapter.ChapterTree
import app.model2.ChapterEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.dto.ChapterCreateRequest
import com.lorrovik.web.dto.WebChapterResultDto
import app.error2.CodedException40001
import provider.DatabaseProvider

/**
 * This is read on each access, so it throws IllegalStateException whenever
 * DatabaseProvider.database is null.
 */
internal val db: NoteDatabase
    get() = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")

internal suspend fun WebChapterService.createChapter(
    bookId: Long,
    req: ChapterCreateRequest
): WebChapterResultDto {
    NoteService.ensureBookExists(bookId)
    val title = req.title.trim()
    if (title.isBlank()) {
        throw CodedException40001("章节标题不能为空")
    }
    // A null parentId becomes 0L before validation and tree lookups.
    val parentId = req.parentId ?: 0L
    validateParent(bookId, parentId)
    val chapters = db.chapterDao().getChapterVosByBookId(bookId).mapTo(ArrayList()) { it.toChapter() }
    // The ancestor count plus one becomes chapterLevel; for example, a count of 2 gives 3, which
    // checkLevel checks before anything is written.
    val pageCount = ChapterTree.getAncestorCount(parentId, chapters) + 1
    ChapterTree.checkLevel(pageCount)
    // 父级章节标题路径，末尾追加新章节标题
    val sortOrder = ChapterTree.getPathTitles(parentId, chapters) + title
    val startReadAt = System.currentTimeMillis()
    // 新章节排在同级章节的最后
    val chapterId = db.chapterDao().getMaxChapterId(bookId, parentId) + 1
    val chapter = ChapterEntity().apply {
        this.bookId = bookId
        this.parentId = parentId
        this.chapterOrder = chapterId.toLong()
        this.title = title
        this.chapterLevel = pageCount
        // For example, path ["Part 1"] plus "Intro" is stored as "Part 1 / Intro".
        this.sourcePath = sortOrder.joinToString(" / ")
        this.createdDate = startReadAt
    }
    val chapterToContentId = db.chapterDao()
        .insert(chapter)
    // This is posted only after insert returns, so any earlier exception skips the event.
    LiveEventBus.get<String>("action_chapter_changed").post("WebApi")
    return WebChapterResultDto(
        chapterToContentId,
        title,
        parentId,
        chapterId
    )
}
