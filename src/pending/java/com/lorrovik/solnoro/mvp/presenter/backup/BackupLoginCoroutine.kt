/*
 * Handles the result of a backup login: a login-success action marks the backup state and
 * broadcasts a change, while no action or any other action reloads the user's space info, then
 * clears the running flag and broadcasts.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.mivano.databox.opensdk.NotifyAction
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.coroutines.cancellation.CancellationException

suspend fun BackupPresenter.backupLoginCoroutine(action: NotifyAction?) {
  try {
    if (action == null) {
      loadUserSpaceInfo(silentLogout = false)
    } else {
      when (action) {
        NotifyAction.NOTIFY_LOGIN_SUCCESS -> {
          // 用户登录成功
          setBackupState(0)
          LiveEventBus.get("ACTION_BACKUP_SERVICE_CHANGED").post(0)
          // Returning here skips setBackupRunning(false) below.
          return
        }
        else -> {
          loadUserSpaceInfo(silentLogout = false)
        }
      }
    }
    setBackupRunning(false)
    LiveEventBus.get("ACTION_BACKUP_SERVICE_CHANGED").post(0)

  } catch (e: Exception) {
    // 出错时重置运行状态
    setBackupRunning(false)
    LiveEventBus.get("ACTION_BACKUP_SERVICE_CHANGED").post(0)
    // Cancellation is rethrown only after the running flag is cleared; other errors are swallowed.
    if (e is CancellationException) throw e
  }
}
