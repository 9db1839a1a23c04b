/*
 * Shows a dialog for picking books and keeps the view model's selected book ids in step with it.
 * invoke loads the book list, ticks each book whose id is already selected, wires the dialog's
 * callbacks and shows it. The selection callback replaces the shared bookIdsState as the user
 * changes their choice. Confirm persists that state and dismisses the dialog. Cancel only
 * dismisses it, so bookIdsState keeps whatever the selection callback last wrote.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.google.gson.Gson
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import kotlinx.coroutines.CoroutineScope

internal class PaperBookSelectorCoroutine(private val activity: PaperSettingActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadBookList()
        // toList copies the loaded list, so the dialog keeps the same books even if bookList
        // changes later.
        val allBooks = activity.viewModel.bookList.toList()

        for (book in allBooks) {
            // A book is pre-ticked only if its id is already in bookIdsState; every other book is
            // reset to unchecked.
            book.isChecked = activity.viewModel.bookIdsState.contains(book.id)
        }

        val dialog = BookSelectorDialog()
        val fragmentManager = activity.supportFragmentManager
        // The callbacks and books are set before show, so the dialog has them from its first
        // display.
        configureDialog(allBooks, activity, dialog)
        dialog.show(fragmentManager, "BookSelectorDialog")
    }

    private fun configureDialog(
        data: List<Book>,
        activity: PaperSettingActivity,
        dialog: BookSelectorDialog,
    ) {
        dialog.titleResId = R.string.dialog_title_select_book
        dialog.books = data
        // Each change overwrites the whole selection with the ids of the books passed in, rather
        // than adding to it.
        dialog.selectionCallback = { selector, ids, books -> replaceSelectedBooks(activity, selector, ids, books) }
        dialog.confirmCallback = { saveSelectedBookIds(activity, it) }
        dialog.cancelCallback = { dismissDialog(it) }
    }

    companion object {
        fun saveSelectedBookIds(
            activity: PaperSettingActivity,
            dialog: BookSelectorDialog,
        ) {
            // This copy is taken before the clear below, which would otherwise leave nothing to
            // add back or save.
            val bookList = activity.viewModel.bookIdsState.toList()
            // Replace the selection state with a snapshot copy of itself before persisting it
            val state = activity.viewModel.bookIdsState
            state.clear()
            state.addAll(bookList)
            // An empty selection is stored as an empty string; otherwise the ids are saved as one
            // JSON array string.
            activity.viewModel.repository.setPaperBookIds(
                if (bookList.isEmpty()) "" else Gson().toJson(bookList),
            )
            // Runs after the save so the count text matches the stored selection.
            activity.viewModel.refreshBookCountText()
            dialog.dismiss()
        }

        private fun replaceSelectedBooks(
            activity: PaperSettingActivity,
            dialog: BookSelectorDialog?,
            ids: IntArray,
            list: List<Book>,
        ) {
            val state = activity.viewModel.bookIdsState
            state.clear()
            state.addAll(list.map { it.id })
        }

        private fun dismissDialog(dialog: BookSelectorDialog) {
            dialog.dismiss()
        }
    }
}
