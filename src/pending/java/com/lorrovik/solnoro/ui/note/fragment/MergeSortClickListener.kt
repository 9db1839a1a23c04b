/*
 * Handles the merge-sort dialog's buttons by type. Type 0 clears the chapter value. Any other type
 * commits the current selection, into tagOptions when saving is enabled and into chapterList
 * otherwise. Both paths then reload chapters without marking data changed or updating the title.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.view.View

class MergeSortClickListener(
    val fragment: NotesMergeSortDialogFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 is matched exactly, so every other value, including negatives, takes the commit
        // branch.
        when (type) {
            0 -> {
                fragment.viewModel.chapterLazy.value.setValue("")
                fragment.reloadChapters(dataChanged = false, updateTitle = false)
            }

            else -> {
                val viewModel = fragment.viewModel
                if (viewModel.isSaveEnabled) {
                    viewModel.tagOptions = viewModel.selectedTags
                } else {
                    viewModel.chapterList = viewModel.selectedChapters
                }
                fragment.reloadChapters(dataChanged = false, updateTitle = false)
            }
        }
    }
}
