/*
 * Opens a category item's book, choosing the book info screen or the note manager from its deleted
 * flag and the current chapter id.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

internal class RelevantBookOpener(
    private val fragment: RelevantListFragment,
) : (CategoryContent) -> Unit {

    override fun invoke(content: CategoryContent) {
        // Items without a book do nothing.
        val book = content.contentBook ?: return
        val isNormalState = book.isDeleted != 1
        val isCurrentBookId = fragment.viewModel.chapterId == book.id
        // Deleted books, or the current chapter's book, go to book info, which opens in edit mode
        // only when the book is deleted.
        if (!isNormalState || isCurrentBookId) {
            BookInfoActivity.start(
                fragment.requireActivity(),
                bookId = book.id,
                editMode = book.isDeleted == 1
            )
        } else {
            NoteManagerActivity.start(
                fragment.requireContext(),
                bookId = book.id,
                editMode = false
            )
        }
    }
}
