/*
 * Shows the throwable's message if present, then calls onRequestFailed even when there is no
 * message.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

class PayFailureHandler(val presenter: PayPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message?.let {
            presenter.repository?.showMessage("出错了：${it}")
        }
        presenter.repository?.onRequestFailed()
    }

}
