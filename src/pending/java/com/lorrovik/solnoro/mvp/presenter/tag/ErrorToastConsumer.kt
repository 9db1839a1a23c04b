/*
 * Shows a throwable's message, with an error prefix, on the presenter's view; throwables without a
 * message show nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

class ErrorToastConsumer(private val presenter: TagPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.message?.let {
            presenter.view?.showError("出错了：$it")
        }
    }
}
