/*
 * Sends one note to Writeathon through the presenter's current paged list. After that call
 * returns, it tracks the event and notifies the view.
 */
package com.lorrovik.solnoro.mvp.presenter.search

import com.lorrovik.common.model.vo.Note2
import analytics.AnalyticsTracker as EventTracker
import extensions.toStackTraceString

class SendNoteToWriteathonCoroutine(
    private val presenter: SearchResultListPresenter,
    private val note: Note2
) {
    suspend fun send() {
        try {
            presenter.pagedList.value.sendToWriteathon(note)
            EventTracker.track("Writeathon")
            presenter.view?.onWriteathonSent()
        } catch (t: Exception) {
            t.printStackTrace()
            t.toStackTraceString()?.let {
                presenter.view?.showError(it)
            }
        }
    }
}
