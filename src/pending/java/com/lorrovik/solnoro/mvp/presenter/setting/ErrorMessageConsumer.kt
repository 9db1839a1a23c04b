/*
 * Error handler that toasts the throwable's message with a prefix, and does nothing when it is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

class ErrorMessageConsumer constructor(private val presenter: CosConfigPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message?.let {
            presenter.view?.showToast("出错了：$it")
        }
    }
}
