/*
 * Loads the saved backup server once and records the login status as 0 when its id is 0, and as 1
 * otherwise.
 */
package com.lorrovik

import com.lorrovik.data.repository.BackupServerRepository
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 登录检测协程
 */
internal suspend fun App.loginCheck() {
    // awaitSingle suspends until the Single emits, and an error from the load is thrown to the
    // caller.
    val backupServer = BackupServerRepository(this).loadBackupServer().awaitSingle()
    if (backupServer.id == 0L) {
        setting.setLoginStatus(0)
    } else {
        setting.setLoginStatus(1)
    }
}
