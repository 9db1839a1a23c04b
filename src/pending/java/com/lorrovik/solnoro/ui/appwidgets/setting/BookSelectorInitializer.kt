/*
 * Sets up a BookSelectorDialog for the note widget settings screen, acting as a function applied
 * to the dialog. It gives the dialog the book list and keyword, then wires callbacks that write
 * into the activity's viewModel. Selection changes fill selectedBookIds, and confirming copies
 * those ids into widgetSetting.bookIds and shows the matching books.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog

/**
 * 封装笔记小部件的书籍选择弹窗初始化逻辑。
 */
class BookSelectorInitializer(
    private val books: List<AuthorBookItem>,
    private val keyword: String,
    private val activity: UnProtectedNoteWidgetSettingActivity,
) : (BookSelectorDialog) -> Unit {
    override fun invoke(dialog: BookSelectorDialog) {
        dialog.setTitle(2131887694)
        dialog.setBooks(books)
        dialog.setKeyword(keyword) { value ->
            activity.viewModel.keyword = value
        }
        // Does nothing while the activity is restoring, so the stored keyword and selection are
        // kept in that case.
        dialog.onClearKeyword = {
            if (!activity.isRestoring) {
                activity.viewModel.keyword = ""
                activity.viewModel.selectAll = false
                activity.viewModel.selectedBookIds.clear()
            }
        }
        dialog.onConfirmSelection {
            // Clears the list first, so the saved ids match the current selection exactly and are
            // not merged with earlier ones.
            activity.viewModel.widgetSetting.bookIds.apply {
                clear()
                addAll(activity.viewModel.selectedBookIds)
            }
            activity.updateSelectedBooks(activity.viewModel.allBooks.filter { book ->
                book.id in activity.viewModel.selectedBookIds
            })
            it.dismiss(animationEnable = false, immediately = false)
        }
        dialog.onDismissAction {
            it.dismiss(animationEnable = false, immediately = false)
        }
        dialog.onMarkSelectionChanged = {
            activity.viewModel.selectAll = true
        }
        // Replaces the stored ids on each callback, so an empty item list leaves no book selected.
        dialog.onItemsSelected = { _, _, items ->
            activity.viewModel.selectedBookIds.run {
                clear()
                addAll(items.map { it.id })
            }
        }
    }
}
