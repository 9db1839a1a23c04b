/*
 * Sends one note to the in-box through the presenter's current paged list. On success it tracks
 * the event and notifies the view, and any exception becomes an error on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.search

import com.lorrovik.common.model.vo.Note2
import analytics.AnalyticsTracker as EventTracker
import extensions.toStackTraceString

class SendNoteToInBoxCoroutine(
    private val presenter: SearchResultListPresenter,
    private val note: Note2
) {


    suspend fun send() {
        try {
            presenter.pagedList.value.sendToInBox(note)
            // This runs only after sendToInBox returns without throwing.
            EventTracker.track("InBox")
            presenter.view?.onInBoxSent()
        } catch (t: Exception) {
            t.printStackTrace()
            t.toStackTraceString()?.let {
                presenter.view?.showError(it)
            }
        }
    }

}
