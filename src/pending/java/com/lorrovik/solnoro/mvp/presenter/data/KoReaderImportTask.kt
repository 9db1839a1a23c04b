/*
 * Imports KOReader notes from a file in one suspendable pass: it marks the presenter as importing,
 * parses the file, stores the parsed books through the presenter's repository and asks the
 * listener screen to open note selection. If anything fails, the screen shows the chosen file
 * again, and in every case the flag is cleared and onImportFinished runs.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.KOReaderNoteParser
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KoReaderImportTask(
  private val presenter: NoteImportPresenter,
  private val file: File,
) {
  suspend fun importFile() {
    try {
      presenter.importing = true
      (presenter.listener as NoteImportServerActivity?)?.showImportStarted()
      // Parsing runs on the IO dispatcher, and only its resulting list comes back to the caller's
      // context for storing and display.
      val books = withContext(Dispatchers.IO) {
        KOReaderNoteParser(App.instance, file.path).getNoteList()
      }
      presenter.repository.insertBooks(books)
      (presenter.listener as NoteImportServerActivity?)?.hideLoading()
      (presenter.listener as NoteImportServerActivity?)?.openNoteSelection(14L, books)
      AnalyticsTracker.track("KOReader")
    } catch (e: CancellationException) {
      // Cancelled imports end quietly; cleanup still runs below.
    } catch (e: Exception) {
      (presenter.listener as NoteImportServerActivity?)?.showSelectedFile(file)
      (presenter.listener as NoteImportServerActivity?)?.hideLoading()
    } finally {
      presenter.importing = false
      presenter.onImportFinished()
    }
  }
}
