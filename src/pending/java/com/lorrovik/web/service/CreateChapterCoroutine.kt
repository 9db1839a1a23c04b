package com.lorrovik.web.service

import app.chapter.ChapterTree
import chapter.toTreeNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.dto.ChapterCreateRequest
import com.lorrovik.web.dto.WebChapterResultDto
import app.error2.CodedException40001
import app.model2.ReadingSession
import provider.DatabaseProvider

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
    // A null parentId places the chapter at the top level, using 0 as the root id.
    val parentId = req.parentId ?: 0L
    validateParent(bookId, parentId)
    val chapters = db.readingChapterDao().getChaptersByBookId(bookId).map { it.toTreeNode() }
    val pageCount = ChapterTree.levelOf(parentId, chapters) + 1
    // Depth is checked before anything is written, so a rejected level inserts no row.
    ChapterTree.checkLevel(pageCount)
    // 父级章节标题路径，末尾追加新章节标题
    val sortOrder = ChapterTree.titlePath(parentId, chapters) + title
    val startReadAt = System.currentTimeMillis()
    // 新章节排在同级章节的最后
    val chapterId = db.readingChapterDao().getMaxChapterId(bookId, parentId) + 1
    val chapter = ReadingSession().apply {
        this.bookId = bookId
        this.parentId = parentId
        this.chapterId = chapterId
        this.title = title
        this.pageCount = pageCount
        // Joins the title path, e.g. ["Part 1", "Intro"] gives "Part 1 / Intro".
        this.bookTitle = sortOrder.joinToString(" / ")
        this.finishReadAt = startReadAt
    }
    val chapterToContentId = db.readingChapterDao()
        .insert(chapter)
    // Posted only after the insert, so listeners that reload chapters see the new row.
    LiveEventBus.get<String>("action_chapter_changed").post("WebApi")
    return WebChapterResultDto(
        chapterToContentId,
        title,
        parentId,
        chapterId
    )
}
