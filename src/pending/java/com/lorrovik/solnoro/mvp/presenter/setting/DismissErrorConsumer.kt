/*
 * Error handler that hides progress first, then toasts the message if the throwable has one.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

class DismissErrorConsumer constructor(private val presenter: CosConfigPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view?.hideProgress()
        it.message?.let {
            presenter.view?.showToast("出错了：$it")
        }
    }
}
