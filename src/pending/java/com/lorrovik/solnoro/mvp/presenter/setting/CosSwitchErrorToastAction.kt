/*
 * Shows the throwable's message with an error prefix but leaves the loading indicator as it is; an
 * error without a message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import xi.ConstructorFunction

internal class CosSwitchErrorToastAction(private val presenter: CosConfigPresenter) :
    ConstructorFunction<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.message?.let { presenter.activity?.showMessage("出错了：$it") }
    }
}
