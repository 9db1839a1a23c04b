/*
 * Sends one note to Flomo through the presenter's bookDao, then hides the view's loading state on
 * success or shows the response message otherwise.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import data.repository.FlomoApi
import com.lorrovik.common.model.vo.Note
import kotlin.coroutines.cancellation.CancellationException

/**
 * sendNoteToFlomo 启动的协程：把笔记发送到 Flomo，并按结果通知 view。
 */
class SendNoteToFlomoSuspend(
    private val presenter: NotesOfTagPresenter,
    private val note: Note,
) {
    suspend fun run() {
        try {
            val resp: FlomoRecordResultDto = presenter.bookDao.value.sendToFlomo(note = note)
            if (resp.isRecordSuccess) {
                presenter.view.hideLoading()
            } else {
                presenter.view.showMessage(resp.message)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being caught below as
            // an error.
            throw e
        } catch (e: Exception) {
            val message = e.message
            // Exceptions without a message show nothing.
            if (message != null) {
                presenter.view.showMessage("出错了：$message")
            }
        }
    }
}
