/*
 * Deletes a review note by id, then closes the review dialog; exceptions are logged and shown as
 * errors.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.RelevantNoteRepository
import kotlinx.coroutines.rx2.await

internal suspend fun DailyReadingBookPresenter.deleteReview(review: Note) {
    try {
        (dataLoader.value as RelevantNoteRepository).deleteNote(review.id).await()
        // Reached only after await finishes the deletion.
        view?.dismissReviewDialog()
    } catch (e: Exception) {
        e.printStackTrace()
        UuidUtils.stackTraceOf(e)?.also { view?.showError(it) }
    }
}
