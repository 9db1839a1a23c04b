/*
 * Opens the note editor for a note with the AI explanation as default content, or reports a load
 * failure.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

internal suspend fun OpenNoteEditContinuation(
    fragment: TimelineFragment,
    n: Note,
    aiExplain: String,
) {
    // On success the fragment starts the returned activity; on failure it shows the load-failed
    // message instead.
    NoteEditActivity.startEditSession(
        context = fragment.requireContext(),
        noteId = n.id,
        defaultContent = aiExplain,
    ).onSuccess { fragment.startActivity(it) }
        .onFailure { fragment.showMessage(fragment.getString(R.string.statistics_note_detail_status_load_failed)) }
}
