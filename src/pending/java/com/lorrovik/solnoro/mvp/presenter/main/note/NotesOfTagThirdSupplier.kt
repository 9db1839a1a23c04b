/*
 * Returns a coroutine block that sends a note via the presenter's repository and reports the
 * outcome to its view.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NotesOfTagThirdSupplier(
    val presenter: NotesOfTagPresenter
) {
    // 把笔记发送到 Writeathon，成功后通知界面，失败时提示错误信息
    fun sendNoteToWriteathon(note: Note): suspend CoroutineScope.() -> Unit = {
        try {
            presenter.writeathonRepository.sendNote(note)
            presenter.view.onSendNoteSuccess()
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates rather than being treated as a send failure.
            throw e
        } catch (e: Exception) {
            val message = e.message
            // Failures without a message show no toast.
            if (message != null) {
                presenter.view.showToast("出错了：$message")
            }
        }
    }

}
