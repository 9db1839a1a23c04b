/*
 * Imports a notes file chosen as a DocumentFile: reads its text, parses it into notes, stores them
 * through the presenter's repository and shows them on the view. onImportStarted is called first,
 * and onImportFinished follows on success and on any ordinary failure. Cancellation is swallowed
 * without touching the view, while other exceptions end with the empty-notes toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util8.ImageUtils

class LoadNotesCoroutine(private val presenter: BraroVexPresenter, private val documentFile: DocumentFile) {

    suspend operator fun invoke() {
        try {
            presenter.getView<BraroVexActivity>()?.onImportStarted()
            // Reading and parsing run on the IO dispatcher, and the note list returns to the
            // caller's context for the repository and view calls.
            val notes = withContext(Dispatchers.IO) {
                val noteStr = ImageUtils.readTextFromUri(
                    presenter.activity, documentFile.getUri()
                )
                // 根据是否包含页码标记选择解析格式
                if (!noteStr.contains("【页码】") && !noteStr.contains("【頁碼】")) {
                    App.context
                    NoteParser(
                        noteStr, 8
                    ).getNoteList()
                } else {
                    App.context
                    NoteParser(noteStr, 1).getNoteList()
                }
            }
            // Notes are stored before the view shows them, so a failing insert reaches the generic
            // catch and nothing is displayed.
            BraroVexPresenter.getRepository(presenter).insertBooks(notes)
            presenter.getView<BraroVexActivity>()?.onImportFinished()
            presenter.getView<BraroVexActivity>()
                ?.showBooksWithNotes(12, notes)
            // Reached only after a successful import.
            AnalyticsTracker.track("BOOX")
        } catch (e: CancellationException) {
            // 协程取消，静默处理
        } catch (e: Exception) {
            presenter.getView<BraroVexActivity>()?.onImportFinished()
            presenter.getView<BraroVexActivity>()?.showEmptyNotesToast()
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
