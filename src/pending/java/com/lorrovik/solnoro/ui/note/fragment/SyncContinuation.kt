/*
 * Calls viewModel.reload with whether a category is current, then dispatchPendingCategory.
 */
package com.lorrovik.solnoro.ui.note.fragment

private suspend fun RelevantListFragment.sync() {
    viewModel.reload(viewModel.hasCurrentCategory())
    dispatchPendingCategory()
}
