/*
 * Handles a version response by storing the first entry's version name and code in AppPreferences
 * and then passing that entry to the settings view, and an empty data list does nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.App
import com.lorrovik.common.helper.setting.AppPreferences
import model.VersionResponse

class VersionCheckAction(private val presenter:SettingPresenter2):(VersionResponse) -> Unit {
    override fun invoke(it:VersionResponse) {
      if (it.data.isNotEmpty()){
          val versionInfo = it.data[0]
          // Inside let, it is the preferences object and shadows the response.
          AppPreferences.instance(App.instance.context).let {
              it.setLatestVersionName(versionInfo.versionName)
              it.setLatestVersionCode(versionInfo.versionCode)
          }
          // Here it is the response again, so this is the same versionInfo stored above, and it is
          // skipped when no view is attached.
          presenter.view?.showVersionInfo(it.data[0])
      }

    }
}
