/*
 * Acts as a Throwable callback that shows the error text on the presenter's view, and does nothing
 * when the message or the view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import contract.BaseView

class DeleteGroupErrorHandler(
    private val presenter: GroupSheetPresenter,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message?.let {
            (presenter.view as BaseView?)?.showMessage("出错了：$it")
        }
    }
}
