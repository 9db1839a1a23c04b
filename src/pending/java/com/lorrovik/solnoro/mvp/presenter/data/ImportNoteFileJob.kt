/*
 * Imports a note export file into the repository and then asks the view to show a selection of the
 * imported books. Reading and parsing run on the IO dispatcher, and the parser type is chosen by
 * scanning the text. The presenter's importing flag is set for the whole run, and onImportFinished
 * is called last on every exit path.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class ImportNoteFileJob(
    private val presenter: NoteImportPresenter,
    private val file: File
) {
    suspend fun importFile() {
        try {
            // The flag is set before any view call and cleared only in finally, so it stays true
            // through every step, including failures.
            presenter.importing = true
            (presenter.view as NoteImportServerActivity?)?.showImportStarted()
            // withContext suspends here while the file is read and parsed on the IO dispatcher,
            // then hands the parsed list back.
            val books = withContext(Dispatchers.IO) {
                ParseNoteFileJob(file).invoke()
            }
            // Books are stored before the view is told about them, so if the insert throws, the
            // generic catch runs and the selection screen never opens.
            presenter.repository.insertBooks(books)
            (presenter.view as NoteImportServerActivity?)?.hideLoading()
            (presenter.view as NoteImportServerActivity?)?.openNoteSelection(12L, books)
            AnalyticsTracker.track("BOOX")
        } catch (e: CancellationException) {
            // Job cancelled.
        } catch (_: Exception) {
            (presenter.view as NoteImportServerActivity?)?.showSelectedFile(file)
            (presenter.view as NoteImportServerActivity?)?.hideLoading()
        } finally {
            // This runs after success, failure and cancellation alike.
            presenter.importing = false
            presenter.onImportFinished()
        }
    }

    class ParseNoteFileJob(private val file: File) {
        suspend operator fun invoke(): List<Book> {
            // readText loads the whole file into memory at once as UTF-8 text.
            val text = file.readText()
            // Exports carrying a page-number marker use parser type 1, all others type 8
            return if (text.contains("\u3010\u9875\u7801\u3011") || text.contains("\u3010\u9801\u78bc\u3011")) {
                App.context
                NoteParser(text, 1).getNoteList()
            } else {
                App.context
                NoteParser(text, 8).getNoteList()
            }
        }
    }
}
