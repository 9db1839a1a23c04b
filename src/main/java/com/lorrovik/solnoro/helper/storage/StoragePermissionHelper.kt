/*
 * Runs a suspend action only once storage access is in place, choosing the route by Android
 * version. Above Q it checks the helper's scoped-storage access and, if it is missing, opens the
 * storage settings screen instead of running the action. At Q or below it asks for the
 * external-storage read and write permissions first. A PermissionDeniedException from any step,
 * the action included, becomes a permission dialog, and any other exception is rethrown. The
 * object offers the same call as JVM statics, plus a non-suspending variant.
 */
package com.lorrovik.solnoro.helper.storage

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import permission.PermissionDeniedException
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import permission.requestPermissions

suspend fun requestStoragePermission(
    block: suspend () -> Unit,
    activity: FragmentActivity,
    tipMsg: String,
) {
    val storagePermissionHelper = ExportPathProvider.getStoragePermissionHelper(activity)
    try {
        // Strictly greater than Q, so API 30 and up take the scoped-storage branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Scoped storage: without access, send the user to the storage settings screen
            if (!storagePermissionHelper.hasStoragePermission()) {
                // No runtime permissions are passed here, so this only shows the tip and gets the
                // user's go-ahead.
                val hasPermission = AppUtils.ensurePermissions(activity, emptyArray(), tipMsg, false)
                if (!hasPermission) {
                    return
                }
                // On this path block is never run; the function returns after opening the settings
                // screen.
                activity.startActivity(Intent(activity, ScopeStorageSettingActivity::class.java))
                return
            }
        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val hasPermission = AppUtils.ensurePermissions(activity, permissions, tipMsg, true)
            if (!hasPermission) {
                return
            }
            // block runs only if this call returns without throwing.
            activity.requestPermissions(*permissions)
        }
        block()
    } catch (e: Exception) {
        // This catch also covers exceptions thrown by block itself.
        if (e is PermissionDeniedException) {
            AppUtils.showPermissionDialog(activity, activity.getString(R.string.hint_storage_permission))
        } else {
            throw e
        }
    }
}

/** The storage permission request, under the names its callers use on an object. */
object StoragePermissionHelper {
    @JvmStatic
    suspend fun requestStoragePermission(block: suspend () -> Unit, activity: FragmentActivity, tipMsg: String) =
        com.lorrovik.solnoro.helper.storage.requestStoragePermission(block, activity, tipMsg)

    /** Starts, in [activity]'s lifecycle, the storage request that runs [block] once access is held or granted. */
    @JvmStatic
    fun launchStoragePermissionRequest(activity: FragmentActivity, tipMsg: String, block: suspend () -> Unit) {
        // The lifecycle scope cancels the request if the activity is destroyed.
        activity.lifecycleScope.launch {
            com.lorrovik.solnoro.helper.storage.requestStoragePermission(block, activity, tipMsg)
        }
    }
}
