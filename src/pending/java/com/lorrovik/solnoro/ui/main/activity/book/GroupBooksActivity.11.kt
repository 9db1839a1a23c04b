package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.book.BookListContent
import com.lorrovik.solnoro.viewmodel.book.BookSectionContent
import com.lorrovik.solnoro.viewmodel.book.EmptyBooksState
import com.lorrovik.solnoro.viewmodel.book.EmptyState
import com.lorrovik.solnoro.viewmodel.book.ErrorResult
import com.lorrovik.solnoro.viewmodel.book.ExceptionResult
import statusview.showEmpty
import statusview.showError
import statusview.showMessage
import statusview.showSnackbar

class GroupBooksActivity : BaseActivity() {

    /**
     * Shows the books of the group either split into sections or as a flat list, depending on the
     * display setting, together with the other states of the loaded result.
     */
    @Composable
    fun GroupBooksContent(
        allSelected: Boolean,
        inEditMode: Boolean,
        userId: Int,
        groupId: Int,
        sortType: Int,
        sortOrder: Int,
        keyword: String,
        sourceType: Int,
        firstLetters: List<Char>,
        showHeader: Boolean,
        onHeaderItemClick: ((BooksEntity) -> Unit)?,
        onHeaderClick: (() -> Unit)?,
        isSelected: (BooksEntity) -> Boolean,
        onBookClick: (BooksEntity) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (BooksEntity) -> Unit,
        onCancelPin: (BooksEntity) -> Unit,
        onAddNote: (BooksEntity) -> Unit,
        onEditBook: (BooksEntity) -> Unit,
        onStartReadTiming: (BooksEntity) -> Unit,
        onStartReadingDetail: (BooksEntity) -> Unit,
        onStartReadingRecords: (BooksEntity) -> Unit,
        onBookAction: (BooksEntity, Int) -> Unit,
        onDelete: (BooksEntity) -> Unit
    ) {
        // The display setting picks the source: sectioned mode reads only bookSectionListRS and
        // flat mode only bookListRS, and each branch matches its own set of result types. Only
        // flat mode gets showHeader and the header callbacks, and only sectioned mode gets
        // firstLetters and sortOrder.
        if (viewModel.displaySetting.isEnableSection) {
            // Any result type not matched here draws nothing for this pass.
            when (val resultBase = viewModel.bookSectionListRS) {
                is BookSectionContent -> {
                    val bookSectionList = resultBase.bookSectionList
                    // A content result can still carry an empty list; that case is handled apart
                    // from EmptyState so the user is offered a way to add a book.
                    if (bookSectionList.isNotEmpty()) {
                        GroupBooksSectionContent(
                            bookSectionList,
                            firstLetters,
                            groupId,
                            userId,
                            sortType,
                            sortOrder,
                            keyword,
                            sourceType,
                            viewModel.selectedBookList,
                            inEditMode,
                            allSelected,
                            isSelected,
                            onBookClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        // A blank error message means the list is simply empty, so a tappable
                        // prompt opening the add-book dialog is shown. A non-blank one is shown as
                        // a snackbar instead of the prompt.
                        if (viewModel.errorMessage.isBlank()) {
                            showMessage(
                                text = stringResource(R.string.app_multiple_state_msg_no_book_found),
                                onClick = { showAddBookDialog() }
                            )
                        } else {
                            showSnackbar(message = viewModel.errorMessage)
                        }
                    }
                }

                is EmptyState -> {
                    // Unlike an empty content list, this state shows a plain message with no add
                    // action.
                    showEmpty(text = stringResource(R.string.app_multiple_state_msg_no_content))
                }

                is ErrorResult -> {
                    showError(error = resultBase.exception)
                }

                else -> Unit
            }
        } else {
            // Any result type not matched here draws nothing for this pass.
            when (val resultBase = viewModel.bookListRS) {
                is BookListContent -> {
                    val bookList = resultBase.bookList
                    // Same empty-list handling as the sectioned branch, so both modes behave alike
                    // when no books match.
                    if (bookList.isNotEmpty()) {
                        GroupBooksListContent(
                            bookList,
                            groupId,
                            userId,
                            sortType,
                            keyword,
                            sourceType,
                            viewModel.selectedBookList,
                            inEditMode,
                            allSelected,
                            showHeader,
                            onHeaderItemClick,
                            onHeaderClick,
                            isSelected,
                            onBookClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        if (viewModel.errorMessage.isBlank()) {
                            showMessage(
                                text = stringResource(R.string.app_multiple_state_msg_no_book_found),
                                onClick = { showAddBookDialog() }
                            )
                        } else {
                            showSnackbar(message = viewModel.errorMessage)
                        }
                    }
                }

                is EmptyBooksState -> {
                    // Unlike an empty content list, this state shows a plain message with no add
                    // action.
                    showEmpty(text = stringResource(R.string.app_multiple_state_msg_no_content))
                }

                is ExceptionResult -> {
                    showError(error = resultBase.exception)
                }

                else -> Unit
            }
        }
    }
}
