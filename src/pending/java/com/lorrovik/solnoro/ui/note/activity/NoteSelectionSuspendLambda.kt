/*
 * When run in a coroutine, shows the activity's book dialog message if one is set; otherwise it
 * does nothing.
 */
package com.lorrovik.solnoro.ui.note.activity

import kotlinx.coroutines.CoroutineScope

class NoteSelectionSuspendLambda(
  private val activity: NoteManagerActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (activity.bookData.dialogMessage != null) {
      activity.showMessage(activity.bookData.dialogMessage!!.message)
    }
  }
}
