/*
 * Mirrors the off listener but uses state 1. With type 0, a click that changes the activity's
 * status writes 1 to the settings and the view model, then broadcasts 1 on the shared event key;
 * any other type forwards the item to the function in target.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.view.MenuItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import callback.ConstructorFunction

/**
 * @desc 自动备份服务开启
 *
 * type 为 0 时 target 是 BackupActivity，否则 target 是菜单点击回调
 */
class BackupServiceOnMenuListener : MenuItem.OnMenuItemClickListener {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val selectedMenuItem = item!!
        when (type) {
            0 -> {
                val backupActivity = target as BackupActivity
                // Guards against reposting: if the status is already 1, nothing is stored or sent.
                if (backupActivity.viewModel.serviceStatus.value != 1) {
                    App.settings.backupServiceState = 1
                    backupActivity.viewModel.serviceStatus.value = 1
                    // Observers of this key receive the new state, 1, after the local writes are
                    // done.
                    LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED").post(1)
                }
            }
            else -> {
                val function = target as ConstructorFunction
                function.invoke(selectedMenuItem)
            }
        }
        return true
    }
}
