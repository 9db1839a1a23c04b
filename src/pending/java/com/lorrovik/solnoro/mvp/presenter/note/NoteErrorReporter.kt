/*
 * Shows a note failure's message on the view, prefixed; failures without a message are dropped.
 */
package com.lorrovik.solnoro.mvp.presenter.note

class NoteErrorReporter(private val presenter: NotePresenter) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message?.let {
            presenter.view?.showError("出错了：${e.message}")
        }
    }
}
