/*
 * Shows a failure's message on the attached view with a fixed prefix, skipping errors whose
 * message is null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

class ErrorConsumer2(private val presenter: BookPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
