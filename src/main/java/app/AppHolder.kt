package app

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper

/** The running application and its settings store, for code that holds no context of its own. */
object AppHolder {

    @JvmStatic
    val context: Context
        get() = App.instance

    /** The settings store of the running application. */
    @JvmStatic
    fun getInstance(): SpSettingHelper = SpSettingHelper.getInstance(App.instance)
}
