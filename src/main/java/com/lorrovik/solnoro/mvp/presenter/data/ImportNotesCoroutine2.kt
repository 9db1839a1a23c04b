/*
 * Imports notes from raw text by parsing it on the IO dispatcher, storing the books through the
 * presenter's repository, then telling the view the import finished and showing what was imported.
 * Cancellation leaves the view as it is, while any other failure ends the import and shows an
 * empty-notes toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ImportNotesCoroutine2(
    private val presenter: BraroVexPresenter,
    private val content: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            val importBookList = withContext(Dispatchers.IO) {
                ParseTextCoroutine(content).invoke(scope)
            }
            // Books are stored only after parsing completes, so a parse failure inserts nothing.
            presenter.repository.insertBooks(importBookList)

            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(13, importBookList)
            AnalyticsTracker.trackEvent("\u5f53\u5f53\u4e91\u9605\u8bfb")

        } catch (_: CancellationException) {
            // Cancelled: the view is left untouched
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
            return
        }
    }


    class ParseTextCoroutine(private val content: String) {

        suspend operator fun invoke(scope: CoroutineScope): List<Book> {
            return NoteParser(
                content,
                2
            ).getNoteList()
        }

    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        // coroutineScope suspends until invoke and any children finish, giving invoke a scope tied
        // to the caller's job.
        kotlinx.coroutines.coroutineScope { invoke(this) }
    }
}
