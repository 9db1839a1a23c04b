package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import android.content.pm.ApplicationInfo
import com.lorrovik.App
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.data.repository.PageSyncStage
import com.lorrovik.data.repository.SyncAuthorization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap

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
        val sharedSyncContext = NotionPageRepository(
            appContext = appContext,
            notionRepository = NotionRepository(),
        )
        val stats = NotionExportCounters()
        // 供完成回调与失败回调共用。
        val sharedState: op.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = op.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
        // Shared by every book's sync and by the failure handler, so it must tolerate concurrent
        // access.
        val pageContextsBySyncId = ConcurrentHashMap<String, NotionExportPageContext>()

        fun report(
            phase: NotionExportPhase,
            currentBookName: String = "",
            currentBookAction: PageSyncStage? = null,
        ) {
            // Without a callback, no progress snapshot is built at all.
            val callback = progressCallback ?: return
            callback(stats.progress(phase, currentBookName, currentBookAction, bookIds.size))
        }

        report(NotionExportPhase.LOADING_INDEX)

        // The index is loaded once before any book syncs. If it still fails after retrying, the
        // exception leaves this function and no book is synced.
        val pageIndex: NotionLibraryPageIndex = withRetry(1000L) {
            sharedSyncContext.loadLibraryPageIndex(authorization, dataSourceId)
        }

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
                    // Walk at most four levels of causes, joined outer to inner, for example
                    // "HttpException: x <- IOException: y".
                    val causeChain = generateSequence<Throwable>(e) { it.cause }
                        .take(4)
                        .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
                    // Use the first stack frame from this app's own packages, or null when none is
                    // present.
                    val origin = e.stackTrace
                        .firstOrNull { it.className.startsWith("com.lorrovik.") }
                        ?.let { "${it.className}.${it.methodName}:${it.lineNumber}" }
                    // Look through the whole cause chain, so an HttpException wrapped by another
                    // exception still yields its status code.
                    val httpCode = generateSequence<Throwable>(e) { it.cause }
                        .filterIsInstance<HttpException>()
                        .firstOrNull()
                        ?.code()
                    // Becomes "none" when no HttpException appears in the chain.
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
        val failedBookIds = retryResult.failures.map { it.item }
        // A subset of failedBookIds, so these books are counted in both lists.
        val actionRequiredBookIds = retryResult.failures
            .filter { it.kind == NotionExportErrorKind.ACTION_REQUIRED }
            .map { it.item }

        return@withContext stats.snapshot(totalBooks, failedBookIds, actionRequiredBookIds)
    }
