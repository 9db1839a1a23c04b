/*
 * Imports notes from one document for a presenter: it tells the view the import began, parses the
 * file off the main thread, stores the books through the presenter's repository, then shows them
 * and logs an event. Any other exception ends the import and shows the empty-notes message.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.ImportedNoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import androidx.documentfile.provider.DocumentFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BraroVexCoroutine(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile
) {

    suspend fun load() {
        try {
            presenter.view?.onImportStarted()
            // Only parsing moves to the IO dispatcher; later repository and view calls resume on
            // the caller's context.
            val books = withContext(Dispatchers.IO) {
                ImportedNoteParser(App.getInstance(), documentFile.file.toString()).parseNotes()
            }
            presenter.getRepository().insertBooks(books)
            presenter.view?.onImportFinished()
            presenter.view?.showBooksWithNotes(8, books)
            AnalyticsTracker.trackEvent("掌阅")
        } catch (e: CancellationException) {
            // A cancelled import ends silently, without updating the view.
        } catch (e: Exception) {
            presenter.view?.onImportFinished()
            presenter.view?.showEmptyNotesToast()
        }
    }
}
