/*
 * Used as a Throwable callback, it shows the prefixed message on the group view, or nothing when
 * message or view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.group

/**
 * 默认错误回调处理.
 */
class GroupErrorToastHandler(private val presenter: GroupPresenter): (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.message?.let { message ->
            presenter.view?.apply {
                showError("出错了：$message")
            }
        }
    }
}
