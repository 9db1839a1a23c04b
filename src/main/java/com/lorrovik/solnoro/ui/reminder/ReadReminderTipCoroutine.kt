/*
 * Requests storage permission through the helper and passes it a callback that opens the read plan
 * screen for the same book.
 */
package com.lorrovik.solnoro.ui.reminder

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper

internal suspend fun FragmentActivity.ReadReminderTipCoroutine(bookId: Long) {
    StoragePermissionHelper.launchStoragePermissionRequest(this, getString(2131888789)) {
        OpenReadPlanCoroutine(bookId)
    }
}
