package app.settings

import com.lorrovik.common.helper.setting.SpSettingHelper

/** The app's settings store, as most callers name it. */
typealias PreferenceStore = SpSettingHelper
