package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class ImportNotesRunner(
    private val presenter: BraroVexPresenter,
    private val content: String,
) {

    // Read on every use, the view may be detached while the import runs.
    private val page: BraroVexActivity?
        get() = presenter.view as BraroVexActivity?

    suspend operator fun invoke() {
        // Any failure other than cancellation, including one from insertBooks, still calls
        // onImportFinished and then shows the empty-notes toast instead of the books.
        try {
            page?.onImportStarted()
            // Sync setup and parsing run on the IO dispatcher. Inserting books and updating the
            // page resume on the caller's dispatcher.
            val books = withContext(Dispatchers.IO) {
                App.initDataSync()
                BookNoteParser(content, 1).apply { bookName = "" }.getNoteList()
            }
            presenter.notesRepository.insertBooks(books)
            page?.onImportFinished()
            page?.showBooksWithNotes(10, books)
            AnalyticsTracker.trackEvent("掌阅精选")
        } catch (error: CancellationException) {
            // A cancelled import ends without touching the view.
        } catch (error: Exception) {
            page?.onImportFinished()
            page?.showEmptyNotesToast()
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
