/*
 * Requests storage permission with the album-selection hint, passing a callback that runs
 * NoteReviewSettingPermissionCoroutine for this activity.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R

suspend fun NoteReviewSettingDialogCoroutine(activity: NoteReviewSettingActivity) {
    AppUtils.launchStoragePermissionRequest(
      activity,
      activity.getString(R.string.str_album_selection_permission_hint)
    ) {
        NoteReviewSettingPermissionCoroutine(activity)
      }
}
