/*
 * Hides the loading indicator, then shows the throwable's message with an error prefix; an error
 * without a message only hides the indicator.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import xi.ConstructorFunction

internal class CosSwitchErrorHandler(private val presenter: CosConfigPresenter) :
    ConstructorFunction<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        presenter.activity?.hideLoading()
        e.message?.let { presenter.activity?.showMessage("出错了：$it") }
    }
}
