/*
 * Shows a failed call's error message as a prefixed toast on the presenter's view.
 */
package com.lorrovik.solnoro.mvp.presenter.book

/**
 * 显示错误信息的 Throwable 处理器
 */
class ShowErrorOnThrowable(private val presenter: EditOrAddBookPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Nothing is shown when the error has no message or no view is attached.
        throwable.message?.let { msg ->
            presenter.view?.showToast("出错了：$msg")
        }
    }
}
