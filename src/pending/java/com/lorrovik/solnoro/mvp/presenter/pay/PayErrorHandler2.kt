/*
 * Shows a prefixed error text, only when the throwable has a message.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

class PayErrorHandler2(val presenter: PayPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message?.let {
            presenter.repository?.showMessage("出错了：${it}")
        }
    }
}
