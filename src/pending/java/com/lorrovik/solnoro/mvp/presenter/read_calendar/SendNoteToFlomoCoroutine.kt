/*
 * Sends one note to Flomo through the presenter's bookFilter and shows the view either a success
 * callback or the record's own message. A thrown exception is printed and, when it yields a
 * message and a view is attached, shown as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Note2
import com.lorrovik.solnoro.helper.ShareTracker
import errors.errorMessageOf

/**
 * 同步笔记到 Flomo
 */
class SendNoteToFlomoCoroutine(
    private val presenter: DailyReadingBookPresenter, private val note: Note2
) {


    suspend fun run() {
        try {
            val recordResult = presenter.bookFilter.value.sendToFlomo(note)
            if (recordResult.isRecordSuccess) {
                presenter.view?.onFlomoSuccess()
            } else {
                presenter.view?.showError(recordResult.message)
            }
            // This runs after both branches, so a share is tracked even when the record reports
            // failure.
            ShareTracker.trackShare("Flomo")
        } catch (e: Exception) {
            val view = presenter.view
            e.printStackTrace()
            val message = errorMessageOf(e)
            if (message != null && view != null) {
                view.showError(message)
            }
        }
    }


}
