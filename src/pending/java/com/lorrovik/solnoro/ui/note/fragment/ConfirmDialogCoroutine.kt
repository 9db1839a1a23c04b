/*
 * Runs a picture capture from the review edit activity: it asks for storage permission with a hint
 * string, and the callback builds a media task, sends the picture intent and stores that task on
 * the activity.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import app.media.MediaTaskHelper
import task.AppPackage

class ConfirmDialogCoroutine(private val activity: ReviewEditActivity) {

    suspend operator fun invoke() {
        val requestMsg = activity.getString(R.string.hint_permissions_take_picture)
        AppUtils.launchStoragePermissionRequest(activity, requestMsg) {
            val mediaTask = MediaTaskHelper(activity).apply { type = AppPackage("com.example.solnoro") }
            // 1011 is the request code delivered back to the activity for the captured image
            mediaTask.dispatchTakePictureIntent(activity, 1011)
            // Set only after the intent is sent, inside the callback.
            activity.photoSource = mediaTask
        }
    }
}
