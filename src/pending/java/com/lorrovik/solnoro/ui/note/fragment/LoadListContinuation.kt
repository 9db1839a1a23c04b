/*
 * Sets isListLoaded only when viewModel.loadList returns a non-null result.
 */
package com.lorrovik.solnoro.ui.note.fragment

private suspend fun RelevantListFragment.loadList() {
    viewModel.loadList() ?: return
    viewModel.isListLoaded.value = true
}
