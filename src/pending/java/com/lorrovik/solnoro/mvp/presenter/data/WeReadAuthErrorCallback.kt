/*
 * Reports an authorization error on the presenter's view: the message if there is one, then the
 * failure screen.
 */
package com.lorrovik.solnoro.mvp.presenter.data

class WeReadAuthErrorCallback(private val presenter: WeReadAuthPresenter) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message?.let {
            presenter.view?.showError("出错了：$it")
        }
        presenter.view?.showAuthFailure()
    }
}
