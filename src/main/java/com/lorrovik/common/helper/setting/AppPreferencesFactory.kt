/*
 * Supplies AppPreferences through a function-typed object, building a new instance on each call.
 */
package com.lorrovik.common.helper.setting

import android.content.Context

object AppPreferencesFactory : (Context) -> AppPreferences {

    override fun invoke(context: Context): AppPreferences {
        return AppPreferences(context)
    }
}
