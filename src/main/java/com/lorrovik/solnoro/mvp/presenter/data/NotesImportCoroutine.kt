/*
 * Parses the given note text off the main thread, saves the parsed books through the presenter's
 * repository, then shows them in the view, or shows an empty-notes toast when import fails.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter as NotesImportPresenter

class NotesImportCoroutine(private val presenter: NotesImportPresenter, private val content: String) {
	/**
	 * 协程解析网易蜗牛笔记内容并导入
	 */
	suspend operator fun invoke() {
		try {
			presenter.view?.onImportStarted()
			// Parsing runs on the IO dispatcher, and the coroutine resumes in the caller's context
			// with the list.
			val booksWithNotes = withContext(Dispatchers.IO) {
				NoteParser(content, 9).getNoteList()
			}
			presenter.repository.insertBooks(booksWithNotes)
			presenter.view?.onImportFinished()
			presenter.view?.showBooksWithNotes(15, booksWithNotes)
			AnalyticsTracker.trackEvent("网易蜗牛")
		} catch (e: CancellationException) {
			// ignore
		} catch (e: Exception) {
			// Cancellation is caught first and skips this, so only other failures close the import
			// and show the toast.
			presenter.view?.onImportFinished()
			presenter.view?.showEmptyNotesToast()
		}
	}

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
