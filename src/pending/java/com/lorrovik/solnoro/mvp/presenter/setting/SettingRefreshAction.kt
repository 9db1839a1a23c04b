/*
 * Callback that asks the presenter's view to refresh on any SettingEvent and ignores the event's
 * contents.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import event.SettingEvent

class SettingRefreshAction(private val presenter:SettingPresenter):(SettingEvent) -> Unit {
    override fun invoke(it:SettingEvent) {
        // With no view attached, the ?. call skips the refresh.
        presenter.view?.refresh()
    }
}
