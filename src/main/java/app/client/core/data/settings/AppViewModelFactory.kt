package app.client.core.data.settings

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.common.helper.setting.SpSettingHelper

/**
 * The app's view-model factory, with the clipboard Douban check's state (BaseMvpActivity): [status] is 0 when the
 * clipboard holds no Douban link, and [sharedPreferences] is the settings store that keeps the last parsed id.
 */
class AppViewModelFactory private constructor(val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {

    @JvmField
    var status: Int = 0

    val sharedPreferences: SharedPreferences get() = SpSettingHelper.getInstance(app).sharedPreferences

    companion object {
        private var instance: AppViewModelFactory? = null

        @JvmStatic
        fun getInstance(app: Application): ViewModelProvider.Factory =
            instance ?: AppViewModelFactory(app).also { instance = it }
    }
}
