/*
 * Imports book notes from a chosen document: it parses the file on the IO dispatcher, stores the
 * books through the presenter's repository, then updates the view. Errors other than cancellation
 * end the import with an empty-notes toast, and a background task is always dispatched on the
 * RxJava IO scheduler afterward.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import actions.MultiplexAction
import analytics.AnalyticsTracker
import androidx.compose.foundation.gestures.MultiplexFunction
import app.book.edit.MultiplexCallback
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.schedulers.Schedulers
import androidx.documentfile.provider.DocumentFile
import app.dispatch3.TaskDispatcher
import java.util.concurrent.CancellationException

class ImportNotesCoroutine(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile
) {
    /**
     * Holds only the document, so the parse can be created and run inside the IO context.
     */
    class ParseNotesCoroutine(private val documentFile: DocumentFile) {

        /**
         * Hands the document URI as a string, with the application instance, to NoteParseHelper;
         * this blocks, so it runs off the main thread.
         */
        fun parse(): List<Book> {
            val application = App.instance
            val fileUri = documentFile.uri
            return NoteParseHelper(application, fileUri.toString()).getNoteList()
        }
    }

    /**
     * A null view just skips each view call; if the insert throws, the success callbacks are
     * skipped and the generic catch reports instead.
     */
    suspend operator fun invoke(): Unit {
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            // 在IO线程解析笔记文件
            val booksWithNotes = withContext(Dispatchers.IO) {
                // 解析书籍笔记,耗时操作
                val parseNotesCoroutine = ParseNotesCoroutine(documentFile)
                return@withContext parseNotesCoroutine.parse()
            }
            // 保存解析的书籍笔记,耗时操作
            BraroVexPresenter.getRepository(presenter).insertBooks(booksWithNotes)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(11, booksWithNotes)
            AnalyticsTracker.track("京东阅读")
        } catch (e: CancellationException) {
            // 取消时不做提示
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        } finally {
            // 无论导入结果如何，都在后台执行该任务
            Completable.create(TaskDispatcher(25, App.instance))
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackCompletableObserver(MultiplexCallback(26, MultiplexFunction(11)), MultiplexAction(16)))
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
