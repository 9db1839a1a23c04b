package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 番茄小说导入协程任务
 */
class LoadNovelTextCoroutine(
    private val presenter: BraroVexPresenter,
    private val text: String
) {

    /**
     * Wraps the parser call so it can run as one block inside withContext on the IO dispatcher.
     */
    private class ParseNovelTextCoroutine(private val text: String) {

        suspend operator fun invoke(): List<Book> {
            return NoteParser(text, 0).getNoteList()
        }
    }

    /**
     * Failures other than cancellation still close the view's import state via onImportFinished,
     * then show the empty-notes toast; a null view skips every view call.
     */
    suspend operator fun invoke() {
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            // Only parsing runs on the IO dispatcher, and the insert and view calls resume in the
            // caller's context; if parsing throws, nothing is inserted.
            val books = withContext(Dispatchers.IO) { ParseNovelTextCoroutine(text).invoke() }
            presenter.repository.insertBooks(books)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(20, books)
            // Reached only after parsing, insertion and the view updates all succeed.
            AnalyticsTracker.trackEvent("番茄小说")
        } catch (e: CancellationException) {
            // Cancellation ends the task without touching the view
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }
}
