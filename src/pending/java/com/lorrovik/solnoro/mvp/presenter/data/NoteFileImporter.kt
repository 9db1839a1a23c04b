/*
 * Imports a note file for the import presenter. It parses the file off the main thread, stores the
 * resulting books, and moves the import screen through the started, loading and selection states.
 * The importing flag is cleared and onImportFinished is called on every exit path.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

suspend fun NoteImportPresenter.importNoteFile(file: File) {
    importing = true
    (view as NoteImportServerActivity?)?.showImportStarted()
    try {
        // Parsing runs on the IO dispatcher, while the insert and view calls after it resume in
        // the caller's context.
        val books = withContext(Dispatchers.IO) {
            NoteParseHelper(
                App.instance,
                file.path,
                2,
            ).getNoteList()
        }
        repository.insertBooks(books)
        (view as NoteImportServerActivity?)?.hideLoading()
        (view as NoteImportServerActivity?)?.openNoteSelection(
            2L,
            books,
        )
        AnalyticsTracker.logEvent("Kindle")
    } catch (cancellation: CancellationException) {
        // A cancelled import ends quietly; the cleanup below still runs.
    } catch (e: Exception) {
        (view as NoteImportServerActivity?)?.showSelectedFile(file)
        (view as NoteImportServerActivity?)?.hideLoading()
    } finally {
        // Reset in finally so that a failed or cancelled import does not leave importing set.
        importing = false
        onImportFinished()
    }
}
