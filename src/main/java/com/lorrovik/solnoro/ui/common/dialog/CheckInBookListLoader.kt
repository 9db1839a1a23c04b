/*
 * Loads the book list on the IO dispatcher, marks the book that matches the current check-in
 * record, and shows a book selector as a child dialog of the check-in dialog. The companion
 * functions configure that selector and handle its callbacks. The selection callback writes the
 * first book it receives into the view model and the layout, so the view model and the layout
 * always change together.
 */
package com.lorrovik.solnoro.ui.common.dialog

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载书籍列表并展示 [BookSelectorDialog] 给用户。
 *
 * 流程：
 * 1. 在 IO 线程通过书籍仓库加载书籍列表。
 * 2. 若 `viewModel.checkInRecord` 不为空，把与其 ID 相同的书设为勾选，其余取消勾选。
 * 3. 构造 [BookSelectorDialog]：
 *    - 标题 [R.string.str_title_select_check_in_book]；
 *    - 关闭"使用提示"开关；
 *    - 注入选择回调（[showBookList]），把选中的第一本书设为签到书籍。
 *
 * 出错时以 Toast 提示错误信息。
 *
 * @param dialog 签到对话框本体。
 */
internal class CheckInBookListLoader(private val dialog: CheckInDialog) {

    /**
     * Must run in a coroutine while the dialog is attached, because it reads the child fragment
     * manager and, on failure, calls requireContext.
     */
    suspend fun load() {
        try {
            val repository = dialog.lazyHelper.value
            // withContext resumes on the caller's dispatcher, so the list marking and dialog setup
            // below run back on that context.
            val bookList = withContext(Dispatchers.IO) {
                repository.getBooks()
            }
            val checkInBook = dialog.viewModel.checkInRecord
            // When there is no record, the isChecked flags stay as the repository returned them;
            // with record id 7 and books 3, 7 and 9, only book 7 ends up checked.
            if (checkInBook != null) {
                bookList.forEach { book -> book.isChecked = book.id == checkInBook.id }
            }
            val bookSelectorDialog = BookSelectorDialog()
            val childFmManager = dialog.childFragmentManager
            // Setup happens before show, so the title, books and callbacks are in place when the
            // selector is created.
            bookSelectorDialog.setupBookSelector(bookList, dialog)
            bookSelectorDialog.show(childFmManager, "BookSelectorDialog")
        } catch (throwable: Exception) {
            // If no message can be derived, the error passes silently with no toast.
            AppUtils.getErrorMessage(throwable)?.let {
                AppUtils.showToast(dialog.requireContext(), it)
            }
        }
    }

    private companion object {
        fun BookSelectorDialog.setupBookSelector(bookList: List<Book>, dialog: CheckInDialog) {
            titleResId = R.string.str_title_select_check_in_book
            shouldShowUseTip = false
            addBooks(bookList)
            selectionCallback = { selectorDialog, selectedIds, books ->
                showBookList(dialog, selectorDialog, selectedIds, books)
            }
            // Confirm and cancel both close the selector.
            BookSelectorDialog.setPrimaryAction(this) { hideLoading(it) }
            BookSelectorDialog.setSecondaryAction(this) { hideLoadingOnError(it) }
        }

        fun showBookList(
            dialog: CheckInDialog,
            bookSelectorDialog: BookSelectorDialog,
            selectedIds: IntArray,
            bookList: List<Book>
        ) {
            // An empty selection leaves the current check-in record unchanged.
            if (bookList.isEmpty()) return
            dialog.viewModel.checkInRecord = bookList[0]
            // The non-null assertion reads back the value stored on the previous line.
            dialog.layout.setBook(dialog.viewModel.checkInRecord!!)
        }

        fun hideLoading(bookSelectorDialog: BookSelectorDialog) {
            bookSelectorDialog.dismiss()
        }

        /**
         * Behaves exactly like hideLoading: it only dismisses the selector.
         */
        fun hideLoadingOnError(bookSelectorDialog: BookSelectorDialog) {
            bookSelectorDialog.dismiss()
        }
    }
}
