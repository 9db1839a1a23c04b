/*
 * Shows the compose view model's message as a short toast, but only when a compose state exists
 * and its message counts as meaningful.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.lorrovik.common.utils.CancellationUtils

internal suspend fun ComposeMessageToast(activity: NotesMergeActivity) {
    activity.composeViewModel.composeMessageState?.let { state ->
        if (CancellationUtils.hasMeaningfulMessage(state.message)) {
            Toast.makeText(activity.applicationContext, state.message, Toast.LENGTH_SHORT).show()
        }
    }
}
