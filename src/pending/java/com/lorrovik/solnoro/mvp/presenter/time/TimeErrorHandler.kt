/*
 * Shows a thrown error's message on the time view with a prefix; errors with no message show
 * nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.time

/**
 * @desc 错误处理
 */
class TimeErrorHandler(private val mPresenter: TimePresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e.message != null) {
            mPresenter.view.showError("出错了：" + e.message)
        }
    }
}
