/*
 * Acts as a no-argument callback that clears the view model's pending chapter deletion.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.note.NoteViewModel3

/**
 * 绑定 NoteViewModel3.dismissChapterDeleteConfirm 的回调。
 */
internal class DismissChapterDeleteConfirmFunction(
    private val viewModel: NoteViewModel3,
) : () -> Unit {
    override fun invoke() {
        // While the delete state has a special item, the pending deletion stays as it is.
        if (viewModel.chapterViewModel.deleteState.hasSpecialItem()) return
        viewModel.pendingChapterDelete.value = null
    }
}
