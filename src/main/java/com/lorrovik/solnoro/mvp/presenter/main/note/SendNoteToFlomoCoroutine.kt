/*
 * Sends one note through the presenter's tag repository and reports the outcome on the presenter's
 * view, either as the success callback or as the returned message shown as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Note
import analytics.AnalyticsTracker as EventTracker
import java.util.concurrent.CancellationException

class SendNoteToFlomoCoroutine(private val presenter: NotesOfTagPresenter, private val note: Note) {

	suspend fun send() {
		try {
			val dto = presenter.tagRepository.createCardRemote(note)
			if (dto.isRecordSuccess) {
				presenter.view?.onSendToFlomoSuccess()
			} else {
				presenter.view?.showError(dto.message)
			}
			// This runs after either outcome, but is skipped when the remote call throws.
			EventTracker.track("Flomo")
		} catch (cause: Exception) {
			val view = presenter.view
			cause.printStackTrace()
			// 取消时不需要处理错误
			if (cause is CancellationException) {
				return
			}
			// An exception without a message shows nothing to the user.
			cause.message?.let {
				view?.showError("出错了：${it}")
			}
		}
	}

}
