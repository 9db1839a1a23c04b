/*
 * Imports notes from a document: the file's text is read and parsed into a note list off the main
 * thread, stored through the presenter's repository, then shown by the activity view. If the
 * coroutine is cancelled, the import ends silently; any other failure closes the import state and
 * shows the empty-notes toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.net.Uri
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NeatReaderNoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import androidx.documentfile.provider.DocumentFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util8.ImageUtils

class DocumentNotesLoader(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile,
) {
    /**
     * Must be called from a coroutine; the view calls are skipped when the view is null.
     */
    suspend fun load() {
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            val uri = Uri.parse(documentFile.uri.toString())
            // Data sync setup, reading and parsing run on the IO dispatcher, and the parsed list
            // is returned to the caller's context.
            val list = withContext(Dispatchers.IO) {
                App.initDataSync()
                val readTextFromUri = ImageUtils.readTextFromUri(presenter.activity, uri)
                val parser = NeatReaderNoteParser(readTextFromUri)
                parser.getNoteList()
            }
            // Because insertion precedes onImportFinished, a failing insert reaches the general
            // catch and shows the empty-notes toast.
            presenter.repository.insertBooks(list)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(18, list)
            AnalyticsTracker.trackEvent("NeatReader")
        } catch (e: CancellationException) {
            // 协程被取消时直接忽略
        } catch (e2: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }
}
