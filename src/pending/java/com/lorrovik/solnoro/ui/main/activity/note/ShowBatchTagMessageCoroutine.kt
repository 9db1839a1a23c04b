/*
 * Shows the current message as a toast and returns without doing anything when no message is set.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.utils.AppUtils

internal suspend fun ShowBatchTagMessageCoroutine(activity: TagNoteListActivity) {
    val message = activity.noteState.messageUiState
        ?: return
    AppUtils.showToast(activity, message.message)
}
