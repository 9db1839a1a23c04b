/*
 * Parses raw note text into books off the main thread, stores them through the presenter's
 * repository, and reports start, finish and result to the presenter's view, which may be absent.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteContentImportJob(private val presenter: BraroVexPresenter, private val content: String) {

    suspend fun importNotes() {
        try {
            presenter.view?.onImportStarted()
            // Parsing runs on the IO dispatcher; the insert and view calls below resume in the
            // caller's context.
            val books = withContext(Dispatchers.IO) {
                NoteContentParseJob(content).run()
            }
            presenter.repository.insertBooks(books)
            presenter.view?.onImportFinished()
            presenter.view?.showBooksWithNotes(7, books)
            AnalyticsTracker.record("多看")
        } catch (e: CancellationException) {
            // a cancelled import ends silently
        } catch (e: Exception) {
            // Any other failure, including one from parsing, still ends the import before the
            // toast.
            presenter.view?.onImportFinished()
            presenter.view?.showEmptyNotesToast()
        }
    }

    class NoteContentParseJob(private val content: String) {
        fun run(): List<Book> {
            // Called before the parser is built, on the calling thread.
            App.initDataSync()
            return NoteParser(content, 5).getNoteList()
        }
    }

}
