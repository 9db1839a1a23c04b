/*
 * Sends one note to the inbox through the presenter's tag repository, tracks the event, and then
 * signals success on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Note
import analytics.AnalyticsTracker as EventTracker
import java.util.concurrent.CancellationException

class SendNoteToInBoxCoroutine(private val presenter: NotesOfTagPresenter, private val note: Note) {

	suspend fun send() {
		try {
			presenter.tagRepository.value.sendNoteToInBox(note)
			EventTracker.track("InBox")
			// This is reached only when both sending and tracking returned without throwing, so
			// the success callback never follows a failure.
			presenter.view?.onSendToInBoxSuccess()
		} catch (cause: Exception) {
			val view = presenter.view
			cause.printStackTrace()
			// 取消时不需要处理错误
			if (cause is CancellationException) {
				return
			}
			// A failure without a message is only logged.
			cause.message?.let {
				view?.showError("出错了：${it}")
			}
		}
	}

}
