/*
 * Shows a failure's message on the presenter's view, prefixed; a null message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

class ShowErrorMessage(val presenter: NotesOfTagPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let { message ->
            presenter.view?.showMessage("出错了：$message")
        }
    }
}
