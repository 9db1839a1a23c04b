/*
 * Passes a failure's message, prefixed, to the view's error display; errors with no message
 * produce nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

class ErrorConsumer3(private val presenter: BookPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
