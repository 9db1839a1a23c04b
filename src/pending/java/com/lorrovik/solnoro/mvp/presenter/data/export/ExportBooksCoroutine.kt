/*
 * Exports the notes of one book. It replaces any open export progress dialog with a new one sized
 * by the id list, runs ExportNotesCoroutine on the IO dispatcher and passes its result to the
 * presenter. A finally block dismisses the progress dialog. Errors other than cancellation go
 * through ErrorHandler and reach the user as plain-text toasts.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.ErrorHandler

class ExportBooksCoroutine(
    private val presenter: NoteExportPresenter,
    private val bookIds: List<Long>,
    private val bookId: Long
) {

    suspend operator fun invoke() {
        presenter.view?.also { view ->
            val size = bookIds.size
            val activity = view as NoteExportActivity
            // Dismissing the previous dialog first keeps two export dialogs from stacking.
            activity.exportProgressDialog?.dismiss()
            activity.exportProgressDialog =
                DialogHelper.showExportProgressDialog(activity, size, NoteExportLambda(activity, 10))
        }
        try {
            val result = withContext(Dispatchers.IO) {
                ExportNotesCoroutine(presenter, true, bookId).invoke()
            }
            presenter.handleExportResult(bookId, result)
        } catch (e: Exception) {
            // A cancelled export gives no error message.
            if (e !is CancellationException) {
                ErrorHandler.handleApiException(e) { message ->
                    emitMessage(presenter, message)
                }
            }
        } finally {
            presenter.view?.dismissProgressDialog()
        }
    }

    companion object {
        fun emitMessage(presenter: NoteExportPresenter, message: String) {
            presenter.view?.also {
                // The message is turned from HTML into plain text before it is shown.
                it.showToast(message.htmlToPlainText())
            }
        }
    }

}
