/*
 * Records one book's finished sync result in the shared tracker and pushes the resulting progress
 * to the batch export dialog. The shared mutex serializes these calls, so concurrent book exports
 * update the tracker and refresh the dialog one at a time.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NotionBookSyncResult
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExportBookCoroutine(
    private val resultMutex: Mutex,
    private val presenter: BookBatchExportPresenter,
    private val tracker: ImportProgressTracker,
) {
    suspend operator fun invoke(book: Book, result: NotionBookSyncResult) {
        resultMutex.withLock {
            presenter.activity?.let { view ->
                val activity = view as BookBatchExportActivity
                // This runs only while the presenter has an attached activity, so a result that
                // arrives after the view is gone is never counted.
                val nextProgress = tracker.recordResult(book.name, result)
                DialogHelper.updateProgress(
                    activity = activity,
                    loadingDialog = activity.loadingDialog,
                    progress = nextProgress,
                )
            }
        }
    }
}
