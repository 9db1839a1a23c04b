/*
 * Wraps a note edit activity and an integer action code as a no-argument function. Code 0 returns
 * a new editor binding inflated from the activity's layout inflater. Every other code acts on the
 * activity's view model, presenter or settings and returns Unit.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.setting.activity.openFloatingBallSetting
import ui.binding.NoteEditorBinding
import com.lorrovik.solnoro.ui.compose.components.IdleState

class NoteEditViewInvoker(
    val activity: NoteEditActivity,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                return NoteEditorBinding.inflate(activity.layoutInflater)
            }

            1 -> {
                // The dialog opens only when the view model flag is set, and otherwise action 1
                // does nothing.
                if (activity.viewModel.showTagDialog) {
                    activity.showTagEditDialog(activity.viewModel.tagData)
                }
            }

            2 -> activity.openFloatingBallSetting()
            3 -> {
                // Reset the state and stop the presenter's running job
                activity.getNoteData().state.value = IdleState
                (activity.presenter as NoteEditPresenter2).job?.cancel(null)
            }
            4 -> activity.getEditState().isLoading.value = false
            // The cast throws ClassCastException if the presenter is of any other type.
            5 -> (activity.presenter as NoteEditPresenter2).saveNote()
            else -> NoteEditActivity.finishEdit(activity, true)
        }
        return Unit
    }
}
