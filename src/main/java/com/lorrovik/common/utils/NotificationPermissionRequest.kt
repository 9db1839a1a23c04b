/*
 * Decides whether notifications may be posted and reports it through onResult. Below Android 13,
 * or when the permission is already held, it reports true at once. Otherwise it asks through
 * ensurePermissions with an explanation and a settings dialog, then requests the permission and
 * rereads the grant state.
 */
package com.lorrovik.common.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.cancellation.CancellationException
import permission.requestPermissions

/**
 * 检查以及请求通知权限的快捷函数
 */
suspend fun NotificationPermissionRequest(
    activity: FragmentActivity,
    permissionExplainMessage: String,
    onResult: (Boolean) -> Unit,
) {
    val sysVersion = Build.VERSION.SDK_INT
    // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU (API 33), so earlier versions
    // report true without asking.
    if (sysVersion < Build.VERSION_CODES.TIRAMISU) {
        onResult.invoke(true)
        return
    }
    // 已经获取到权限
    if (isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)) {
        onResult.invoke(true)
        return
    }

    // Any exception during the request other than cancellation counts as false, so onResult is
    // called exactly once unless the caller is cancelled.
    val result = runCatching {
        val permission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val isPermissionGranted = activity.ensurePermissions(
            permissions = permission,
            explainMessage = permissionExplainMessage,
            showGotoSettingDialog = true,
        )
        // After requestPermissions returns, the result is the rechecked grant state, so a user who
        // denies the system prompt yields false even though ensurePermissions returned true.
        if (isPermissionGranted) {
            activity.requestPermissions(permission)
            isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            false
        }
    }.getOrElse {
        if (it is CancellationException) throw it
        false
    }
    onResult.invoke(result)
}
