package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.NotionSyncAction
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private object ImportNotesCoroutine {

    class ReportProgressCallback(
        private val progressCallback: ProgressCallback?,
        private val stats: NoteExporter.MutableNotionExportStats,
        private val bookIds: List<Long>,
    ) : (NotionExportPhase, String, NotionSyncAction?) -> Unit {
        override fun invoke(
            stage: NotionExportPhase,
            currentBookName: String,
            syncStage: NotionSyncAction?,
        ) {
            report(
                callback = progressCallback,
                stats = stats,
                bookIds = bookIds,
                stage = stage,
                currentBookName = currentBookName,
                syncStage = syncStage
            )
        }
    }

    class PreparedReportCoroutine(
        private val prepared: PreparedNotionBook,
        private val progressCallback: ProgressCallback?,
        private val stats: NoteExporter.MutableNotionExportStats,
        private val bookIds: List<Long>,
    ) : suspend (NotionSyncAction) -> Unit {
        /**
         * Whatever the action is, the phase stays SYNCHRONIZING and the name comes from the
         * prepared book.
         */
        override suspend fun invoke(stage: NotionSyncAction) {
            report(
                callback = progressCallback,
                stats = stats,
                bookIds = bookIds,
                stage = NotionExportPhase.SYNCHRONIZING,
                currentBookName = prepared.name,
                syncStage = stage
            )
        }
    }

    class SettlementSyncCoroutine(
        private val settlementMutex: Mutex,
        private val stats: NoteExporter.MutableNotionExportStats,
        private val bookIds: List<Long>,
        private val progressCallback: ProgressCallback?,
    ) : suspend (Long, SyncedNotionBook) -> Unit {
        override suspend fun invoke(
            settlementPageId: Long,
            synced: SyncedNotionBook,
        ) {
            // The mutex keeps each book's count update and its report together, so reports arrive
            // in settlement order and only one caller sees the final count. The stats lock is
            // released before report runs.
            settlementMutex.withLock {
                synchronized(stats) {
                    val result = synced.result
                    // A page without any changed units counts as unchanged
                    val status = when {
                        // An updated page wins over a created one. A null result or a skipped page
                        // counts as unchanged.
                        result?.updatedPage == true -> NotionExportItemStatus.UPDATED
                        result?.skippedPage == false -> when {
                            result.createdPage -> NotionExportItemStatus.ADDED
                            result.addedUnitCount > 0 || result.updatedUnitCount > 0 || result.deletedUnitCount > 0 -> NotionExportItemStatus.UPDATED
                            else -> NotionExportItemStatus.UNCHANGED
                        }

                        else -> NotionExportItemStatus.UNCHANGED
                    }
                    when (status) {
                        NotionExportItemStatus.ADDED -> stats.added++
                        NotionExportItemStatus.UPDATED -> stats.updated++
                        NotionExportItemStatus.UNCHANGED -> stats.unchanged++
                    }
                    // A null result adds no conflicts, but the book still counts as processed.
                    stats.conflicts += result?.conflictCount ?: 0
                    stats.processed++
                }
                // This read happens while the mutex is still held, so it includes this book's
                // increment. With 3 books, the third settlement reads 3 and reports FINISHED, and
                // no later report follows.
                val processed = synchronized(stats) { stats.processed }
                report(
                    callback = progressCallback,
                    stats = stats,
                    bookIds = bookIds,
                    stage = if (processed == bookIds.size) NotionExportPhase.FINISHED else NotionExportPhase.SYNCHRONIZING,
                    currentBookName = synced.name,
                    syncStage = NotionSyncAction.COMPLETED
                )
            }
        }
    }
}
