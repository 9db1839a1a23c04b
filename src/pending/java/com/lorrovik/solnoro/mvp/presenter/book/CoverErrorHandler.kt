/*
 * Error callback that shows the throwable's message with a prefix, if it has one, and refreshes
 * the cover either way.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class CoverErrorHandler(val presenter: BookCoverPresenter) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.message?.let {
            presenter.view?.showError("出错了：$it")
        }
        presenter.view?.refreshCover()
    }

}
