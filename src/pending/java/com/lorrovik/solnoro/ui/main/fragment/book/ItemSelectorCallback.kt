/*
 * Resets the book fragment's view model when invoked with the dialog, leaving the query alone
 * during a search.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Clears the selection state kept in the fragment's view model
class ItemSelectorCallback(private val fragment: BookDisplayFragment) :
    Function1<ItemSelectorDialog, Unit> {
    override fun invoke(dialog: ItemSelectorDialog) {
        val viewModel = fragment.viewModel
        // An empty array, not null, so readers of selectedIds get zero ids.
        viewModel.selectedIds = IntArray(0)
        viewModel.isSelecting = false
        // The query is cleared only when no search is active.
        if (!fragment.isSearching) {
            fragment.viewModel.query = ""
        }
    }
}
