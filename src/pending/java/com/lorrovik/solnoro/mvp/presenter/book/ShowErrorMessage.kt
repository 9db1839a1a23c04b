/*
 * Shows a prefixed error message in the edit view; silent when message or view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class ShowErrorMessage(
    private val presenter: BookEditPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
