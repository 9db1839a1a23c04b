/*
 * Sends one note to Writeathon through the presenter's bookFilter, then tracks the share and
 * notifies the view. No result is checked, so only a thrown exception counts as failure.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Note2
import com.lorrovik.solnoro.helper.ShareTracker
import errors.errorMessageOf

/**
 * 发送笔记到 writeathon
 */
class SendNoteToWriteathonCoroutine(
    private val presenter: DailyReadingBookPresenter, private val note: Note2
) {


    suspend fun run() {
        try {
            presenter.bookFilter.value.sendToWriteathon(note)
            ShareTracker.trackShare("Writeathon")
            presenter.view?.onWriteathonSuccess()
        } catch (e: Exception) {
            val view = presenter.view
            e.printStackTrace()
            val message = errorMessageOf(e)
            // If the error has no message or no view is attached, the exception is only printed.
            if (message != null && view != null) {
                view.showError(message)
            }
        }
    }


}
