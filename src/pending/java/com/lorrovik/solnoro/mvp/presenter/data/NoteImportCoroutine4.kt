/*
 * Runs a file import as one suspend call: it marks the presenter as importing, converts the files
 * to books on the IO dispatcher, stores them, opens note selection with them and logs an analytics
 * event. Any other exception shows a short toast and hides loading, while cancellation is ignored.
 * The finally block clears the importing flag and notifies the presenter on every exit path.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.content.Context
import android.widget.Toast
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import files.getFileName
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.web.model.PageResult

class NoteImportCoroutine4(private val presenter: NoteImportPresenter, private val files: List<File>) {
    // Read on every use, the view may change across suspension points
    private val view: NoteImportServerActivity?
        get() = presenter.view as NoteImportServerActivity?

    suspend operator fun invoke() {
        try {
            presenter.importing = true
            view?.showImportStarted()
            // 耗时操作
            val convertFiles = withContext(Dispatchers.IO) {
                // Conversion runs on the IO dispatcher, and execution returns to the caller's
                // context before the books are stored.
                ConvertFilesCoroutine(files).invoke()
            }
            presenter.repository.insertBooks(convertFiles)
            view?.hideLoading()
            view?.openNoteSelection(
                23L,
                convertFiles
            )
            AnalyticsTracker.trackEvent(
                "KoodoReader"
            )
        } catch (e: CancellationException) {
            // do nothing
        } catch (e: Exception) {
            presenter.view?.let {
                val message = presenter.context.getString(R.string.tip_dirtory_file_not_found)
                val context: Context = it as NoteImportServerActivity
                if (StringUtils.isNotEmpty(message)) {
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }
            view?.hideLoading()
        } finally {
            presenter.importing = false
            // Runs after the flag is cleared, so the presenter sees importing as false here.
            presenter.onImportFinished()
        }
    }

    class ConvertFilesCoroutine(private val files: List<File>) {
        operator fun invoke(): List<Book> {
            // Each file becomes its name, and the returned books are the pages PageResult builds
            // from 15 and those names.
            val links = files.map { getFileName(it) }
            val pageResult = PageResult(15, links)
            return pageResult.pages
        }
    }
}
