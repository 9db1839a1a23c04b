/*
 * Packages the view model's batch-delete dismissal as a reusable no-argument callback object.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

internal class DismissBatchDeleteReference(
    private val viewModel: NoteListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissBatchDeleteConfirm()
    }
}
