/*
 * Suspending callable that runs the WeRead content check for one note with the given activity.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper

internal class NoteTagLoadCoroutine(
    private val activity: TagNoteListActivity,
    private val note: Note,
) {
    suspend operator fun invoke() {
        WeReadHelper.hasWeReadContent(activity, note.id)
    }
}
