/*
 * Sends one note through the presenter's current paged list as a suspend call, then reports the
 * outcome to the presenter's view, which may be null. A failed record shows the returned message,
 * and a thrown exception shows its stack trace text.
 */
package com.lorrovik.solnoro.mvp.presenter.search

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note2
import analytics.AnalyticsTracker as EventTracker
import extensions.toStackTraceString

class SendNoteToFlomoCoroutine(
    private val presenter: SearchResultListPresenter,
    private val note: Note2
) {


    suspend fun send() {
        try {
            val flomoRecordResult: FlomoRecordResultDto = presenter.pagedList.value.sendToFlomo(note)
            if (flomoRecordResult.isRecordSuccess) {
                presenter.view?.onFlomoSaved()
            } else {
                presenter.view?.showError(flomoRecordResult.message)
            }
            // Tracking runs whether or not the record succeeded, but is skipped if sendToFlomo
            // throws.
            EventTracker.track("Flomo")
        } catch (t: Exception) {
            t.printStackTrace()
            t.toStackTraceString()?.let {
                presenter.view?.showError(it)
            }
        }
    }

}
