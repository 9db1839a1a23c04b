/*
 * Builds a PresenterState from App.getComponent() each time this function object is invoked.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import app.notion.Presenter.Holder.PresenterState
import com.lorrovik.App

object ReminderEventPresenterFactory : () -> PresenterState {
    override fun invoke(): PresenterState = PresenterState(App.getComponent())
}
