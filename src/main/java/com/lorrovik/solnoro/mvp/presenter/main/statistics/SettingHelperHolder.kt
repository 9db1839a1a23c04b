/*
 * Holds one PreferenceStore and exposes it read-only; the class has no other members.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.settings.PreferenceStore

class SettingHelperHolder(
    val settingHelper: PreferenceStore
) {

}
