/*
 * Loads the book list and, unless that yields null, builds a book selector dialog with the view
 * model's last text as the selected name, wires its select, add, long-click, edit and delete
 * callbacks, and shows it.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher

suspend fun NotesFragment.showBookSelector() {
    // A null result returns early, so no dialog is built or shown.
    val snapshot = noteViewModel.loadBooks() ?: return
    val text = noteViewModel.lastText
    val dialog = BookSelectorDialog()
    val manager = requireActivity().supportFragmentManager
    dialog.setTitleRes(2131888133)
    dialog.setSelectedBookName(text, NotesFragmentAction(this, 15))
    dialog.setBookList(snapshot)
    dialog.onBookSelected = BookSelectedAction(this, 1)
    BookSelectorDialog.setOnAddListener(dialog, StatisticsActionContinuation(21, this, dialog))
    BookSelectorDialog.setOnLongClickListener(dialog, ActionDispatcher(17))
    dialog.onBookEdit = NotesFragmentAction(this, 17)
    dialog.onBookDelete = NotesFragmentAction(this, 18)
    dialog.show(manager, "BookSelectorDialog")
}
