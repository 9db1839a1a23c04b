/*
 * Reports a throwable to the presenter's view as an error, and stays silent when the throwable has
 * no message.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

class SendErrorHandler(private val presenter: NotesOfTagPresenter) : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		throwable.message?.let {
			presenter.view?.showError("出错了：${it}")
		}
	}
}
