/*
 * Same toast reporting as ErrorToastHandler, but on the NotePresenter view; a null message or null
 * view shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

class ErrorToastHandlerAlt(private val presenter: NotePresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message?.let { presenter.view?.showToast("出错了：$it") }
    }
}
