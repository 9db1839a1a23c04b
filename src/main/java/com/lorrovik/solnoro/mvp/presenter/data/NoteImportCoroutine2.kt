/*
 * Imports notes from the given text by parsing it on the IO dispatcher, storing the resulting
 * books in the presenter's repository, then telling the presenter's view to show them and
 * recording the import source for analytics.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteImportCoroutine2(val presenter: BraroVexPresenter, private val text: String) {

    /**
     * A getter, so the repository is fetched from the presenter on every access rather than
     * cached.
     */
    private val iRepository
        get() = BraroVexPresenter.getRepository(presenter)

    suspend fun run() {
        try {
            presenter.view?.onImportStarted()
            // Only parsing leaves the caller's context; the insert and view calls resume where run
            // was called.
            val books = withContext(Dispatchers.IO) {
                NoteParser(text, 4).getNoteList()
            }
            iRepository.insertBooks(books)
            presenter.view?.onImportFinished()
            presenter.view?.showBooksWithNotes(16, books)
            AnalyticsTracker.trackImportSource("\u8c46\u74e3\u9605\u8bfb\uff08App\uff09")
        } catch (e: CancellationException) {
            // 协程取消时抛出异常,此处暂不处理
        } catch (e: Exception) {
            // Any other failure, whether from parsing or the insert, still ends the import state,
            // then shows the empty-notes toast instead of the list.
            presenter.view?.onImportFinished()
            presenter.view?.showEmptyNotesToast()
        }

    }
}
