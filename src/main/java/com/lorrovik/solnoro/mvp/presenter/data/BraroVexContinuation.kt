/*
 * Imports books and their notes from a DocumentFile into the presenter's repository. run() reads
 * and parses the document, inserts the books, then tells the activity to finish and show them. Any
 * failure other than cancellation ends the import with an empty-notes toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker.trackEvent
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import app.reader.feature.ui.view.reading.ImportView
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util8.ImageUtils

class BraroVexContinuation(
  private val presenter: BraroVexPresenter,
  private val documentFile: DocumentFile,
) {

  suspend fun run() {
    try {
      importView()?.onImportStarted()
      // The file read and parse run on the IO dispatcher; insertBooks then runs back on the
      // caller's context.
      val books = withContext(Dispatchers.IO) { parseDocument() }
      presenter.repository.insertBooks(books)
      importView()?.onImportFinished()
      importView()?.showBooksWithNotes(17, books)
      trackEvent("阅读")
    } catch (e: CancellationException) {
      // Cancellation ends the import silently.
    } catch (e: Exception) {
      importView()?.onImportFinished()
      importView()?.showEmptyNotesToast()
    }
  }

  private fun importView(): BraroVexActivity? {
    // Returns null when the presenter has no view, so each UI call in run() is skipped.
    return presenter.view as BraroVexActivity?
  }

  private fun parseDocument(): List<Book> {
    val uri = documentFile.uri
    val oriText = ImageUtils.readTextFromUri(presenter.activity, uri)
    App.initDataSync()
    val builder = NoteParser(oriText, 7)
    return builder.getNoteList()
  }
}
