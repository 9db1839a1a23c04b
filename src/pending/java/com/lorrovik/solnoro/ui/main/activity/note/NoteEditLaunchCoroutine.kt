/*
 * Starts an edit session for the note with the given explanation text; on success the resulting
 * intent is launched from the activity, and on failure a short toast is shown instead.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import android.widget.Toast
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

internal suspend fun NoteEditLaunchCoroutine(
    activity: TagNoteListActivity,
    note: Note,
    aiExplain: String,
) {
    NoteEditActivity.startEditSession(activity, note.id, aiExplain)
        .onSuccess(activity::startActivity)
        .onFailure {
            val message = activity.getString(2131887047)
            // The failure toast is skipped entirely when the looked-up string is empty.
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
}
