/*
 * Starts picture capture with request code 1011; since apply runs first, cropState is assigned
 * only after dispatch returns.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import app.media.MediaTaskHelper
import app.importer.task.WorkTask

fun NoteReviewSettingPermissionCoroutine(activity: NoteReviewSettingActivity) {
    activity.cropState = MediaTaskHelper(activity).apply {
      type = WorkTask("com.example.app")
      dispatchTakePictureIntent(activity, 1011)
    }
  }
