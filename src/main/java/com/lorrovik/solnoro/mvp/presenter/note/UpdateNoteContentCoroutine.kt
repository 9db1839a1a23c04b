/*
 * Fetches the latest id for one note from the presenter's repository and writes it to the view
 * model's title and live data; any failure is shown as a toast instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.utils.AppUtils

class UpdateNoteContentCoroutine(private val presenter: NoteViewPresenter2, private val noteId: Long) {
    suspend fun run() {
        try {
            val latestId = presenter.repository.value.fetchLatestIdSuspend(noteId)
            presenter.viewModel.apply {
                this.title = latestId
                this.liveData.value = latestId
            }
        } catch (e: Exception) {
            val view = presenter.listener
            val message = AppUtils.getErrorMessage(e)
            if (message != null && view != null) {
                view.showToast(message)
            }
        }
    }
}
