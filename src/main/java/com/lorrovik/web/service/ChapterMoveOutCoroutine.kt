/*
 * Moves child chapters of one book to its top level: after validating the ids and checking that
 * the book exists, it reassigns their parent and position inside one Room transaction, then
 * broadcasts a chapter change.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterMoveOutRequest
import com.lorrovik.web.repository.ChapterRepository
import app.error2.CodedException
import app.error2.CodedException40001
import provider.DatabaseProvider

internal suspend fun ChapterMoveOutRequest.ChapterMoveOutCoroutine() {
    val chapterIds = chapterIds
    WebChapterImporter.validateChapterIds("章节列表不能为空", chapterIds)
    val chapters = WebChapterImporter.loadChaptersByIds(chapterIds)
    // distinct().singleOrNull() gives null when the chapters span two or more books, so a mixed
    // request fails here.
    val bookId = chapters.map { record -> record.bookId }.distinct().singleOrNull()
        ?: throw CodedException40001("章节不属于同一本书")
    NoteService.ensureBookExists(bookId)
    // A parentId of 0 marks a top-level chapter, and any such chapter rejects the whole request
    // before anything is written.
    val topLevelChapterIds = chapters.filter { chapter -> chapter.parentId == 0L }.map { chapter -> chapter.id }
    if (topLevelChapterIds.isNotEmpty()) {
        throw CodedException40001("只能移出子章节: ${topLevelChapterIds.joinToString(",")}")
    }
    val now = System.currentTimeMillis()
    val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    db.withTransaction {
        ChapterRepository.syncChapterIdentities(bookId, chapterIds.toHashSet())
        // If the maximum is 7 and three ids are given, they receive 8, 9 and 10 in request order.
        var positionCounter = (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
            .chapterDao().getMaxChapterId(bookId, 0L)
        // Moved chapters become top-level and are placed after the book's current last position.
        chapterIds.forEach { chapterId ->
            (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
                .chapterDao().updateParentIdBySequence(0L, (++positionCounter).toLong(), now, chapterId)
        }
        WebChapterImporter.findExisting(bookId, now)
    }
    // This is reached only if the transaction did not throw, so a failed move posts no event.
    LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
}
