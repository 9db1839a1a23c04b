/*
 * Requests storage permission with the camera-storage tip; the block given to that request builds
 * a MediaTaskHelper with the app's file provider authority, starts it with request code 1011 and
 * stores it on the activity.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import app.media.MediaTaskHelper
import provider.FileProviderAuthority

internal class ShowToastCoroutine(
    private val activity: RelevantEditActivity,
) {
    suspend operator fun invoke() {
        AppUtils.launchStoragePermissionRequest(activity, activity.getString(R.string.tip_camera_storage)) {
            val helper = MediaTaskHelper(activity)
            helper.authority = FileProviderAuthority("com.lorrovik.solnoro")
            helper.start(activity, 1011)
            activity.mediaTaskHelper = helper
        }
    }
}
