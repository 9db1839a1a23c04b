/*
 * Stands in for many no-argument fragment callbacks by switching on an integer mode. Modes 0 to 7
 * act on the fragment's view model, activity, AI state or presenter jobs and return Unit. Any
 * other mode inflates a header binding from the fragment's layout inflater and returns it.
 */
package com.lorrovik.solnoro.ui.note.fragment

import aistate.AIServiceUiState
import aistate.AISummaryEvent
import aistate.AISummaryPageUiState
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.ui.setting.activity.settingItemStyleE
import databinding.HeaderContentNoteBinding

// One of the fragment's no-argument callbacks, picked by mode.
class NoteViewActionLambda(@JvmField val fragment: NoteViewFragment, @JvmField val mode: Int) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            val viewModel = fragment.viewModel
            if (viewModel.hasPendingContent) {
                fragment.showContent(viewModel.pendingContent)
            }
            Unit
        }

        1 -> {
            // Modes 1, 4 and 6 all run this same activity call.
            fragment.requireActivity().settingItemStyleE()
            Unit
        }

        // Reset the state, then stop the running job.
        2 -> {
            fragment.aiViewService.uiState.value = AIServiceUiState.IDLE
            (fragment.presenter as NoteViewPresenter).saveJob?.cancel()
            Unit
        }

        3 -> {
            fragment.viewModel.dropdownMenuActionState.setExpanded(false)
            Unit
        }

        4 -> {
            fragment.requireActivity().settingItemStyleE()
            Unit
        }

        5 -> {
            // This posts CANCEL before cancelling loadJob; the safe call skips a null job.
            fragment.viewModel.dataHolder.event.value = AISummaryEvent.CANCEL
            (fragment.presenter as NoteViewPresenter).loadJob?.cancel()
            Unit
        }

        6 -> {
            fragment.requireActivity().settingItemStyleE()
            Unit
        }

        7 -> {
            // This sets the page state to IDLE before cancelling detailJob.
            fragment.getNoteViewState().uiState.value = AISummaryPageUiState.IDLE
            (fragment.presenter as NoteViewPresenter).detailJob?.cancel()
            Unit
        }

        else -> HeaderContentNoteBinding.inflate(fragment.layoutInflater)
    }

}
