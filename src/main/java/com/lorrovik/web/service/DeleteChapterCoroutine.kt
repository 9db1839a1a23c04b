/*
 * Deletes a chapter along with the chapters loadDescendants returns, runs three repository writes
 * in one Room transaction, and then posts a change event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.repository.NoteQueryRepository
import provider.DatabaseProvider
import com.lorrovik.web.service.WebChapterImporter
import app.error2.CodedException
import app.error2.CodedException40002

/**
 * 删除章节
 *
 * 删除思路:
 * 1.删除章节
 * 2.解除该章节及其子章节下笔记与章节的关联
 * 3.删除章节后，通知刷新章节列表即可
 */
internal suspend fun DeleteChapterCoroutine(id: Long) {
    val database = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    // An unknown id throws here, before any write.
    val chapter = database.chapterDao().getChapterById(id)
        ?: throw CodedException40002("章节不存在: $id")
    val bookId = chapter.bookId
    NoteService.ensureBookExists(bookId)
    // One timestamp is shared by note detaching and chapter marking.
    val currentTimeMillis = System.currentTimeMillis()
    val descendants = WebChapterImporter.loadDescendants(listOf(chapter))
    // 收集待删除章节的全部 id
    val allIds = descendants
    val transactionDatabase = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    // The three writes commit or roll back together, and a failure skips the event.
    transactionDatabase.withTransaction {
        // Only the root id is passed here, while the later steps get every loaded id.
        ChapterRepository.syncChapterIdentities(chapter.bookId, setOf(id))
        NoteQueryRepository.detachNotesFromChapters(currentTimeMillis, allIds)
        ChapterRepository.markChaptersDeleted(currentTimeMillis, allIds)
    }
    LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
}
