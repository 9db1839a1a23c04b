/*
 * Shows a throwable's message, with a fixed prefix, through the group-sheet presenter's view.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import contract.BaseView

/**
 *<pre>
 *    desc  : 将异常信息显示到视图上
 *</pre>
 */
class ErrorMessageHandler(private val presenter: GroupSheetPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Nothing is shown when the message or the view is null.
        throwable.message?.apply {
            (presenter.view as BaseView?)?.showMessage("出错了：$this")
        }
    }
}
