/*
 * Imports notes from a text string by parsing it off the main thread, storing the resulting books
 * through the presenter's repository, then reporting start, finish and the books to the view, cast
 * to BraroVexActivity and skipped when null.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @des 导入文本笔记
 */
class NoteTextLoadSuspend(private val presenter: BraroVexPresenter, private val text: String) {

    suspend fun invoke() {
        // Cancellation is swallowed without touching the view; any other failure ends the import
        // and shows the empty-notes toast.
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            // Only parsing runs on Dispatchers.IO; inserting, view calls and tracking continue in
            // the caller's context.
            val books = withContext(Dispatchers.IO) {
                // 以类型 11 解析文本
                NoteParser(text, 11).getNoteList()
            }
            // 保存所有的书籍数据
            presenter.repository.insertBooks(books)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(27, books)
            AnalyticsTracker.trackEvent("Readingo")
        } catch (ignore: CancellationException) {
            // 取消时不做处理
        } catch (ignore: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
