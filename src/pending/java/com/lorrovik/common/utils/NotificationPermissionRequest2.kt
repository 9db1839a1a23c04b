/*
 * Runs a callback once the POST_NOTIFICATIONS permission is in place on Android 13 and above, and
 * runs it right away on older versions. It calls ensurePermissions with the explain message and
 * auto-request enabled, then requestPermissions, then the block. If
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 is thrown, it shows a toast and still runs the block; it
 * rethrows other exceptions.
 */
package com.lorrovik.common.utils

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.github.evroria.coroutinepermissions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.R
import permissions.requestPermissions

suspend fun FragmentActivity.requestNotificationPermission(
    permissionExplainMessage: String,
    block: () -> Unit,
) {
    // 低版本直接执行回调
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Below API 33 there is no POST_NOTIFICATIONS runtime grant to ask for.
        block.invoke()
        return
    }
    try {
        val perms = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val hasReqiuredPerms =
            this.ensurePermissions(perms, permissionExplainMessage, autoRequestUngrantedPerms = true)
        // A false result ends the call silently, so the block does not run and no toast is shown.
        if (!hasReqiuredPerms) {
            return
        }
        requestPermissions(perms)
        block.invoke()
    } catch (e: Exception) {
        when (e) {
            is Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> {
                val message = getString(R.string.notification_permission_tips)
                if (StringUtils.isNotEmpty(message)) {
                    Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
                }
                // The block runs even on this path, after the tip toast.
                block.invoke()
            }

            else -> throw e
        }
    }
}
