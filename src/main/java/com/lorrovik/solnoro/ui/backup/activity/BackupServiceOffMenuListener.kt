/*
 * Handles the menu click that switches automatic backup off. With type 0 it writes state 0 to the
 * stored settings and the activity's view model, then posts 0 on the event bus key; any other type
 * passes the clicked item to the function held in target.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.view.MenuItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import callback.ConstructorFunction

/**
 * @desc 自动备份服务关闭
 *
 * type 为 0 时 target 是 BackupActivity，否则 target 是菜单点击回调
 */
class BackupServiceOffMenuListener : MenuItem.OnMenuItemClickListener {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item throws here, before either branch runs.
        val selectedMenuItem = item!!
        when (type) {
            0 -> {
                val backupActivity = target as BackupActivity
                // Skips all three writes when the status already reads 0, so repeated clicks post
                // no duplicate event.
                if (backupActivity.viewModel.serviceStatus.value != 0) {
                    App.settings.backupServiceState = 0
                    backupActivity.viewModel.serviceStatus.value = 0
                    LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED").post(0)
                }
            }
            else -> {
                val function = target as ConstructorFunction
                function.invoke(selectedMenuItem)
            }
        }

        // Returns true from both branches, so the click counts as handled.
        return true
    }
}
