/*
 * Shows a short toast with the activity's current dialog message, and does nothing when the value
 * is null or its message text is empty.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

/**
 * 提示吐司
 */
class BatchScanToastSuspend(private val activity: BatchScanActivity) {

    operator fun invoke() {
        val msg = activity.dialogMessage.value
        if (msg != null) {
            val message = msg.message
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, msg.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
