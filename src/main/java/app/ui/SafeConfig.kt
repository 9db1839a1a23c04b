package app.ui

import androidx.lifecycle.ViewModel
import app.cache2.MenuItem2
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper

/**
 * The safe sheet's state (SafeSheetMenuFragment): the menu arguments it was opened with, as
 * SafeSheetMenuInvoker reads them (defaults: those it gives without a bundle; with menus the sheet
 * shows them, ComposeLambda2's arity 0), and the app lock's
 * verify switch, which is the settings' lock flag IS_PD_LOCK_OPENED that ActivityLockGuard reads.
 */
class SafeConfig(
    val cancelable: Boolean = false,
    val title: String = "",
    val showTitle: Boolean = true,
    val menuItems: ArrayList<MenuItem2> = ArrayList(),
    /** The menu's layout: 2 a grid, else a list. */
    val layoutType: Int = 2,
    /** Which menu this is, handed back with each selection (the openers' "what"). */
    @JvmField val menuId: Int = 0,
) : ViewModel() {

    /** Whether the app lock is on. */
    fun isEnableVerify(): Boolean =
        App.settings.sp.getBoolean(SpSettingHelper.SpKey.IS_PD_LOCK_OPENED, false)

    /** Turns the app lock on or off. */
    fun setEnableVerify(enable: Boolean) {
        App.settings.sp.edit().putBoolean(SpSettingHelper.SpKey.IS_PD_LOCK_OPENED, enable).apply()
    }

    /** No store of the lock's password stands in the app (only its on flag), so none has been set. */
    fun hasPassword(): Boolean = false
}
