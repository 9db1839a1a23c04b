package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.data.repository.Authorization
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap

class ImportNotesCoroutine {
    companion object {
        fun reportProgress(
            progressCallback: ProgressCallback?,
            stats: ExportCounters,
            bookIds: List<Long>,
            stage: NotionExportStage,
            bookName: String?,
            detail: String? = null
        ) {

        }
    }

    /**
     * Builds or reuses one book's draft, then syncs it to the page index when a draft exists.
     */
    suspend fun prepareBooksLambda(
        bookId: Long,
        idx: Int,
        preparedBooks:ConcurrentHashMap<Long, PreparedNotionBook>,
        scope: CoroutineScope,
        context: Context,
        progressCallback: ProgressCallback?,
        stats: ExportCounters,
        bookIds: List<Long>,
        syncRepository: NotionPageRepository,
        authorization: Authorization,
        connectionKey: String,
        dataSourceId: String,
        dataInstanceId: String,
        pageIndex: NotionLibraryPageIndex
    ): PreparedNotionSyncResult {
        // A book is built once and then reused from the cache
        val prepared = preparedBooks[bookId] ?: run {
            val book = noteRepository.loadRecordsSuspend(bookId)
            // With the review or relevant option off, an empty list is passed so the generator
            // still gets a non-null list.
            val reviewList = if (preferenceStore.isExportReview) {
                bookRepository.loadBook(book.id)
            } else {
                emptyList()
            }
            val relevantList = if (preferenceStore.isExportRelevant) {
                tagRepository.loadTags(book.id)
            } else {
                emptyList()
            }
            // The cached entry keeps the timestamp and preference choices from its first build, so
            // later calls for the same book reuse them rather than reading them again.
            PreparedNotionBook(
                name = book.name,
                draft = NotionGenerator(context.applicationContext).buildBookNode(
                    book = book,
                    exportAt = System.currentTimeMillis(),
                    exportHighlights = preferenceStore.isExportNote,
                    reviews = reviewList,
                    relevants = relevantList,
                    exportReviews = preferenceStore.isExportReview,
                    exportRelevants = preferenceStore.isExportRelevant
                )
            ).also { preparedBooks[bookId] = it }
        }
        // Reported for every call, whether the book was just built or taken from the cache.
        reportProgress(
            progressCallback = progressCallback,
            stats = stats,
            bookIds = bookIds,
            stage = NotionExportStage.PREPARING_BOOK,
            bookName = prepared.name
        )
        // A null draft skips the sync, leaving syncResult null; the result still carries the book
        // name.
        val syncResult = prepared.draft?.let { draft ->
            val reporter = PreparedReportCoroutine(
                prepared = prepared,
                progressCallback = progressCallback,
                stats = stats,
                bookIds = bookIds
            )
            syncRepository.syncPage(
                authorization = authorization,
                connectionKey = connectionKey,
                dataSourceId = dataSourceId,
                dataInstanceId = dataInstanceId,
                operation = draft,
                pageIndex = pageIndex,
                progressReporter = reporter
            )
        }

        return PreparedNotionSyncResult(
            bookName = prepared.name,
            syncResult = syncResult
        )
    }

}
