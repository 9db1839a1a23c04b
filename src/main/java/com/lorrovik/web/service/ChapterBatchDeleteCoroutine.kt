/*
 * Deletes a batch of chapters: run rejects an empty id list, loads the chapters, checks each
 * parent book and collects the ids from loadDescendants. Inside one database transaction, the
 * inner object syncs identities per book, then detaches notes and marks chapters deleted. A change
 * event is posted afterwards.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterBatchDeleteRequest
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.repository.NoteQueryRepository
import provider.DatabaseProvider
import app.error2.CodedException40001
import app.model2.ChapterEntity

/**
 * 章节批量删除逻辑。
 */
object ChapterBatchDeleteCoroutine {

    suspend fun run(request: ChapterBatchDeleteRequest) {
        if (request.ids.isEmpty()) {
            throw CodedException40001("删除列表不能为空")
        }
        val chapters = WebChapterImporter.loadChaptersByIds(request.ids)
        // Duplicates are dropped, so chapters from books 7, 7 and 9 check only books 7 and 9.
        val parentIds = chapters.map { it.bookId }.distinct()
        parentIds.forEach { NoteService.ensureBookExists(it) }
        val allIds = WebChapterImporter.loadDescendants(chapters)
        // One timestamp is shared by the detach and delete steps.
        val now = System.currentTimeMillis()
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The sync, detach and delete steps commit or roll back together.
        database.withTransaction {
            ChapterGroupDeleteCoroutine.run(chapters, allIds, now)
        }
        // This is reached only after the transaction returns, so a failure in any step posts no
        // event.
        LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
    }

    /**
     * 章节分组删除的内部执行逻辑。
     *
     * 按 bookId 分组后逐组调用 [ChapterRepository.syncChapterIdentities]，
     * 最后批量解绑笔记数据与删除章节本身。
     */
    object ChapterGroupDeleteCoroutine {

        suspend fun run(
            chapters: List<ChapterEntity>,
            allIds: List<Long>,
            now: Long
        ) {
            // Chapters 1 and 2 of book 7 and chapter 3 of book 9 give two calls: (7, {1, 2}) and
            // (9, {3}).
            chapters.groupBy { it.bookId }.forEach { (parentId, groupChapters) ->
                ChapterRepository.syncChapterIdentities(parentId, groupChapters.map { it.id }.toSet())
            }
            // This uses allIds, which can be wider than the chapters grouped above.
            NoteQueryRepository.detachNotesFromChapters(now, allIds)
            ChapterRepository.markChaptersDeleted(now, allIds)
        }
    }
}
