/*
 * Opens the edit screen for one note with an AI explanation: the suspend call builds an
 * edit-session intent, which is started on success.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R

class LaunchAiExplainCoroutine(
    private val activity: NoteManagerActivity,
    private val note: Note,
    private val aiExplain: String,
) {
    suspend operator fun invoke() {
        NoteEditActivity.startEditSession(
            activity = activity,
            noteId = note.id,
            aiExplain = aiExplain
        ).onSuccess { intent ->
            activity.startActivity(intent)
        }.onFailure {
            // Any failure to build the intent only shows a toast.
            activity.showToast(activity.getString(R.string.error_cannot_load_note))
        }
    }
}
