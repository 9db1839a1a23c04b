/*
 * Reads each import document's text off the main thread, parses it, stores the result in the
 * presenter's repository and then shows it. The view hears about the start first, then about the
 * finish on success or on any non-cancellation failure, where a toast replaces the results.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import document.ImportDocument
import docutil.openInputStream
import shared.PageResult2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesImportLoader(
    private val presenter: BraroVexPresenter,
    private val documentFiles: List<ImportDocument>
) {
    suspend fun load() {
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            // Reading and parsing run on the IO dispatcher; only the parsed result returns to the
            // caller's context for the repository and view calls.
            val parseResult = withContext(Dispatchers.IO) {
                val xmlContentList = mutableListOf<String>()
                documentFiles.forEach { documentFile ->
                    val inputStream = documentFile.openInputStream(presenter.activity)
                    // A null stream skips that document, so the list can be shorter than
                    // documentFiles, or empty.
                    inputStream?.let {
                        xmlContentList.add(it.bufferedReader().use { reader -> reader.readText() })
                    }
                }
                PageResult2(15, xmlContentList).parse()
            }
            presenter.getRepository().insertBooks(parseResult)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(23, parseResult)
            AnalyticsTracker.trackImportSource("Koodo Reader")
        } catch (e: CancellationException) {
            // cancelled: the view is left as it is
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.run {
                onImportFinished()
                showEmptyNotesToast()
            }
        }
    }
}
