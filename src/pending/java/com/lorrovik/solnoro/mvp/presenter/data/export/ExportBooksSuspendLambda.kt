/*
 * Exports the selected books: it shows the format dialog for the selection size, loads the notes
 * and output file, and exports them. Failures other than cancellation are reported as a toast, and
 * the dialogs are dismissed in every case.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException
import support.AppUtils

/** 显示进度后导出所选书籍, 非取消异常提示错误, 最后关闭对话框。 */
internal suspend fun ExportPresenter.exportBooksSuspend(
    bookIds: List<Long>,
    originalTotalCount: Int,
) {
    view?.showFormatDialog(bookIds.size)
    try {
        // The result's first holds the note list and its second holds the output file.
        val sourceNotes = loadBooks(bookIds, null)
        exportBooks(
            total = originalTotalCount,
            noteList = sourceNotes.first.noteList,
            outputFile = sourceNotes.second,
        )
    } catch (e: Exception) {
        // A cancelled export shows no message.
        if (e !is CancellationException) {
            AppUtils.reportError(e) { message -> showExportMessage(message) }
        }
    } finally {
        view?.dismissDialogs()
    }
}

private fun ExportPresenter.showExportMessage(message: String) {
    view?.showToast(errorMessage(message))
}
