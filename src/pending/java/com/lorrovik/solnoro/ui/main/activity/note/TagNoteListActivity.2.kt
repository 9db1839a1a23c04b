package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.ResultState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState

class TagNoteListActivity : BaseActivity() {

    enum class ListMode {
        Normal,
        Search,
        MultiSelect
    }

    @Composable
    fun NoteListContent(
        noteList: List<BookNote>,
        searchKey: String,
        paginationState: SegmentedControlState<Pagination>,
        menuList: List<MenuItem>,
        listState: LazyListState,
        contentPadding: Int,
        topContentPadding: Int,
        forceLoadMore: Boolean,
        selectedNoteIds: Set<Long>,
        selectedPaginationIndex: Float,
        selectedSortIndex: Float,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Copied into a local val so the `is` checks below smart-cast it; ErrorView receives
            // it as an ErrorResult.
            val mode = paginationState.mode
            // Order matters: error and loading win over the list, so a stale noteList never shows
            // while a request fails or reloads.
            when {
                mode is ErrorResult -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        ErrorView(error = mode)
                    }
                }

                mode is LoadingState -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        Loading()
                    }
                }

                // A loaded but empty list shows a placeholder instead of the list
                mode is ResultState && noteList.isEmpty() -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        // A non-empty search key means the empty result came from a search, so the
                        // keywords are echoed instead of the generic hint.
                        if (searchKey.isNotEmpty()) {
                            SearchResultEmpty(keywords = searchKey)
                        } else {
                            EmptyView(hint = "去书架添加一些笔记吧~")
                        }
                    }
                }

                else -> {
                    // Reached for a non-empty result and for any mode not matched above, so the
                    // list is drawn by default.
                    NoteListContentPreview(
                        modifier = Modifier.fillMaxSize(),
                        noteList = noteList,
                        searchKey = searchKey,
                        paginationState = paginationState,
                        menuList = menuList,
                        listState = listState,
                        contentPadding = contentPadding,
                        topContentPadding = topContentPadding,
                        forceLoadMore = forceLoadMore,
                        selectedNoteIds = selectedNoteIds,
                        selectedPaginationIndex = selectedPaginationIndex,
                        selectedSortIndex = selectedSortIndex,
                    )
                }
            }
        }
    }

}
