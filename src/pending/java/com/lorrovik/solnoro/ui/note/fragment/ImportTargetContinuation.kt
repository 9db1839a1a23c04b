/*
 * Maps the chosen import menu label to a deleteNotes call on the view model, giving it the visible
 * notes, a source name, a localized hint and a lambda object for that source.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.FlomoRecordSuspendLambda
import com.lorrovik.solnoro.viewmodel.note.NoteSyncDelayLambda
import com.lorrovik.solnoro.viewmodel.note.TimedNoteSyncLambda
import app.network2.StringResources

suspend fun NotesFragment.importTarget(text: CharSequence) {
    // Each branch matches only when text equals the current localized label, so text that matches
    // none of the three makes no call.
    when (text) {
        getString(R.string.import_flomo) -> {
            noteViewModel.deleteNotes(
                noteViewModel.visibleNoteList,
                "Flomo",
                StringResources.getString(R.string.text_flomo_import_hint),
                FlomoRecordSuspendLambda(noteViewModel, null)
            )
        }
        getString(R.string.import_writeathon) -> {
            noteViewModel.deleteNotes(
                noteViewModel.visibleNoteList,
                "Writeathon",
                StringResources.getString(R.string.text_writeathon_import_hint),
                TimedNoteSyncLambda(noteViewModel, null)
            )
        }
        getString(R.string.generic_inbox) -> {
            noteViewModel.deleteNotes(
                noteViewModel.visibleNoteList,
                "InBox",
                StringResources.getString(R.string.text_inbox_import_hint),
                NoteSyncDelayLambda(noteViewModel, null)
            )
        }
    }
}
