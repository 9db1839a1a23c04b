/*
 * Shows an error's message with a prefix when it has one, then hides loading and ends the request.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

class PayErrorHandler(val presenter: PayPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val exceptionMsg = error.message
        exceptionMsg?.let {
            presenter.view?.showMessage("出错了：" + exceptionMsg)
        }
        presenter.view?.hideLoading()
        presenter.view?.onRequestComplete()
    }


}
