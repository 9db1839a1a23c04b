/*
 * Singleton callback that builds a new SpSecuritySettingHelper from each Context.
 */
package com.lorrovik.common.helper.setting

import an.Callback

import android.content.Context

internal object SpSecuritySettingHelperFactory : Callback<Context, SpSecuritySettingHelper> {
  override fun invoke(p0: Context): SpSecuritySettingHelper {
    return SpSecuritySettingHelper(p0)
  }
}
