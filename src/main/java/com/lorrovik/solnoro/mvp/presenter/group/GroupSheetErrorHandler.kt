/*
 * A (Throwable) -> Unit callback that shows the error's message on the presenter's view.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import contract.BaseView

/**
 * 异常发生的处理行为
 */
internal class GroupSheetErrorHandler(private val presenter: GroupSheetPresenter):(Throwable) -> Unit {
    override fun invoke(reason: Throwable) {
        // Nothing is shown when the message or the view is null.
        reason.message?.let { (presenter.view as BaseView?)?.showError("出错了：${it}") }
    }
}
