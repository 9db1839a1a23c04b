/*
 * Creates a card from one note through the tag repository, then logs an analytics event and
 * notifies the view; exceptions are caught here, never reaching the caller.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.AppUtils
import analytics.AnalyticsTracker as EventTracker
import java.util.concurrent.CancellationException

class SendNoteToWriteathonCoroutine(private val presenter: NotesOfTagPresenter, private val note: Note) {

    suspend fun sendNoteToWriteathon() {
        try {
            presenter.tagRepository.createCard(note)
            // Runs only after createCard returns normally, so a failed send neither tracks the
            // event nor calls onWriteathonSent.
            EventTracker.trackEvent("Writeathon")
            presenter.view?.onWriteathonSent()
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation is only printed; other failures show their message, or the exception itself.
            if (e !is CancellationException) {
                AppUtils.getErrorMessage(e)?.apply {
                    presenter.view?.showError("出错了：${this}")
                }
            }
        }
    }
}
