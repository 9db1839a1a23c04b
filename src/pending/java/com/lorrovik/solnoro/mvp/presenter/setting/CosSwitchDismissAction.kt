/*
 * On each RxBusEvent2, ignores the event's contents and shows the loading indicator on the
 * presenter's activity; a null activity makes it do nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import ai.RxBusEvent2
import xi.ConstructorFunction

internal class CosSwitchDismissAction(private val presenter: CosConfigPresenter) :
    ConstructorFunction<RxBusEvent2, Unit> {
    override fun invoke(event: RxBusEvent2) {
        presenter.activity?.showLoading()
    }
}
