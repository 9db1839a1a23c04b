/*
 * Handles dialog callbacks from the note review fragment. When callbackType is 0, it matches the
 * chosen option text against string resources, asks the fragment's presenter (cast to
 * NotePresenter) to act on the view model's current note, then dismisses the dialog. Any other
 * type stores the selected indices in the view model.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter

/**
 * 笔记点评页面的各种对话框回调.
 */
class NoteReviewDialogCallback(
    @JvmField val noteReviewFragment: NoteReviewFragment,
    // 0: option list of the material dialog, otherwise: item selector dialog
    @JvmField val callbackType: Int
) : Function3<Any?, Any?, Any?, Unit> {


    /**
     * The arguments are untyped, and their meaning depends on callbackType; a wrong argument type
     * fails at the casts.
     */
    override fun invoke(t1: Any?, t2: Any?, t3: Any?) {
        when (callbackType) {
            0 -> {
                val dialog = t1 as MaterialDialog


                val content = t3
                // Options are matched by displayed text, so text matching none of the three
                // strings triggers no action.
                when (content) {
                    noteReviewFragment.getString(R.string.note_review_option_send_inbox) -> {
                        // A null currentNote skips the presenter call.
                        noteReviewFragment.viewModel.currentNote?.let {
                            (noteReviewFragment.presenter as NotePresenter).inboxNoteSubmit(it)
                        }
                    }

                    noteReviewFragment.getString(R.string.note_review_option_modify_note) -> {
                        noteReviewFragment.viewModel.currentNote?.let {
                            (noteReviewFragment.presenter as NotePresenter).updateNote(it)
                        }
                    }

                    noteReviewFragment.getString(R.string.note_review_option_send_flomo) -> {
                        noteReviewFragment.viewModel.currentNote?.let {
                            (noteReviewFragment.presenter as NotePresenter).flomoNoteSubmit(it)
                        }
                    }
                }
                // The dialog is dismissed even when no option matched or no note was set.
                dialog.dismiss()
            }

            else -> {
                // Remember the indices chosen in the item selector
                noteReviewFragment.viewModel.selectedIndices = t2 as IntArray
            }
        }
    }
}
