/*
 * Imports notes from a document: it tells the view the import started, parses the file off the
 * main thread, stores the books, then reports finish and shows them. Other exceptions end the
 * import with an empty-notes toast, while cancellation is swallowed without calling
 * onImportFinished.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.KOReaderNoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity as ImportView
import androidx.documentfile.provider.DocumentFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从文档文件中导入笔记
 */
class ImportNotesFromDocument(
  private val presenter: BraroVexPresenter,
  private val documentFile: DocumentFile,
) {

  suspend operator fun invoke() {
    try {
      ((presenter.view as ImportView?) as BraroVexActivity?)?.onImportStarted()
      val bookList = withContext(Dispatchers.IO) {
        KOReaderNoteParser(App.instance, documentFile.uri.toString()).getNoteList()
      }
      // Runs on the caller's context once parsing completes.
      presenter.repository.insertBooks(bookList)
      ((presenter.view as ImportView?) as BraroVexActivity?)?.onImportFinished()
      ((presenter.view as ImportView?) as BraroVexActivity?)?.showBooksWithNotes(14, bookList)
      // Reached only when parsing and insertion both succeed.
      AnalyticsTracker.trackImport("KOReader")
    } catch (e: CancellationException) {
      // 忽略取消异常
    } catch (e: Exception) {
      ((presenter.view as ImportView?) as BraroVexActivity?)?.onImportFinished()
      ((presenter.view as ImportView?) as BraroVexActivity?)?.showEmptyNotesToast()
    }
  }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        // Delegates, so run() and invoke() behave identically.
        invoke()
    }
}
