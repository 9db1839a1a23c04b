package com.lorrovik.web.repository

import pelrebex.WebGroupBookRefRepository
import pelrebex.clearChapterIdentity
import pelrebex.markChaptersDeleted
import pelrebex.queryChapterNoteCounts
import pelrebex.queryChaptersByIds
import pelrebex.queryChildChapterIds
import com.lorrovik.data.repository.ChapterIdentityUpdates
import provider.DatabaseProvider

object ChapterRepository {

    /**
     * Resolved on every access, so each use reads DatabaseProvider again; throws
     * IllegalStateException until a database is set.
     */
    private val groupBookRefRepository: WebGroupBookRefRepository
        get() {
            val db = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            return db.webGroupBookRefRepository()
        }

    // Ids of the non-deleted chapters whose parent is one of the given ids, queried 500 ids at a time.
    suspend fun queryChildChapterIds(parentIds: List<Long>): List<Long> {
        if (parentIds.isEmpty()) return emptyList()
        return parentIds.chunked(500).flatMap { chunk ->
            val repo = groupBookRefRepository
            repo.queryChildChapterIds(chunk)
        }
    }

    // Non-deleted chapters with the given ids; duplicate ids are queried once.
    suspend fun queryChaptersByIds(ids: List<Long>) =
        if (ids.isEmpty()) {
            emptyList()
        } else {
            ids.distinct().chunked(500).flatMap { chunk ->
                val repo = groupBookRefRepository
                repo.queryChaptersByIds(chunk)
            }
        }

    // Number of non-deleted notes per chapter id.
    suspend fun countNotesByChapter(chapterIds: List<Long>): Map<Long, Int> {
        if (chapterIds.isEmpty()) return emptyMap()
        // Chunks are 500 ids, so 1200 ids run as queries of 500, 500 and 200. Ids with no returned
        // row get no map entry, and a repeated chapter id keeps its last count.
        return chapterIds.chunked(500)
            .flatMap { chunk ->
                val repo = groupBookRefRepository
                repo.queryChapterNoteCounts(chunk)
            }
            .associate { it.chapterId to it.count }
    }

    suspend fun syncChapterIdentities(bookId: Long, validChapterIds: Set<String>) {
        val bookRefs = groupBookRefRepository.queryBookRefs(bookId)
        // Runs one clear call per update, none batched.
        ChapterIdentityUpdates.buildChapterIdentityUpdates(bookRefs, validChapterIds).forEach { update ->
            groupBookRefRepository.clearChapterIdentity(
                sourceUid = update.sourceUid,
                sourceType = update.sourceType,
                chapterId = update.chapterId
            )
        }
    }

    suspend fun markChaptersDeleted(updatedDate: Long, ids: List<Long>) {
        if (ids.isEmpty()) return
        // Every chunk is stamped with the same updatedDate.
        ids.chunked(500).forEach { chunk ->
            groupBookRefRepository.markChaptersDeleted(updatedDate, chunk)
        }
    }
}
