/*
 * Syncs a list of books to Notion pages and returns counts of what changed. importNotesCoroutine
 * runs on the IO dispatcher: it loads the library page index once, then gives each book id to
 * notionCoroutine, which runs syncBook for that id and sends each outcome to a success handler or
 * a failure handler. Per-book work builds a prepared book draft, or reuses one from a shared
 * ConcurrentHashMap, and passes it to syncPage with a reporter that turns each sync action into a
 * progress report. The settlement classes take a shared Mutex and update counters inside
 * synchronized(stats), so each book's count update, count read and progress report happen one book
 * at a time. The final result is a snapshot of the counters plus the ids of failed and
 * action-required books.
 */
package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.NotionAuthorization
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionSyncAction
import com.lorrovik.data.repository.SyncRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import android.content.Context
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.data.repository.Authorization
import kotlinx.coroutines.CoroutineScope
import android.content.pm.ApplicationInfo
import com.lorrovik.App
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.data.repository.PageSyncStage
import com.lorrovik.data.repository.SyncAuthorization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Wraps one call that fetches the page index for a single data source with a fixed authorization;
 * invoke adds no caching or retry of its own.
 */
private class SyncDataSourceCoroutine(
    private val syncRepository: SyncRepository,
    private val authorization: NotionAuthorization,
    private val dataSourceId: String
) {
    suspend operator fun invoke(): NotionLibraryPageIndex {
        return syncRepository.notionApi.pages(authorization, dataSourceId)
    }
}

/**
 * Settles a book that failed, so it still counts toward progress and the run can still reach
 * FINISHED.
 */
private class BookSettlementCoroutine(
    private val settlementMutex: Mutex,
    private val preparedBooks: ConcurrentHashMap<Long, PreparedNotionBook>,
    private val stats: NoteExporter.MutableNotionExportStats,
    private val timeoutCallback: ((String) -> Unit)?,
    private val errorCallback: ((Long, String, Exception) -> Unit)?,
    private val bookIds: List<Long>,
    private val progressCallback: ProgressCallback
) {
    suspend operator fun invoke(failure: NotionBatchFailure) {
        // Holding settlementMutex across the increment, the read and the report means two failures
        // cannot read the same completed count, so FINISHED is reported for only one of them.
        settlementMutex.withLock {
            val prepared = preparedBooks[failure.bookId]
            // A book that failed before it entered the prepared cache is reported with an empty
            // name.
            val name = prepared?.name.orEmpty()
            synchronized(stats) {
                // A failed book is counted as both started and completed.
                stats.startedCount += 1
                stats.completedCount += 1
            }
            // Timeouts pass only the book name to timeoutCallback, and any other exception goes to
            // errorCallback with id, name and error; when the matching callback is null, only the
            // progress report follows.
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
     * Builds or reuses the prepared book, reports PREPARING_BOOK, and then syncs its draft. When
     * the draft is null, syncPage is not called and syncResult is null, but the book name is still
     * returned.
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
            // Reviews and tags are loaded only when their preference flags are on; otherwise the
            // generator gets empty lists.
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
            // exportAt is read when the book is built, so a book reused from the cache keeps the
            // timestamp of its first build.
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
        reportProgress(
            progressCallback = progressCallback,
            stats = stats,
            bookIds = bookIds,
            stage = NotionExportStage.PREPARING_BOOK,
            bookName = prepared.name
        )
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



    /**
     * Adapts report(...) to a plain function type by fixing the callback, counters and id list, so
     * callers pass only the phase, book name and sync action.
     */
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

    /**
     * Used as syncPage's progressReporter: each sync action is reported under the SYNCHRONIZING
     * phase with this book's name.
     */
    class PreparedReportCoroutine(
        private val prepared: PreparedNotionBook,
        private val progressCallback: ProgressCallback?,
        private val stats: NoteExporter.MutableNotionExportStats,
        private val bookIds: List<Long>,
    ) : suspend (NotionSyncAction) -> Unit {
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

    /**
     * Settles a book that synced: it turns the sync result into one of three statuses, updates the
     * counters and reports progress, all under settlementMutex.
     */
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
            settlementMutex.withLock {
                synchronized(stats) {
                    val result = synced.result
                    // A page without any changed units counts as unchanged
                    val status = when {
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
                    // Conflicts add up across books; a null result adds 0.
                    stats.conflicts += result?.conflictCount ?: 0
                    stats.processed++
                }
                // The count is read after the update under the same mutex, so the fifth of five
                // books sees 5 and reports FINISHED.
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

/**
 * 先加载页面索引，再逐本同步书籍，汇报进度并返回统计结果。
 */
internal suspend fun importNotesCoroutine(context: Context,
                                  bookIds: List<Long>,
                                  progressCallback: ProgressCallback?,
                                  authorization: SyncAuthorization,
                                  dataSourceId: String,
                                  connectionKey: String,
                                  dataInstanceId: String,
                                  timeoutCallback: Function1<Any?, Unit>?,
                                  errorCallback: Function3<Long?, Exception?, Int?, Unit>?):
    NotionExportResult =
    withContext(Dispatchers.IO) {
        // 统计和映射表由整个导入任务共享。
        val appContext = context.applicationContext
        // A single repository instance serves both the index load and every syncBook call.
        val sharedSyncContext = NotionPageRepository(
            appContext = appContext,
            notionRepository = NotionRepository(),
        )
        // These counters are fed by the success and failure handlers and the progress reports, and
        // they supply the final snapshot.
        val stats = NotionExportCounters()
        // 供完成回调与失败回调共用。
        val sharedState: op.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = op.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
        // Page contexts keyed by sync id are filled by syncBook and also handed to
        // handleBookFailure.
        val pageContextsBySyncId = ConcurrentHashMap<String, NotionExportPageContext>()

        // Does nothing when progressCallback is null; the total passed to stats.progress is always
        // bookIds.size.
        fun report(
            phase: NotionExportPhase,
            currentBookName: String = "",
            currentBookAction: PageSyncStage? = null,
        ) {
            val callback = progressCallback ?: return
            callback(stats.progress(phase, currentBookName, currentBookAction, bookIds.size))
        }

        // Reported before any network call, so the caller sees LOADING_INDEX while the index
        // loads.
        report(NotionExportPhase.LOADING_INDEX)

        // The index is loaded once and shared by every book; if withRetry ends by throwing, the
        // function exits before any book is synced.
        val pageIndex: NotionLibraryPageIndex = withRetry(1000L) {
            sharedSyncContext.loadLibraryPageIndex(authorization, dataSourceId)
        }

        // Takes the per-book work, an exception observer, a success handler and a failure handler;
        // the failures it returns decide which ids are reported as failed.
        val retryResult = notionCoroutine(
            bookIds,
            { bookId ->
                syncBook(
                    pageContextsBySyncId,
                    this@withContext,
                    context,
                    ::report,
                    sharedSyncContext,
                    authorization,
                    connectionKey,
                    dataSourceId,
                    dataInstanceId,
                    pageIndex,
                    bookId,
                )
            },
            { _: Long, e: Exception, _: Int ->
                // 仅在可调试构建中收集失败详情。
                if ((App.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    val causeChain = generateSequence<Throwable>(e) { it.cause }
                        .take(4)
                        .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
                    val origin = e.stackTrace
                        .firstOrNull { it.className.startsWith("com.lorrovik.") }
                        ?.let { "${it.className}.${it.methodName}:${it.lineNumber}" }
                    val httpCode = generateSequence<Throwable>(e) { it.cause }
                        .filterIsInstance<HttpException>()
                        .firstOrNull()
                        ?.code()
                    val httpStatus = (httpCode ?: "none").toString()
                }
            },
            { outcome ->
                handleBookSynced(sharedState, outcome, ::report)
            },
            { failure ->
                handleBookFailure(
                    sharedState,
                    pageContextsBySyncId,
                    stats,
                    timeoutCallback,
                    errorCallback,
                    failure,
                    ::report,
                )
            },
        )

        val totalBooks = bookIds.size
        // Every failure kind is included here; action-required ids are the subset whose kind is
        // ACTION_REQUIRED.
        val failedBookIds = retryResult.failures.map { it.item }
        val actionRequiredBookIds = retryResult.failures
            .filter { it.kind == NotionExportErrorKind.ACTION_REQUIRED }
            .map { it.item }

        // The snapshot is taken only after notionCoroutine returns, so it includes every book's
        // settlement.
        return@withContext stats.snapshot(totalBooks, failedBookIds, actionRequiredBookIds)
    }
