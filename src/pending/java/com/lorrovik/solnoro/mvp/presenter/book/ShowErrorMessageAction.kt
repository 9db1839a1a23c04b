/*
 * Error callback for BookPresenter, and a throwable with a null message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class ShowErrorMessageAction(val presenter: BookPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
