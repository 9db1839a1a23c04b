/*
 * Loads selector items, then loads books for the zone name in REPLACE mode, passing a callback
 * that calls reloadBookList.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.data.repository.ChapterWriteMode

internal suspend fun ReplaceBookListContinuation(fragment: DefaultBookListFragment) {
    val items = fragment.viewModel.loadSelectorItems()
    fragment.loadBooks(items, fragment.viewModel.zoneName, ChapterWriteMode.REPLACE, { fragment.viewModel.reloadBookList() })
}
