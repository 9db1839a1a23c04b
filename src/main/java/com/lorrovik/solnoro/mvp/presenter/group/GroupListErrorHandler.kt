/*
 * Reports an error's message on the presenter's view, with a fixed prefix, when used as an error
 * callback.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import contract.BaseView

class GroupListErrorHandler(private val presenter: GroupSheetPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors with a null message show nothing, and a null view also skips the message.
        e.message?.also { msg ->
            (presenter.view as BaseView?)?.showMessage("出错了：$msg")
        }
    }
}
