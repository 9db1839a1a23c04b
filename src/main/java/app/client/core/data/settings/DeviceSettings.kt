package app.client.core.data.settings

import android.app.Application
import com.lorrovik.common.helper.setting.SpSettingHelper

/** The account sign-in of this device as the settings store keeps it: its token and whether it is signed in. */
class DeviceSettings private constructor(private val settings: SpSettingHelper) {

    var token: String
        get() = settings.loginToken
        set(value) = settings.sharedPreferences.edit().putString("loginToken", value).apply()

    var isLoggedIn: Boolean
        get() = settings.getLoginStatus() == 1
        set(value) = settings.setLoginStatus(if (value) 1 else 0)

    companion object {
        @JvmStatic
        fun getInstance(app: Application) = DeviceSettings(SpSettingHelper.getInstance(app))
    }
}
