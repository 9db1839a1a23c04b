/*
 * Asks for storage permission with a hint message. The callback then builds a media task helper,
 * sets its package-name task type, dispatches a take-picture intent with request code 1011, and
 * stores the helper on the activity as pendingImage.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.common.utils.launchStoragePermissionRequest
import com.lorrovik.solnoro.R
import app.media.MediaTaskHelper
import task.PackageNameTask

suspend fun NotesMergeActivity.storagePermissionContinuation() {
    val message = getString(R.string.permission_request_storage_hint)
    launchStoragePermissionRequest(message) {
        MediaTaskHelper(this).apply {
            // The type is set before the dispatch call, so it is already present when the intent
            // is sent.
            type = PackageNameTask("com.lorrovik.solnoro")
            dispatchTakePictureIntent(
                activity = this@storagePermissionContinuation,
                requestCode = 1011
            )
            pendingImage = this
        }
    }
}
