/*
 * Shows a throwable's message on the presenter's view, and drops it silently when the message is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import exception.ServiceException

class ServiceErrorConsumer(private val presenter: TagPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.message?.let {
            // ServiceException messages are shown as they are; all other throwables get the error
            // prefix.
            if (throwable is ServiceException) {
                presenter.view?.showError(it)
            } else {
                presenter.view?.showError("出错了：$it")
            }
        }
    }
}
