/*
 * Runs a Kindle clippings import for the presenter. It shows loading, gets the parse input from
 * the given suspend lambda, parses it with helper.parseClippings and passes the books to the
 * activity. The loadingVisible flag is shared by the preparation-failure path, the outer catch and
 * finally, so onImportFinished runs at most once per import. Cleanup in finally runs on success,
 * error and cancellation.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.removeOwnedFile
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Kindle 导入协程：准备输入、解析标注并展示结果，结束后清理自有源文件或外部文件。
 */
internal suspend fun BraroVexPresenter.KindleNotesImportCoroutine(
    prepareInput: suspend () -> KindleParseInput,
    prepareErrorMessage: ((Throwable) -> Int)? = null,
    clearExternalFilesWhenNoOwnedSource: Boolean,
) {
    var loadingVisible = false
    var ownedSourceFile: File? = null
    try {
        braroVexActivity?.onImportStarted()
        loadingVisible = true
        val input = try {
            prepareInput()
        } catch (e: CancellationException) {
            // Rethrown so the outer catch ends the import silently rather than showing a
            // preparation-error toast.
            throw e
        } catch (e: Throwable) {
            if (loadingVisible) {
                braroVexActivity?.onImportFinished()
                loadingVisible = false
            }
            // 有错误文案时提示文案，否则走默认提示
            prepareErrorMessage?.invoke(e)?.let { messageResId ->
                braroVexActivity?.let { activity ->
                    activity.showToast(activity.getString(messageResId))
                }
            } ?: braroVexActivity?.showEmptyNotesToast()
            // Finally still runs; ownedSourceFile is null here, so only the external-cache branch
            // can apply.
            return
        }
        // Stored before parsing so that a parse failure or cancellation still removes the owned
        // file in finally.
        ownedSourceFile = input.ownedSourceFile
        val result = helper.parseClippings(input.sourceFile)
        braroVexActivity?.onImportFinished()
        loadingVisible = false
        braroVexActivity?.showBooksWithNotes(result.source, result.books)
        AnalyticsTracker.trackImport("Kindle")
    } catch (e: CancellationException) {
        // 取消时不提示，只做收尾
    } catch (e: Exception) {
        if (loadingVisible) {
            braroVexActivity?.onImportFinished()
            loadingVisible = false
        }
        braroVexActivity?.showEmptyNotesToast()
    } finally {
        // Still true only when cancellation, or a Throwable that is not an Exception, arrives
        // while loading is shown.
        if (loadingVisible) {
            braroVexActivity?.onImportFinished()
        }
        val ownedFile = ownedSourceFile
        if (ownedFile != null) {
            removeOwnedFile(App.instance, ownedFile)
        } else if (clearExternalFilesWhenNoOwnedSource) {
            val app = App.instance
            // Fire-and-forget on the IO scheduler: not awaited, and errors are only printed.
            Completable.fromRunnable {
                CacheManager.clearExternalCache(app)
            }.subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
    }
}
