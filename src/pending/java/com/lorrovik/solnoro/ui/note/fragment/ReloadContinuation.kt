/*
 * Calls viewModel.loadList, ignoring its result and leaving isListLoaded untouched.
 */
package com.lorrovik.solnoro.ui.note.fragment

private suspend fun RelevantListFragment.reload() {
    viewModel.loadList()
}
