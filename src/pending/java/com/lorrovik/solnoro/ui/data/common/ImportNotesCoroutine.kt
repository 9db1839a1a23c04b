package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.NotionAuthorization
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionSyncAction
import com.lorrovik.data.repository.SyncRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap

private class SyncDataSourceCoroutine(
    private val syncRepository: SyncRepository,
    private val authorization: NotionAuthorization,
    private val dataSourceId: String
) {
    suspend operator fun invoke(): NotionLibraryPageIndex {
        return syncRepository.notionApi.pages(authorization, dataSourceId)
    }
}

private class BookSettlementCoroutine(
    private val settlementMutex: Mutex,
    private val preparedBooks: ConcurrentHashMap<Long, PreparedNotionBook>,
    private val stats: NoteExporter.MutableNotionExportStats,
    private val timeoutCallback: ((String) -> Unit)?,
    private val errorCallback: ((Long, String, Exception) -> Unit)?,
    private val bookIds: List<Long>,
    private val progressCallback: ProgressCallback
) {
    /**
     * Settles a failed book by counting it as both started and completed, so progress can still
     * reach the total.
     */
    suspend operator fun invoke(failure: NotionBatchFailure) {
        settlementMutex.withLock {
            val prepared = preparedBooks[failure.bookId]
            // A book with no prepared entry is reported with an empty name.
            val name = prepared?.name.orEmpty()
            synchronized(stats) {
                stats.startedCount += 1
                stats.completedCount += 1
            }
            // Timeouts go only to timeoutCallback and other errors only to errorCallback. A null
            // callback is skipped.
            when (failure.error) {
                is SocketTimeoutException -> timeoutCallback?.invoke(name)
                else -> errorCallback?.invoke(failure.bookId, name, failure.error)
            }
            val completedCount = synchronized(stats) { stats.completedCount }
            progressCallback.report(
                stats = stats,
                totalBookIds = bookIds,
                stage = if (completedCount == bookIds.size) {
                    NotionExportPhase.FINISHED
                } else {
                    NotionExportPhase.SYNCHRONIZING
                },
                currentBookName = name,
                pageStage = NotionSyncAction.COMPLETED
            )
        }
    }
}
