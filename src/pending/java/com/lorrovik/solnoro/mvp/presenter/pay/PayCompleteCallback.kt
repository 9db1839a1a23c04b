/*
 * Signals payment completion to the repository for any PayResult, ignoring its contents; skipped
 * when repository is null.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import payment.PayResult

/**
 * @description 支付结束, 最终状态回调Lambda.
 */
internal class PayCompleteCallback(private val presenter: PayPresenter) : (PayResult) -> Unit {
    override fun invoke(result: PayResult) {
        presenter.repository?.onComplete()
    }

}
