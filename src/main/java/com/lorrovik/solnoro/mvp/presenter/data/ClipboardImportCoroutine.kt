/*
 * Imports clipboard text as books: the view is told the import started, the text is parsed on the
 * IO dispatcher, then stored through the presenter's repository and shown, and any failure other
 * than cancellation ends the import with an empty-notes toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity as ImportView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter as NotesImportPresenter

class ClipboardImportCoroutine(
    private val presenter: NotesImportPresenter,
    private val content: String,
) {
    suspend fun importClipboard() {
        // CancellationException is caught before Exception, which it extends, so a cancelled job
        // shows no toast.
        try {
            (presenter.view as ImportView?)?.onImportStarted()
            // Only parsing leaves the caller's dispatcher; the view calls before and after it stay
            // on the caller's context.
            val books = withContext(Dispatchers.IO) {
                NoteParser(content, 3).getNoteList()
            }
            presenter.repository.insertBooks(books)
            (presenter.view as ImportView?)?.onImportFinished()
            (presenter.view as ImportView?)?.showBooksWithNotes(25, books)
            AnalyticsTracker.logEvent("\u5f97\u5230\uff08\u526a\u8d34\u677f\uff09")
        } catch (e: CancellationException) {
            // Cancellation ends the import without touching the view
        } catch (e: Exception) {
            (presenter.view as ImportView?)?.onImportFinished()
            (presenter.view as ImportView?)?.showEmptyNotesToast()
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        importClipboard()
    }
}
