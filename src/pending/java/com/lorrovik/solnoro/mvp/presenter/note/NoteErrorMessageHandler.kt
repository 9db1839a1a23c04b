/*
 * Shows a note failure on the view, with API errors verbatim and others prefixed; throwables
 * without a message show nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.error.ApiException

class NoteErrorMessageHandler(private val presenter: NotePresenter) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message?.let {
            if (e is ApiException) {
                presenter.view?.showError(e.message.toString())
            } else {
                presenter.view?.showError("出错了：${e.message}")
            }
        }
    }
}
