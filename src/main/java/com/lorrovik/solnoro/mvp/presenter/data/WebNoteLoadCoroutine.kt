/*
 * Imports notes from one document: parsing runs off the main thread, the result is stored as
 * books, and then it is shown. Cancellation ends the import silently, and any other failure ends
 * it with an empty-notes message.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import androidx.documentfile.provider.DocumentFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BraroVexPresenter.loadWebNotes(documentFile: DocumentFile) {
    try {
        view?.onImportStarted()
        // Parsing runs on the IO dispatcher, and the rest of the function resumes on the caller's
        // context.
        val dataList = withContext(Dispatchers.IO) {
            val helper = NoteParseHelper(
                App.instance,
                documentFile.uri.toString(),
                0
            )
            helper.getNoteList()
        }
        // The insert comes before any view update, so a failed insert goes to the generic catch
        // instead.
        repository.insertBooks(dataList)
        view?.onImportFinished()
        view?.showBooksWithNotes(9, dataList)
        AnalyticsTracker.trackEvent("豆瓣阅读(Web)")
    } catch (e: CancellationException) {
        // 导入被取消时直接结束，不做提示
    } catch (e: Exception) {
        view?.onImportFinished()
        view?.showEmptyNotesToast()
    }
}

/** The web-note import of one document, as BraroVexPresenter starts it. */
class WebNoteLoadCoroutine(private val presenter: BraroVexPresenter, private val documentFile: DocumentFile) {
    /**
     * Delegates to loadWebNotes, so the caller's coroutine scope governs cancellation.
     */
    suspend fun run() = presenter.loadWebNotes(documentFile)
}
