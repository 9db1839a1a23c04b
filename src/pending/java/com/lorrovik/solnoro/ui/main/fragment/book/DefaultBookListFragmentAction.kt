/*
 * A no-argument action bound to a fragment and an index. When invoked, it either clears the view
 * model's flag state or opens the move dialog for the selected items.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import mode.ModeEnum

class DefaultBookListFragmentAction(
    val fragment: DefaultBookListFragment,
    val index: Int
) : () -> Unit {

    private fun resetFlagState() {
        fragment.viewModel().stateHolder.flagState = ModeEnum.NONE
    }

    private fun moveSelectedBooks() {
        fragment.viewModel().showDialog(
            selectedBookDataList = fragment.viewModel().stateHolder.items,
            isGroupSelect = fragment.viewModel().stateHolder.isGroupSelected,
        )
        // Action state is cleared right after the dialog is requested, not when the dialog closes.
        fragment.viewModel().stateHolder.actionState = ModeEnum.NONE
    }

    // Index 0 resets the flag state, any other index moves the selected books
    override fun invoke() {
        when (index) {
            0 -> resetFlagState()
            else -> moveSelectedBooks()
        }
    }
}
