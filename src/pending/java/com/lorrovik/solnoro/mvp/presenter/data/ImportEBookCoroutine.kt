/*
 * Imports e-book notes from a directory: parses them into books on the IO dispatcher, stores them
 * through the presenter's repository, then opens note selection in the view. The presenter's
 * importing flag is set at the start, and on every exit it is cleared and onImportFinished is
 * called.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.common.base.BaseView
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import app.reader.feature.ui.view.reading.ImportView
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportEBookCoroutine(
    private val presenter: NoteImportPresenter,
    private val dirFile: File
) {

    suspend operator fun invoke() {
        // Cancellation is silently ignored; an IllegalArgumentException shows its message, or a
        // fallback text, as a toast; any other exception shows the selected file again.
        try {
            presenter.importing = true
            (presenter.view as ImportView?)?.showImportStarted()
            val bookList = withContext(Dispatchers.IO) {
                ParseNoteFileCoroutine(dirFile).invoke()
            }
            // Runs only after parsing succeeds; an empty list is still inserted and passed on.
            presenter.repository.insertBooks(bookList)
            (presenter.view as ImportView?)?.hideLoading()
            (presenter.view as ImportView?)?.openNoteSelection(24L, bookList)
            AnalyticsTracker.trackEvent("iReader EBook")
        } catch (cancel: CancellationException) {
            // 被取消时不需显示错误信息
        } catch (e: IllegalArgumentException) {

            (presenter.view as BaseView?)?.showToast(e.message ?: "无法识别掌阅笔记成书文件")
            (presenter.view as ImportView?)?.hideLoading()
        } catch (e: Exception) {
            (presenter.view as ImportView?)?.showSelectedFile(dirFile)
            (presenter.view as ImportView?)?.hideLoading()
        } finally {
            presenter.importing = false
            presenter.onImportFinished()
        }
    }

    class ParseNoteFileCoroutine(private val dirFile: File) {

        /**
         * Blocking; the outer class calls it only within withContext(Dispatchers.IO).
         */
        operator fun invoke(): List<Book> {
            App.initDataSync()
            val parser = NoteParser(dirFile.path, 6)
            return parser.getNoteList()
        }

    }

}
