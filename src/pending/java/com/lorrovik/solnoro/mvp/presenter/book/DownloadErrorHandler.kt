/*
 * Maps a failure to an error on the view: an unbound-account exception gets a fixed string
 * resource, and any other error gets its own message with a prefix.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.solnoro.R
import exception.AccountUnboundException

/**
 * 错误处理器：特定异常显示对应提示，其余显示异常信息
 */
class DownloadErrorHandler(private val presenter: EditOrAddBookPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        if (throwable is AccountUnboundException) {
            presenter.view?.showError(presenter.context.getString(R.string.title_unbind_account))
        } else {
            // Other errors that have no message show nothing.
            throwable.message?.let { msg ->
                presenter.view?.showError("出错了：$msg")
            }
        }
    }
}
