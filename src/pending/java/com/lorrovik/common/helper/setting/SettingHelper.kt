package com.lorrovik.common.helper.setting

import android.content.Context

class SettingHelper(context: Context)

/**
 * Passable as a (Context) -> SettingHelper function; each call returns a new instance.
 */
object SettingHelperFactory : (Context) -> SettingHelper {

    override fun invoke(context: Context): SettingHelper {
        return SettingHelper(context)
    }
}
