/*
 * Shows the view model's dialog message in a dialog, but only when one is set.
 */
package com.lorrovik.solnoro.ui.note.fragment

internal suspend fun NoteViewFragment.noteViewAiCheck() {
    if (mNoteViewModel.dialogMessage != null) {
        showDialog(mNoteViewModel.dialogMessage!!.message)
    }
}
