/*
 * Supplies a fresh AppPreferences, built from the application-wide App.context, each time it is
 * invoked.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import com.lorrovik.App
import com.lorrovik.common.helper.setting.AppPreferences

object AppPreferencesProvider: Function0<AppPreferences> {
    override fun invoke(): AppPreferences {
        return AppPreferences(App.context)
    }
}
