package com.lorrovik.common.utils

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.helper.storage.requestStoragePermission

/**
 * Runs [block] once the app may read the user's files (the storage request, explained by [tipMsg]);
 * on refusal [block] does not run. The picker screens call it before they open a gallery.
 */
suspend fun AppUtils.checkCalendarPermission(activity: FragmentActivity, tipMsg: String, block: suspend () -> Unit) =
    requestStoragePermission(block, activity, tipMsg)

/** As [AppUtils.checkCalendarPermission], for this activity. */
suspend fun FragmentActivity.checkCalendarPermission(tipMsg: String, block: suspend () -> Unit) =
    requestStoragePermission(block, this, tipMsg)

