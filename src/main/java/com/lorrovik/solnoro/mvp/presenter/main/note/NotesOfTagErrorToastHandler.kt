/*
 * Shows a throwable's message, with a fixed prefix, on the presenter's view; nothing appears if
 * either the message or the view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

class NotesOfTagErrorToastHandler(private val presenter: NotesOfTagPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.message?.let { message ->
            presenter.view?.apply {
                showError("出错了：$message")
            }
        }
    }

}
