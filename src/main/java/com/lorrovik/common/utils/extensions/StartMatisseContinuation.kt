/*
 * Provides a picker launch on a Fragment, and startMatisse passes that launch as the callback of a
 * permission check run against the fragment's activity.
 */
package com.lorrovik.common.utils.extensions

import androidx.fragment.app.Fragment
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.common.utils.checkCalendarPermission

fun Fragment.launchMatisse(
    maxSelectable: Int,
    capture: Boolean
) {
    ZipUtils.openPicker(null, this, maxSelectable, capture)
}

suspend fun startMatisse(
    fragment: Fragment,
    permissionExplain: String,
    maxSelectable: Int,
    capture: Boolean
) {
    // requireActivity throws if the fragment is not attached, so startMatisse should only be
    // called while it is attached.
    AppUtils.checkCalendarPermission(fragment.requireActivity(), permissionExplain) {
        fragment.launchMatisse(maxSelectable, capture)
    }
}
