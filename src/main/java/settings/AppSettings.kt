package settings

import com.lorrovik.common.helper.setting.SpSettingHelper

/** The app's settings store, under the name the main screen and the splash read it by. */
typealias AppSettings = SpSettingHelper
