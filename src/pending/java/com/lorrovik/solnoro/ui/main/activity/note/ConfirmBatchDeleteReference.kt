/*
 * Starts deletion on the view model's scope, but only when a current note exists and no preview is
 * running.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import kotlinx.coroutines.launch

internal class ConfirmBatchDeleteReference(
    private val viewModel: NoteListViewModel,
) : () -> Unit {
    override fun invoke() {
        val current = viewModel.currentNote ?: return
        if (viewModel.preview.isRunning) return

        // The launch is bound to the view model's lifetime, not the caller's.
        viewModel.viewModelScope.launch(block = DeleteNotesContinuation(viewModel, current, null))
    }
}
