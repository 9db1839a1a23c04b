package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that opens [BatchScanActivity] through [AppUtils.tryLaunchStorageAccess]. */
internal fun confirmBatchScan(
    activity: FragmentActivity,
    bookType: Int,
    groupId: Long
): suspend CoroutineScope.() -> Unit = {
    AppUtils.tryLaunchStorageAccess(activity, activity.getString(2131888793)) {
        // The screen opens only if tryLaunchStorageAccess runs this block; the chosen type and
        // group travel as extras.
        activity.startActivity(
            Intent(activity, BatchScanActivity::class.java).apply {
                putExtra("bookType", bookType)
                putExtra("groupId", groupId)
            }
        )
    }
}
