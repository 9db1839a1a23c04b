package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.helper.storage.requestStoragePermission
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that opens [BatchScanActivity] through [requestStoragePermission]. */
internal fun confirmBatchScan(
    activity: FragmentActivity,
    bookType: Int,
    groupId: Long
): suspend CoroutineScope.() -> Unit = {
    requestStoragePermission({
        // The screen opens only if requestStoragePermission runs this block; the chosen type and
        // group travel as extras.
        activity.startActivity(
            Intent(activity, BatchScanActivity::class.java).apply {
                putExtra("bookType", bookType)
                putExtra("groupId", groupId)
            }
        )
    }, activity, activity.getString(2131888793))
}
