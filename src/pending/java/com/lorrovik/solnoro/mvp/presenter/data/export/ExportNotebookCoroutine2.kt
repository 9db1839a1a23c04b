/*
 * Runs a batch export of records into a chosen notebook and drives the progress dialog shown by
 * the presenter's view. The chosen notebook id is saved to preferences. The records are the view
 * model's selection, or every record when nothing is selected. They are passed to NotionBatchSync,
 * whose failure and progress callbacks are posted to the UI thread before reaching the view. On
 * any exception the dialogs are dismissed, with a toast when a message is available.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.NotionBatchSync
import java.net.ConnectException

class ExportNotebookCoroutine2(
    private val presenter: ExportPresenter, // 传入外部类的实例
    private val notebookId: String,
    private val subNotebookName: String
) {

    suspend fun run() {
        try {
            presenter.view?.let {
                (it as NoteBatchExportActivity).showProgressDialog()
            }
            // Saved before syncing, so it is kept even if the export then fails.
            presenter.appPreference.lastExportSiYuanNotebookId = notebookId
            // 初始化要导出的书信息
            var exportBooks = presenter.exportViewModel.items
            // An empty selection means every record is exported.
            if (exportBooks.isEmpty()) {
                exportBooks = presenter.bookRepository.getRecordDao().getRecordList()
            }

            // The sub-notebook name is wrapped in slashes, e.g. "Reading" becomes "/Reading/".
            NotionBatchSync.syncNotionBatch(
                exportBooks,
                presenter.activity,
                notebookId,
                "/" + subNotebookName + "/",
                { bookName -> postErrorToast(presenter, bookName) },
                { exportedCount, totalBooks -> postProgressUpdate(presenter, exportedCount, totalBooks) }
            )

            // Reached only when the sync returns without throwing.
            presenter.view?.let {
                (it as NoteBatchExportActivity).dismissDialogs()
            }
            presenter.view?.let {
                (it as NoteBatchExportActivity).resetNotionToken()
            }
        } catch (e: Exception) {
            // 捕获异常，进行错误处理
            // 弹出错误提示
            if (e is ConnectException) {
                // A connection failure gets a fixed network-error string instead of the
                // exception's own message.
                presenter.view?.let {
                    it.showToast(presenter.activity.getString(R.string.net_error))
                }
            } else {
                // If no message can be derived, no toast appears, but the dialogs are still
                // dismissed below.
                AppUtils.getErrorMessage(e)?.let { message ->
                    presenter.view?.let {
                        it.showToast(message)
                    }
                }
            }
            presenter.view?.let {
                (it as NoteBatchExportActivity).dismissDialogs()
            }
        }
    }

    private fun postErrorToast(presenter: ExportPresenter, message: String) {
        presenter.activity.runOnUiThread {
            // The failed book's name is shown inside 《》 title marks.
            showErrorMessage(presenter, "《$message》导出失败")
        }
    }


    /**
     * Progress counts reach the activity's dialog only via the UI thread.
     */
    private fun postProgressUpdate(presenter: ExportPresenter, exportedCount: Int, totalBooks: Int) {
        presenter.activity.runOnUiThread {
            updateProgress(presenter, exportedCount, totalBooks)
        }
    }

    private fun showErrorMessage(presenter: ExportPresenter, message: String) {
        presenter.view?.let {
            it.showToast(message)
        }
    }

    private fun updateProgress(presenter: ExportPresenter, exportedCount: Int, totalBooks: Int) {
        presenter.view?.let {
            (it as NoteBatchExportActivity).updateProgress(exportedCount, totalBooks)
        }
    }
}
