/*
 * Prefixes and shows the error's message; a null message or view shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class ShowLoadError(
    private val presenter: BookEditPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let { presenter.view?.showError("出错了：$it") }
    }
}
