/*
 * Checks whether the selected backup service is usable and shows or hides the view's backup icon
 * to match. Any error other than cancellation counts as unusable.
 */
package com.lorrovik.solnoro.ui.common.widget

import auth.authSession
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.service.backup.service.BackupRestoreService
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.data.repository.FetchBackupServerCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * CloudBackupStateView 的挂起辅助函数：解析当前云服务是否可用，并在视图仍附着时刷新图标。
 */
internal suspend fun CloudBackupStateView.updateShowIcon(currService: Int) {
    val showBackupIcon = resolveBackupState(currService)
    // The check can suspend, so the view may be detached by the time it returns; the result is
    // then dropped.
    if (backupJob) {
        if (!isAttachedToWindow) {
            return
        }
        showIcon = showBackupIcon
        postInvalidateOnAnimation()
    }
}

private suspend fun CloudBackupStateView.resolveBackupState(currService: Int): Boolean {
    return try {
        // Service 1 loads the stored server on the IO dispatcher and syncs it over WebDAV. Any
        // other value requires a successful login and returns the availability check.
        if (currService == 1) {
            val backupServer: BackupServer = withContext(Dispatchers.IO, FetchBackupServerCoroutine(repository, null))
            // An id of 0 returns false without contacting any server.
            if (backupServer.id == 0L) return false
            WebDavBackupService(context, backupServer).syncServer()
            true
        } else {
            if (!App.isLoginSuccess) return false
            BackupRestoreService(context, authSession!!).checkAvailability()
        }
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (_: Exception) {
        false
    }
}
