/*
 * Forwards the given book to viewModel.saveBook with no other work.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Book

internal suspend fun RelevantListFragment.saveBook(book: Book) {
    viewModel.saveBook(book)
}
