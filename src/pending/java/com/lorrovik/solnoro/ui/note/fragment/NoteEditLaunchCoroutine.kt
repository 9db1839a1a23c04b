/*
 * Requests an edit session for the note's id and explanation text, then starts the returned intent
 * or reports failure.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

internal suspend fun NoteViewFragment.noteEditLaunch(target: Note, aiExplain: String) {
    val result = NoteEditActivity.startEditSession(
        requireContext(),
        target.id,
        aiExplain,
    )
    result.onSuccess { launchIntent ->
        startActivity(launchIntent)
    }
    // Any failure shows a fixed message instead of opening the editor.
    result.onFailure {
        showMessage(getString(R.string.edit_open_failed))
    }
}
