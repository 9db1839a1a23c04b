/*
 * Imports notes from a chosen document: invoke shows loading, parses the file on the IO dispatcher
 * via the nested parser, saves the books through the presenter's repository, then updates the view
 * and logs an analytics event. Each view call is cast to BraroVexActivity and skipped when the
 * view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.net.Uri
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.MarkdownNoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import androidx.documentfile.provider.DocumentFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util8.ImageUtils

class NotesImportCoroutine2(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile
) {

    suspend operator fun invoke() {
        try {
            (presenter.view as BraroVexActivity?)?.showLoading()
            val fileUri = Uri.parse(documentFile.uri.toString())
            // Reading and parsing run off the caller's dispatcher, and execution resumes here with
            // the parsed list.
            val noteBooks = withContext(Dispatchers.IO) {
                NoteParseCoroutine(fileUri = fileUri, presenter = presenter).invoke()
            }
            // Books are saved before the view sees them, so a failing insert falls to the generic
            // catch and shows the empty-notes toast instead.
            presenter.repository.insertBooks(noteBooks)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(
                21,
                noteBooks
            )
            AnalyticsTracker.trackEvent("\u6ef4\u58a8\u4e66\u6458")
        } catch (e: CancellationException) {
            // cancelled import: leave the view as it is
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }

    class NoteParseCoroutine(private val fileUri: Uri, private val presenter: BraroVexPresenter) {
        suspend operator fun invoke(): List<Book> {
            // The whole file is read into one string, which the parser gets both at construction
            // and in parseNoteList.
            val content = ImageUtils.readTextFromUri(presenter.activity, fileUri)
            val parser = MarkdownNoteParser(App.instance, content)
            return parser.parseNoteList(content)
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
