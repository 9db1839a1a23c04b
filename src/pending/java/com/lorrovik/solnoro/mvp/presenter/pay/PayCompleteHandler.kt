/*
 * Tells the presenter's view that payment is complete; does nothing while the view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import event.PayCompleteEvent

class PayCompleteHandler(val presenter: PayPresenter) : (PayCompleteEvent) -> Unit {

    override fun invoke(event: PayCompleteEvent) {
        presenter.view?.onPayComplete()

    }

}
