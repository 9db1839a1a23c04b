/*
 * Imports notes from a file: it parses the file off the main thread into books, stores them
 * through the presenter's repository and opens note selection in the attached activity. A failure
 * returns the view to the selected file, and every outcome clears the presenter's importing flag
 * and calls onImportFinished.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NeatReaderNoteParser
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker as EventTracker
import java.io.File
import java.util.concurrent.CancellationException

class ImportNotesFromFileJob(
  private val presenter: NoteImportPresenter,
  private val file: File
) {
  suspend operator fun invoke() {
    presenter.importing = true
    try {
      getNoteImportView()?.showImportStarted()
      // Reading and parsing the whole file runs on the IO dispatcher.
      val books = withContext(Dispatchers.IO) {
        ParseNoteFileJob(file).parse()
      }
      presenter.repository.insertBooks(books)
      getNoteImportView()?.hideLoading()
      getNoteImportView()?.openNoteSelection(18L, books)
      EventTracker.track("NeatReader")
    } catch (_: CancellationException) {

    } catch (_: Exception) {
      // Cancellation is caught separately above, so this recovery runs only for other exceptions.
      getNoteImportView()?.showSelectedFile(file)
      getNoteImportView()?.hideLoading()
    } finally {
      presenter.importing = false
      presenter.onImportFinished()
    }

  }

  // The attached view is read anew on every call, it may be detached meanwhile.
  private fun getNoteImportView(): NoteImportServerActivity? =
    presenter.view as NoteImportServerActivity?

  private class ParseNoteFileJob(private val file: File) {
    fun parse(): List<Book> {
      App.initDataSync()
      return NeatReaderNoteParser(file.readText()).getNoteList()
    }
  }
}
