/*
 * Requests storage permission through StoragePermissionHelper with a tip from string resources,
 * passing a block that opens BarCodeScanActivity for a result under the caller's request code. The
 * class wraps that same call as a suspend function value taking a CoroutineScope.
 */
package com.lorrovik.solnoro.ui.common.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestBarCodeScan(activity: FragmentActivity, requestCode: Int) {
    val grantedTip = activity.getString(R.string.desc_required_storage_permission_to_usage_bar_code_scan)
    StoragePermissionHelper.launchStoragePermissionRequest(activity, grantedTip) {
        val intent = Intent(activity, BarCodeScanActivity::class.java)
        // The scan result comes back to this activity's onActivityResult tagged with requestCode,
        // so callers must pick a code they match there.
        activity.startActivityForResult(intent, requestCode)
    }
}

/** [requestBarCodeScan] as the coroutine body its callers launch. */
class RequestBarCodeScanCoroutine(private val activity: FragmentActivity, private val requestCode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.requestBarCodeScan(activity, requestCode)
}
