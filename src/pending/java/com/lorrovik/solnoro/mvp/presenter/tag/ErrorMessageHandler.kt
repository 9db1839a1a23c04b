/*
 * Error callback for TagPresenter that shows a throwable's message on the view, with
 * ValidationException messages shown as they are and all others prefixed with an error label.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import org.jsoup.helper.ValidationException

class ErrorMessageHandler(private val presenter: TagPresenter):(Throwable) -> Unit {
    override fun invoke(it:Throwable) {
        // A throwable with a null message shows nothing.
        it.message?.let { errMsg ->
            if (it is ValidationException) {
                presenter.view?.showError(errMsg)
            } else {
                // For example, the message "timeout" is shown as "出错了：timeout".
                presenter.view?.showError("出错了：$errMsg")
            }
        }
    }
}
