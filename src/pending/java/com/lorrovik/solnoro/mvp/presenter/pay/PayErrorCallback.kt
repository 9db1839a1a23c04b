/*
 * Reports a payment error by showing its message with a fixed prefix when one exists, then hides
 * loading even if the message is null.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

/**
 * @description 支付出错回调Lambda.
 * 提示错误信息并关闭加载状态
 */
internal class PayErrorCallback(private val presenter: PayPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let {
            presenter.repository?.showErrorMsg("出错了：$it")
        }
        presenter.repository?.hideLoading()
    }

}
