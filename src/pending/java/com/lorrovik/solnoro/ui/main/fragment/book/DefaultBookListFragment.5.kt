package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import bookgrid.bookCellSize
import bookgrid.bookColumnCount
import com.lorrovik.solnoro.service.work.ContextAction
import com.lorrovik.solnoro.viewmodel.book.BookListFailed
import com.lorrovik.solnoro.viewmodel.book.BookListLoaded
import com.lorrovik.solnoro.viewmodel.book.BookListLoading
import com.lorrovik.solnoro.viewmodel.book.SectionListFailed
import com.lorrovik.solnoro.viewmodel.book.SectionListLoaded
import com.lorrovik.solnoro.viewmodel.book.SectionListLoading
import composeres.resString
import statusview.EmptyView
import statusview.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import statusview.SearchEmptyView

class DefaultBookListFragment : Fragment() {

    // Shows the sectioned or the flat book list, depending on the display setting,
    // with loading, error and empty states for each.
    @Composable
    fun BookListContent(
        onFlatListItem: ((Any) -> Unit)?,
        onFlatListAction: (() -> Unit)?,
        isSelected: (Any) -> Boolean,
        onBookClick: (Any) -> Unit,
        onGroupClick: (Any) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (Any) -> Unit,
        onCancelPin: (Any) -> Unit,
        onAddNote: (Any) -> Unit,
        onEditBook: (Any) -> Unit,
        onStartReadTiming: (Any) -> Unit,
        onStartReadingDetail: (Any) -> Unit,
        onStartReadingRecords: (Any) -> Unit,
        onBookAction: (Any, Any) -> Unit,
        onDelete: (Any) -> Unit,
    ) {
        val context = LocalContext.current
        // The setting is read on every composition, and only the matching result is read. Toggling
        // it switches which state this composable follows.
        val enableSection = viewModel.displaySetting.isEnableSection
        if (enableSection) {
            // Binding the result to value lets each branch smart-cast it, so books and message can
            // be read without casts.
            when (val value = viewModel.listState.sectionResult.value) {
                is SectionListLoaded -> {
                    val list = value.books
                    // An empty loaded list is never handed to SectionedBookList. It goes to the
                    // empty or search-empty view instead, so the list composable can assume it has
                    // items.
                    if (list.isNotEmpty()) {
                        SectionedBookList(
                            list,
                            viewModel.listState.sectionState,
                            viewModel.displaySetting.getCurrUsedBookSortCriteria().id,
                            viewModel.displaySetting.itemStyle,
                            bookColumnCount(viewModel.displaySetting, context, viewModel.displaySetting.itemStyle),
                            bookCellSize(context),
                            viewModel.listState.searchKeyword(),
                            viewModel.listState.countState.intValue,
                            viewModel.listState.selectedItems.value,
                            viewModel.listState.isEditMode(),
                            isSelected,
                            onBookClick,
                            onGroupClick,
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
                        // No search keyword: plain empty view; otherwise the search found nothing
                        if (viewModel.listState.searchKeyword().isBlank()) {
                            val text = resString(2131886167)
                            // remember(context) keeps one ContextAction across recompositions, so
                            // EmptyView gets the same onClick each time. A new one is built only
                            // when the context changes. The sectioned branch passes 3 and the flat
                            // branch passes 4, so the two empty states stay distinct.
                            val onClick = remember(context) { ContextAction(context, 3) }
                            EmptyView(text = text, onClick = onClick)
                        } else {
                            SearchEmptyView(keyword = viewModel.listState.searchKeyword())
                        }
                    }
                }

                is SectionListLoading -> {
                    LoadingView(text = resString(2131888088))
                }

                is SectionListFailed -> {
                    ErrorView(message = value.message)
                }
            }
        } else {
            val result = viewModel.listState.flatResult()
            // Any flat result other than loaded, loading or failed falls through to the empty else
            // branch and draws nothing.
            when (result) {
                is BookListLoaded -> {
                    val list = result.books
                    if (list.isNotEmpty()) {
                        FlatBookList(
                            list,
                            viewModel.displaySetting.getCurrUsedBookSortCriteria().id,
                            viewModel.displaySetting.itemStyle,
                            bookColumnCount(viewModel.displaySetting, context, viewModel.displaySetting.itemStyle),
                            bookCellSize(context),
                            viewModel.listState.searchKeyword(),
                            viewModel.listState.countState.intValue,
                            viewModel.listState.selectedItems.value,
                            viewModel.listState.isEditMode(),
                            viewModel.listState.isEditMode(),
                            onFlatListItem,
                            onFlatListAction,
                            isSelected,
                            onBookClick,
                            onGroupClick,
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
                        // isBlank treats an empty or whitespace-only keyword as "not searching",
                        // so the plain empty view is shown rather than a search result for spaces.
                        if (viewModel.listState.searchKeyword().isBlank()) {
                            val text = resString(2131886167)
                            // Same as the sectioned empty state, but with 4 instead of 3. Keep the
                            // two values apart when editing either branch.
                            val onClick = remember(context) { ContextAction(context, 4) }
                            EmptyView(text = text, onClick = onClick)
                        } else {
                            SearchEmptyView(keyword = viewModel.listState.searchKeyword())
                        }
                    }
                }

                is BookListLoading -> {
                    LoadingView(text = resString(2131888088))
                }

                is BookListFailed -> {
                    ErrorView(message = result.message)
                }

                else -> {}
            }
        }
    }
}
