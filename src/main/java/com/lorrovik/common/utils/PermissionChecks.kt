package com.lorrovik.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Whether [permission] is held. */
fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Before permissions are asked for: true at once when all of [permissions] are held; otherwise [explainMessage] is
 * shown and the answer is whether the user goes on. With [showGotoSettingDialog], the dialog also offers the app's
 * system settings (where a refused permission can be granted).
 */
suspend fun FragmentActivity.ensurePermissions(
    permissions: Array<String>,
    explainMessage: String,
    showGotoSettingDialog: Boolean,
): Boolean {
    if (permissions.isNotEmpty() && permissions.all { isPermissionGranted(this, it) }) return true
    return suspendCancellableCoroutine { continuation ->
        val builder = AlertDialog.Builder(this)
            .setMessage(explainMessage)
            .setPositiveButton(R.string.permission_continue) { _, _ -> continuation.resume(true) }
            .setNegativeButton(R.string.permission_cancel) { _, _ -> continuation.resume(false) }
            .setOnCancelListener { if (continuation.isActive) continuation.resume(false) }
        if (showGotoSettingDialog) {
            builder.setNeutralButton(R.string.permission_open_settings) { _, _ ->
                openAppSettings(this)
                continuation.resume(false)
            }
        }
        val dialog = builder.show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }
}

/** Opens this app's page in the system settings. */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
