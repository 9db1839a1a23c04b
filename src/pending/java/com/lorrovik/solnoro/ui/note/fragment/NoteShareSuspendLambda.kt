/*
 * Runs as a suspend block that turns the title picked in the share dialog into a share request.
 * The picked text is compared with three localized titles taken from the fragment. On a match, it
 * calls shareNotes with the view model's notes to share, a target name, a tags hint string and the
 * action object for that target. Text that matches none of the titles does nothing.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.NoteShareFlomoAction
import com.lorrovik.solnoro.viewmodel.note.NoteShareInBoxAction
import com.lorrovik.solnoro.viewmodel.note.NoteShareWriteathonAction
import kotlinx.coroutines.CoroutineScope
import util.ResUtils

/**
 * Shares the notes to the app whose title was picked in the app list dialog.
 */
class NoteShareSuspendLambda(
    private val text: CharSequence,
    private val fragment: NotesFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, picking the Flomo title passes "Flomo", the Flomo tags tip and a
        // NoteShareFlomoAction bound to this same view model.
        if (text == fragment.getString(R.string.notes_share_desc_title_for_flomo)) {
            val viewModel = fragment.viewModel
            viewModel.shareNotes(
                fragment.viewModel.getNotesToShare(), "Flomo",
                ResUtils.getString(R.string.flomo_share_tags_tips), NoteShareFlomoAction(viewModel)
            )
        } else if (text == fragment.getString(R.string.notes_share_desc_title_for_writeathon)) {
            val viewModel = fragment.viewModel
            viewModel.shareNotes(
                fragment.viewModel.getNotesToShare(), "Writeathon",
                ResUtils.getString(R.string.writeathon_share_tags_tips), NoteShareWriteathonAction(viewModel)
            )
        } else if (text == fragment.getString(R.string.notes_share_desc_title_for_inbox)) {
            val viewModel = fragment.viewModel
            viewModel.shareNotes(
                fragment.viewModel.getNotesToShare(), "InBox",
                ResUtils.getString(R.string.inbox_share_tags_tips), NoteShareInBoxAction(viewModel)
            )
        }
    }
}
