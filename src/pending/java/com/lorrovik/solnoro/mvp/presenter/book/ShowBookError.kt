/*
 * Shows the error's message with a fixed prefix; nothing shows without a message or view.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class ShowBookError(
    private val presenter: BookEditPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let { presenter.view?.showError("出错了：$it") }
    }
}
