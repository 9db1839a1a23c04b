/*
 * Saves the check-in summary for a book, then shows a toast and dismisses the check-in dialog if
 * the version is still current. Errors other than cancellation go to onError only while the
 * coroutine is active and the version is current.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.AppContextHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import widget.ToastCompat

suspend fun ReadingOverviewPresenter.ReadingLoadCoroutine(
    version: Long,
    book: Book,
    readAmount: Int,
    checkInDateTime: Long,
) {
    try {
        // NonCancellable keeps the save and the onLoadFinished cleanup running even if the
        // caller's scope is cancelled partway through.
        withContext(NonCancellable) {
            bookRepository.bookCountRepository.loadBookSummary(book, readAmount, checkInDateTime)
            try {
                // 仅在版本未过期时提示并关闭对话框
                if (isVersionCurrent(version)) {
                    val view = fragment
                    if (view != null) {
                        val readingFragment = view as ReadingFragment
                        val message = readingFragment.getString(2131887364)
                        val context = readingFragment.context
                        ToastCompat.makeText(context ?: AppContextHolder.getContext(), message, 0).show()
                        readingFragment.checkInDialog?.dismiss()
                    }
                }
            } finally {
                // Because this sits in a finally block, onLoadFinished still runs when the toast
                // or the dismiss throws.
                onLoadFinished()
            }
        }
    } catch (exception: CancellationException) {
        // Rethrowing here stops cancellation from being handled as an ordinary error below.
        throw exception
    } catch (exception: Exception) {
        // ensureActive throws if the coroutine was cancelled, so a cancelled load never reports an
        // error.
        coroutineContext.ensureActive()
        if (isVersionCurrent(version)) {
            onError(exception)
        }
    }
}
