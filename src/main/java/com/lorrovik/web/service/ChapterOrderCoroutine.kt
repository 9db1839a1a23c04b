/*
 * Reorders a book's top-level chapters: after checking ownership and nesting, it writes each
 * requested id's list position as its order inside one transaction, then posts a chapter-changed
 * event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterOrderRequest
import com.lorrovik.web.repository.ChapterRepository
import provider.DatabaseProvider
import app.error2.CodedException
import app.error2.CodedException40001

suspend fun WebNoteService.orderChapters(bookId: Long, request: ChapterOrderRequest) {
    NoteService.ensureBookExists(bookId)
    val ids = request.ids
    WebChapterImporter.validateChapterIds("排序列表不能为空", ids)
    val existing = WebChapterImporter.loadChaptersByIds(ids)
    // Chapters of another book are rejected with every offending id listed, before anything is
    // written.
    val mismatchIds = existing.filter { it.bookId != bookId }.map { it.id }
    if (mismatchIds.isNotEmpty()) {
        throw CodedException40001("章节不属于当前书籍: ${mismatchIds.joinToString(",")}")
    }
    // A nonzero parentId marks a nested chapter, and nested chapters cannot be reordered here.
    val nonTopIds = existing.filter { it.parentId != 0L }.map { it.id }
    if (nonTopIds.isNotEmpty()) {
        throw CodedException40001("只能排序顶级章节: ${nonTopIds.joinToString(",")}")
    }
    val now = System.currentTimeMillis()
    val db = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    db.withTransaction {
        ChapterRepository.syncChapterIdentities(bookId, ids.toSet())
        // The list position becomes the chapter's order value
        ids.forEachIndexed { index, id ->
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            // For example, ids [7, 3] give chapter 7 order 0 and chapter 3 order 1, both stamped
            // with the same time.
            database.chapterDao().updateOrderNum(index.toLong(), now, id)
        }
    }
    // This is posted after the transaction returns, so listeners read the committed order.
    LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
}
