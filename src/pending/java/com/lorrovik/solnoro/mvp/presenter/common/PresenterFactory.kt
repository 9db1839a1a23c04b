/*
 * Singleton factory that builds a new ReadCalendarModel from the app component on every call.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import app.data.source.local.ReadCalendarModel
import com.lorrovik.App

object PresenterFactory : () -> Any {

    override fun invoke(): ReadCalendarModel {
        return ReadCalendarModel(App.getAppComponent())
    }
}
