/*
 * Runs a Notion batch export as one suspending chain: it shows progress sized to the book count,
 * reads the stored access token, ensures the target database, syncs each book into it, then passes
 * the books to the presenter's batch runner. The order matters, because the target's dataSourceId
 * feeds both the sync and the batch. Failed ids from the batch are merged with earlier leftovers
 * and returned to the presenter's exportBooks. Any non-cancellation error becomes a view message,
 * and progress is hidden in every case.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.extensions.toDisplayMessage
import com.lorrovik.data.repository.NotionDatabaseTarget
import com.lorrovik.data.repository.SyncRepository
import errorhandler.handleApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Notion 批量导出的耗时执行链。
 *
 * 该逻辑包含解析授权信息、确保目标库、同步书籍到目标库和逐本导出。
 */
internal class NotionBatchExportCoroutine(
    private val presenter: ExportPresenter,
    private val bookIds: List<Long>,
    private val originalTotalCount: Int,
    private val remainingFailedBookIds: List<Long>,
) {

    suspend fun run() {
        presenter.view?.showExportProgress(bookIds.size)
        try {
            val authInfo = presenter.getExportRepository().getAuthInfo()
            val connectionKey =
                authInfo?.accessToken ?: throw IllegalStateException("导出前请先连接 Notion")
            val dataInstanceId = presenter.dataInstanceManager.getCurrentInstanceId()
            // 确保目标库放在 IO 调度中执行。
            val target = withContext(Dispatchers.IO) {
                ExportTargetCoroutine(presenter, connectionKey, dataInstanceId).run()
            }
            val syncRepository = SyncRepository(presenter.activity.applicationContext, presenter.noteRepository.value)
            withContext(Dispatchers.IO) {
                SyncBookIdsCoroutine(bookIds, syncRepository, connectionKey, target).run()
            }
            // Runs only after every book synced; e.g. remaining [3,5] plus batch failures [5,7]
            // yields [3,5,7] after distinct.
            val batch = presenter.runBatch(
                bookIds,
                ResolvedNotionTarget(
                    connectionKey = connectionKey,
                    dataInstanceId = dataInstanceId,
                    dataSourceId = target.dataSourceId,
                )
            )
            // 本次失败的书籍并入之前剩余的失败列表。
            presenter.exportBooks(
                originalTotalCount,
                (remainingFailedBookIds + batch.outcome.failedBookIds).distinct(),
                batch.deletedPages
            )
        } catch (throwable: Exception) {
            // Cancellation is swallowed without a message, yet finally still hides the progress
            // view.
            if (throwable !is CancellationException) {
                handleApiException(throwable) { message ->
                    presenter.view?.showMessage(message.toDisplayMessage())
                }
            }
        } finally {
            presenter.view?.hideExportProgress()
        }
    }

    /**
     * 确保 Notion 目标库并返回其信息。
     */
    private class ExportTargetCoroutine(
        private val presenter: ExportPresenter,
        private val connectionKey: String,
        private val dataInstanceId: String,
    ) {
        suspend fun run(): NotionDatabaseTarget {
            return presenter.noteRepository.value.syncNotionLibrary(
                context = presenter.activity,
                authRepository = presenter.getExportRepository(),
                connectionKey = connectionKey,
                dataInstanceId = dataInstanceId,
            )
        }
    }

    /**
     * 导出前逐本将书籍同步到目标库。
     */
    private class SyncBookIdsCoroutine(
        private val bookIds: List<Long>,
        private val syncRepository: SyncRepository,
        private val connectionKey: String,
        private val target: NotionDatabaseTarget,
    ) {
        suspend fun run() {
            // Books sync one at a time; the first syncBook that throws skips the rest and aborts
            // the whole export through the outer catch.
            bookIds.forEach { bookId ->
                syncRepository.syncBook(
                    connectionKey = connectionKey,
                    dataSourceId = target.dataSourceId,
                    bookId = bookId,
                )
            }
        }
    }
}
