/*
 * Sets up a BookSelectorDialog when invoked as a function: it fills in the title, books and
 * keyword, then links the dialog's callbacks to the activity's viewModel. Selecting items replaces
 * selectedIds, and confirming copies them into config.bookIds and shows the matching books.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog

class BookSelectorConfigurer(private val books: List<AuthorBookItem>, private val keyword: String,private val activity: NoteWidgetSettingActivity) :
    (BookSelectorDialog) -> Unit {
    override fun invoke(dialog: BookSelectorDialog) {
        dialog.setTitle(R.string.title_select_note_by_book)
        dialog.setBooks(books)
        // Each keyword the dialog reports is stored on the viewModel.
        dialog.setKeyword(keyword) { key ->
            activity.viewModel.keyword = key
        }
        dialog.onDismiss = {
            if(!activity.searchEnabled){
                activity.viewModel.keyword = ""
                activity.viewModel.searching = false
                activity.viewModel.selectedIds.clear()
            }
        }
        dialog.onSearch = {
            activity.viewModel.searching = true
        }
        dialog.onClose {
            it.dismiss()
        }
        dialog.onConfirm {
            // Clearing first makes bookIds equal to the selection, e.g. old [1,2] with selection
            // [3] gives [3].
            activity.viewModel.config.bookIds.clear()
            activity.viewModel.config.bookIds.addAll(activity.viewModel.selectedIds)
            // 通过id找到对应的书籍
            val selectedBooks = activity.viewModel.books.filter { book ->
                activity.viewModel.selectedIds.contains(book.id)
            }
            // Books are matched in viewModel.books, not in the list given to the dialog.
            activity.showBooks(selectedBooks)
            it.dismiss()
        }
        // Each selection event replaces selectedIds rather than adding to it.
        dialog.onItemsSelected = { _, _, items ->
            activity.viewModel.selectedIds.clear()
            activity.viewModel.selectedIds.addAll(items.map { book ->
                book.id
            })
        }
    }
}
