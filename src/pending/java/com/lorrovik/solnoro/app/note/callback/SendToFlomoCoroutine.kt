/*
 * Sends the presenter's current note through the lazily created Flomo API, then shows success, the
 * returned failure message or a resolved exception message on the presenter's view.
 */
package com.lorrovik.solnoro.app.note.callback

import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.util.resolveErrorMessage
import com.lorrovik.solnoro.util.showError

class SendToFlomoCoroutine(
  private val presenter: NoteViewPresenter
) {

  suspend fun invoke() {
    // With no note, returns before touching the API or the view.
    val note = presenter.noteModel.note ?: return
    try {
      val flomoResultDto = presenter.flomoApiLazy.value.sendToFlomo(note)
      if (flomoResultDto.isRecordSuccess()) {
        presenter.view.showSendToFlomoSuccess()
      } else {
        presenter.view.showSendToFlomoFailed(flomoResultDto.getMessage())
      }
    } catch (e: Exception) {
      val errorMessage = e.resolveErrorMessage(presenter.view)
      // A null resolved message shows nothing.
      if (errorMessage != null) {
        errorMessage.showError("出错了：", presenter.view)
      }
    }
  }

}
