/*
 * Shows a throwable's message, after a fixed prefix, as a toast on the view; nothing shows when
 * the message or view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

class ErrorToastHandler(private val presenter: NoteTagsPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message?.let {
            presenter.view?.showToast("出错了：$it")
        }
    }
}
