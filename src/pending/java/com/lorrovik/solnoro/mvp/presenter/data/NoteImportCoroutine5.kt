/*
 * Parses a file of notes off the main thread, saves the resulting books through the presenter's
 * repository and passes them to the view for selection; on any exit, the presenter's importing
 * flag is cleared and the presenter is notified.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import bf.ImportView2
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import analytics.AnalyticsTracker
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteImportCoroutine5(private val presenter: NoteImportPresenter, private val file: File) {

    // The presenter's view is read again on every call, it may be detached meanwhile
    private fun importView(): NoteImportServerActivity? =
        (presenter.view as ImportView2?) as NoteImportServerActivity?

    suspend fun run() {
        try {
            presenter.importing = true
            importView()?.showImportStarted()
            // Only parsing runs on the IO dispatcher; the insert and view calls after it resume on
            // the caller's context.
            val newBooks = withContext(Dispatchers.IO) {
                NoteParseHelper(App.instance, file.path, 1).getNoteList()
            }
            presenter.repository.insertBooks(newBooks)
            importView()?.hideLoading()
            importView()?.openNoteSelection(3L, newBooks)
            AnalyticsTracker.trackEvent("KindleApp")
        } catch (ignored: CancellationException) {
            // Cancellation is not propagated; the cleanup below still runs
        } catch (throwable: java.lang.Exception) {
            // Any exception other than cancellation, whether from parsing, the insert or a view
            // call, shows the chosen file again instead of the selection.
            importView()?.showSelectedFile(file)
            importView()?.hideLoading()
        } finally {
            presenter.importing = false
            presenter.onImportComplete()
        }
    }
}
