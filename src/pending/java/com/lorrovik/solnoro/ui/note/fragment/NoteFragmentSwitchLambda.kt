/*
 * Wraps a fragment action as a no-argument function; the id given at construction picks which
 * branch each invoke call runs.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.note.noteAction
import kotlinx.coroutines.launch

/**
 * Runs one of several [NotesFragment] actions, chosen by [`$defaultDispatchId`].
 */
class NoteFragmentSwitchLambda(
    val `$fragment`: NotesFragment,
    val `$defaultDispatchId`: Int
) : () -> Any {
    /**
     * Returns a new TtsSpeaker for 0, Unit for 1 through 5, and the result of
     * updateChapterSelection or updateItemSelection for 6 or any other id.
     */
    override fun invoke(): Any {
        return when (`$defaultDispatchId`) {
            0 -> {
                TtsSpeaker(`$fragment`.requireActivity())
            }

            // If the host activity is not a NoteManagerActivity, nothing is reloaded.
            1 -> {
                (`$fragment`.activity as? NoteManagerActivity)?.onRequestBookInfoReload()
                Unit
            }

            2 -> {
                val viewModel = `$fragment`.notesViewModel
                val bookId = `$fragment`.noteViewModel.bookId
                // The pending chapter delete runs only when no task is running and a value is
                // pending, inside the view model's scope.
                if (!viewModel.taskState.status.isRunning()) {
                    val value = viewModel.pendingChapterDelete.value
                    if (value != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.noteAction(value, bookId)
                        }
                    }
                }
                Unit
            }

            3 -> {
                `$fragment`.sharedViewModel.scrollChapterToCenterEvent.value = ""
                Unit
            }

            4 -> {
                `$fragment`.sharedViewModel.scrollBookToCenterEvent.value = ""
                Unit
            }

            5 -> {
                // The top-button handler suspends, so it runs in a coroutine tied to the
                // fragment's lifecycle.
                `$fragment`.lifecycleScope.launch {
                    `$fragment`.onNoteTopButtonClick()
                }
                Unit
            }

            6 -> {
                `$fragment`.updateChapterSelection()
            }

            else -> {
                `$fragment`.updateItemSelection()
            }
        }
    }
}
