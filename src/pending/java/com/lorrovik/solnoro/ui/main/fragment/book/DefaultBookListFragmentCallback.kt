/*
 * A one-argument callback bound to a fragment and an index. It either records a received book id
 * as the selected one or tells the fragment a note changed.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Note

class DefaultBookListFragmentCallback(
    val fragment: DefaultBookListFragment,
    val index: Int
) : (Any?) -> Unit {

    private fun selectBook(bookId: Int) {
        fragment.viewModel().stateHolder.selectedBookId = bookId
    }

    private fun onNoteReceived(note: Note) {
        fragment.onNoteChanged()
    }

    // Index 0 expects an Int, any other index expects a Note
    override fun invoke(p1: Any?) {
        when (index) {
            // The cast throws if p1 is null or of another type than the index expects.
            0 -> selectBook(p1 as Int)
            else -> onNoteReceived(p1 as Note)
        }
    }
}
