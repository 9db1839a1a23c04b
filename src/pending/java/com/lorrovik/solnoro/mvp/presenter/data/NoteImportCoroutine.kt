/*
 * Imports notes from a selected document by reading its text and parsing it into books off the
 * main thread. It then stores the books through the presenter's repository and updates the import
 * screen. The view is cast to BraroVexActivity at each step and is skipped while null. Any failure
 * other than cancellation ends the import state and shows a parse-error toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.net.Uri
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import storage.SelectedDocument
import analytics.AnalyticsTracker
import app.util8.ImageUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteImportCoroutine(
    private val presenter: BraroVexPresenter,
    private val documentFile: SelectedDocument
) {
    /**
     * Callers invoke an instance as a suspend function, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        try {
            (presenter.mView as BraroVexActivity?)?.onImportStarted()
            val fileUri = Uri.parse(documentFile.uri.toString())
            // Reading and parsing run on the IO dispatcher, and the parsed list is returned to the
            // caller's context.
            val books = withContext(Dispatchers.IO) {
                // App initialization is ensured before the file is read.
                App.ensureInitialized()
                val text = ImageUtils.readTextFromUri(presenter.mActivity, fileUri)
                // 10 selects the parser format for this import source
                NoteParser(text, 10).getNoteList()
            }
            val repository = BraroVexPresenter.getRepository(presenter)
            // Insertion runs on the caller's context once the IO block has returned.
            repository.insertBooks(books)
            (presenter.mView as BraroVexActivity?)?.onImportFinished()
            (presenter.mView as BraroVexActivity?)?.showBooksWithNotes(
                28,
                books
            )
            // The event is logged only when every earlier step succeeded.
            AnalyticsTracker.logEvent("Readest")
        } catch (e: CancellationException) {
            // 取消时不做额外处理
        } catch (e: Exception) {
            (presenter.mView as BraroVexActivity?)?.onImportFinished()
            (presenter.mView as BraroVexActivity?)?.let { v ->
                v.showToast(v.getString(R.string.common_func_message_parse_book_note_error))
            }
        }
    }
}
