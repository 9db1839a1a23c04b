/*
 * Reports a failure to the attached view as a prefixed error message; errors with a null message
 * are ignored.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

class ErrorConsumer(private val presenter: BookPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
