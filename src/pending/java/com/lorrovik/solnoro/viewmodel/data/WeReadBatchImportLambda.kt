/*
 * Runs the import of one batch. A batch already marked Success only has its book ids saved and
 * pushed to the book list, with no import call. Otherwise it sets a progress status and calls the
 * cookie refresher with the stored cookie, the batch's book ids, a read-time flag and a progress
 * callback. It then saves the returned books, marks the batch Success and pushes the list. On
 * failure it shows a dialog or toast and marks the batch Failed. The companion formats a
 * percentage progress status.
 */
package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.App
import com.lorrovik.common.model.vo.ImportStatus
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.data.WeReadBatchImportViewModel.BookListEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.error.ApiException
import ui.DialogEvent
import app.network2.StringResources as ResourceUtils
import java.util.concurrent.CancellationException

/**
 * 批次导入微信读书
 */
class WeReadBatchImportLambda(private val batch: WeReadImportBatch, private val viewModel: WeReadBatchImportViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val state = batch.status
            // A batch that finished earlier skips the network and only re-saves its stored ids.
            if (state is ImportStatus.Success) {
                // 该批次已导入成功，保存并刷新书籍列表
                viewModel.bookRepository.saveBooks(state.bookIds)
                viewModel.bookListState.value = BookListEvent.Loaded(state.bookIds)
                return
            }
            viewModel.uiState.updateStatus(batch, ImportStatus.Progress(ResourceUtils.getString(R.string.connect_to_wechat_servers)))
            // Both preferences are read when each batch runs, so a change takes effect on the next
            // batch.
            val importBooks = viewModel.cookieRefresher.importBooks(
                App.settings.prefs.getString("wereadCookie", "") ?: "",
                batch.bookIds,
                App.settings.prefs.getBoolean("weReadImportReadTime", false),
                ImportProgressCallback(viewModel, batch)
            )
            viewModel.bookRepository.saveBooks(importBooks)
            viewModel.uiState.updateStatus(batch, ImportStatus.Success(importBooks))
            // The Success status stays visible for 500 ms before the book list event replaces the
            // view.
            delay(500)
            viewModel.bookListState.value = BookListEvent.Loaded(importBooks) // 更新书籍列表
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed import.
            if (e is CancellationException) throw e
            e.printStackTrace()
            if (e is ApiException) {
                viewModel.uiState.dialog.value = DialogEvent.ConfirmDialog(
                    ResourceUtils.getString(R.string.network_connection_error),
                    ResourceUtils.getString(R.string.network_connection_error_tip)
                )
            } else {
                // Exceptions without a message fall back to the generic
                // import tip; other errors show their message after the 出错了 prefix.
                viewModel.toastState.showToast(e.printStackTrace().run { if (e !is CancellationException) e.message?.let { "出错了：$it" } else null }
                    ?: ResourceUtils.getString(R.string.import_error_tip))
            }
            // Every failure other than cancellation, whether network or otherwise, leaves the batch
            // marked Failed after the dialog or toast.
            viewModel.uiState.updateStatus(batch, ImportStatus.Failed)
        }
    }

    companion object {
        fun updateImportProgress(
            viewModel: WeReadBatchImportViewModel,
            batch: WeReadImportBatch, count: Int, total: Int
        ) {
            // The percentage is truncated, not rounded: count 3 of total 8 gives 37.5, shown as
            // "37". With total 0, Float division gives NaN (0 of 0, shown as "0") or Infinity
            // (shown as Int.MAX_VALUE).
            viewModel.uiState.updateStatus(
                batch,
                ImportStatus.Progress(
                    ResourceUtils.getString(
                        R.string.coll_import_status
                    ).format(((count * 1.0F / total) * 100).toInt().toString())
                )
            )
        }
    }

}
