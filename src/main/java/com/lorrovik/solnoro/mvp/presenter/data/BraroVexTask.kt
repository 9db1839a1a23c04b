/*
 * Parses a block of note text into books off the main thread, stores them through the presenter's
 * repository, and then reports progress to the import screen. The view is read again from the
 * presenter before each call, and a null view just skips that update.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity as ImportView
import java.util.concurrent.CancellationException

class BraroVexTask(private val presenter: BraroVexPresenter, private val content: String) {

    /**
     * 内部真正的任务
     */
    private class NoteParseTask(private val content: String) {
        fun invoke(): List<Book> {
            App.initDataSync()
            val parser = BookNoteParser(content, 2)
            parser.bookName = ""
            return parser.getNoteList()
        }
    }

    /**
     * Only the parse runs on the IO dispatcher; insertBooks and the view calls run in the caller's
     * context after withContext returns.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            val importView = presenter.view as ImportView?
            (importView as BraroVexActivity?)?.onImportStarted()
            val result = withContext(Dispatchers.IO) {
                NoteParseTask(content).invoke()
            }
            val repository: BookRepository2 = presenter.repository
            repository.insertBooks(result)
            val importView1 = presenter.view as ImportView?
            (importView1 as BraroVexActivity?)?.onImportFinished()
            val importView2 = presenter.view as ImportView?
            (importView2 as BraroVexActivity?)?.showBooksWithNotes(6, result)
            AnalyticsTracker.track("静读天下")
        } catch (ignored: CancellationException) {

        } catch (e: Exception) {
            // Any other exception from parsing or inserting still ends the import, then shows the
            // empty-notes message instead of the book list; cancellation skips both.
            val importView1 = presenter.view as ImportView?
            (importView1 as BraroVexActivity?)?.onImportFinished()
            val importView2 = presenter.view as ImportView?
            (importView2 as BraroVexActivity?)?.showEmptyNotesToast()
        }

    }


}
