/*
 * Collects a book id, the read-done count for the current year and a page count, and passes them
 * to the view as one celebration. Any failure is logged and shown as an error instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import utils.UuidUtils
import java.util.Calendar

internal suspend fun NoteManagerPresenter.loadReadingTrackerForCelebration() {
    try {
        // The repository is captured once and queried on the io scheduler.
        val repository = bookRepository
        val bookId = Maybe.fromCallable { repository.getBookId() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await()
        // The year is read from the device calendar at call time, so the count follows the local
        // year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val readDoneCount = bookRepository.getReadDoneCount(year)
        val pageCount = pageRepository.countPages()
            .await()
        view?.showCelebration(
            CelebrationConfettiView.Celebration(
                bookId = bookId!!.toInt(),
                readCount = readDoneCount,
                pageCount = pageCount!!,
            )
        )
    } catch (throwable: Exception) {
        val currentView = view
        throwable.printStackTrace()
        UuidUtils.errorMessage(throwable)?.let { currentView?.showError(it) }
    }
}
