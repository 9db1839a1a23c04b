/*
 * Imports notes from a user-picked document. Parsing runs on the Default dispatcher, then the list
 * goes to the presenter's import repository and view. Any outcome ends with an ImportAction fired
 * on an RxJava io thread.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import callbacks.HexByteDecoder
import tasks.ImportAction
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.App
import com.lorrovik.common.utils.ErrorConsumer
import com.lorrovik.common.utils.ErrorHandler
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.helper.ToastUtils
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartParseJdReaderCoroutine(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile
) {

    suspend fun start() {
        try {
            presenter.bookView?.showLoading()
            // Only the parse leaves the caller's dispatcher, and the import and view calls resume
            // on the caller's context.
            val books = withContext(Dispatchers.Default) {
                val noteParseHelper = NoteParseHelper(App.getContext(), documentFile.uri.toString())
                noteParseHelper.getNoteList()
            }
            // Importing comes before hideLoading, so an import exception skips showBooks and lands
            // in the failure branch.
            presenter.bookImportRepository.importBooks(books)
            presenter.bookView?.hideLoading()
            presenter.bookView?.showBooks(11, books)
            ToastUtils.show("京东阅读")
        } catch (e: CancellationException) {
            // cancellation is ignored; only the usage record below runs
        } catch (e: Exception) {
            presenter.bookView?.hideLoading()
            presenter.bookView?.onLoadFailed()
        } finally {
            // subscribe returns at once, so start() does not wait for this action, and its errors
            // go to ErrorConsumer.
            CompletableFromAction(ImportAction(3, App.getContext()))
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackCompletableObserver(ErrorConsumer(ErrorHandler, 0), HexByteDecoder()))
        }
    }
}
