/*
 * Singleton callback that creates a fresh SpSettingHelper for every Context.
 */
package com.lorrovik.common.helper.setting

import an.Callback

import android.content.Context

internal object SpSettingHelperFactory : Callback<Context, SpSettingHelper> {
  override fun invoke(p0: Context): SpSettingHelper {
    return SpSettingHelper(p0)
  }
}
