package com.lorrovik.common.utils.extensions

import androidx.fragment.app.FragmentActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * Opens the image picker over [activity] for up to [maxSelectable] images; the paths come back to
 * the activity's onActivityResult with request code 24 ("extra_result_selection_path"). The camera
 * entry needs a capture provider that the app does not declare, so [capture] shows no camera tile.
 */
suspend fun startMatisse(
    activity: FragmentActivity,
    permissionExplain: String,
    maxSelectable: Int,
    capture: Boolean
) {
    Matisse.from(activity)
        .choose(MimeType.ofImage())
        .countable(true)
        .maxSelectable(maxSelectable)
        .forResult(24)
}
