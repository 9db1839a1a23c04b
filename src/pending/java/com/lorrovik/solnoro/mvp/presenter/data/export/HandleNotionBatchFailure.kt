/*
 * Records one failed item of a Notion batch export and refreshes the export progress dialog. If
 * the failure kind means the book was deleted, the book's id and name go into the shared
 * deletedBooks map. Under resultMutex, the item then counts as processed and a progress snapshot
 * is sent to the activity's dialog. The counters are changed inside synchronized(progress), so
 * other workers sharing the tracker see consistent values.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.PageSyncStage
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import com.lorrovik.solnoro.ui.data.common.NotionBatchFailure
import com.lorrovik.solnoro.ui.data.common.NotionExportProgress
import com.lorrovik.solnoro.ui.data.common.NotionExportStage
import com.lorrovik.solnoro.ui.data.common.isBookDeleted
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun BookBatchExportPresenter.handleNotionBatchFailure(
    failure: NotionBatchFailure,
    deletedBooks: ConcurrentHashMap<Long, String>,
    resultMutex: Mutex,
    progress: ImportProgressTracker
) {
    // 对端已删除的书籍先登记下来
    if (failure.kind.isBookDeleted()) {
        // The failed item must be a Book. If the same id is recorded again, its name is simply
        // replaced.
        val book = failure.item as Book
        deletedBooks[book.id] = book.name
    }
    resultMutex.withLock {
        // When the view has detached, the counter increments are skipped along with the dialog
        // update.
        val currentView = view ?: return@withLock
        val bookName = (failure.item as Book).name
        // The snapshot is built in the same lock that increments the counters, so its counts all
        // match.
        val currentProgress = synchronized(progress) {
            progress.sourceCount += 1
            progress.processedCount += 1
            NotionExportProgress(
                stage = when {
                    // Example: with totalCount 5, the fifth processed item (failed or not)
                    // switches the stage to FINISHED. Any earlier item reports SYNCHRONIZING.
                    progress.processedCount == progress.totalCount -> NotionExportStage.FINISHED
                    else -> NotionExportStage.SYNCHRONIZING
                },
                bookName = bookName,
                pageSyncStage = PageSyncStage.COMPLETED,
                processedCount = progress.processedCount,
                totalCount = progress.totalCount,
                updatedCount = progress.updatedCount,
                addedCount = progress.addedCount,
                unchangedCount = progress.unchangedCount,
                skippedCount = 0,
                sourceCount = progress.sourceCount
            )
        }
        // The view is expected to be a BookBatchExportActivity, because the dialog instance is
        // held on it.
        val activity = currentView as BookBatchExportActivity
        DialogHelper.updateNotionExportProgress(activity, activity.notionExportProgressDialog, currentProgress)
    }
}
