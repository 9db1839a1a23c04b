/*
 * Tells the repository that a request has started and ignores the received value.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import rf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class PayCompleteHandler2(val presenter: PayPresenter) :
    (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) -> Unit {
    override fun invoke(it: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        presenter.repository?.onRequestStart()
    }
}
