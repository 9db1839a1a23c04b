package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState

class TagNoteListActivity : BaseActivity() {

    /** 三位一体的状态机 */
    enum class ListMode { Normal, Search, MultiSelect }

    /** Shows a placeholder while loading, on error or when empty, and the note list otherwise. */
    @Composable
    fun renderNoteList(
        noteList: List<NoteWithRelation>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        menuList: List<*>,
        orderCount: Int,
        selectedCount: Int,
        inSelectMode: Boolean,
        selectedNoteIds: Set<Long>,
        blurTopContentInsets: Dp,
        blurBottomContentInsets: Dp,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The first matching branch wins, so this order decides which placeholder shows.
            // Anything not caught here, including loading a later page, renders the list.
            when {
                // Only the first page gets the full-screen spinner. Later pages fall through, so
                // rows already loaded stay on screen.
                paginationState.getMode() is LoadingState && paginationState.isFirstPage() ->
                    StateContainer(Modifier.fillMaxSize()) { LoadingIndicator() }
                // An error replaces the whole list, whatever page it came from.
                paginationState.getMode() is ErrorResult ->
                    StateContainer(Modifier.fillMaxSize()) { ErrorContent(paginationState) }
                // An EmptyState mode with rows already present still falls through to the list.
                paginationState.getMode() is EmptyState && noteList.isEmpty() ->
                    StateContainer(Modifier.fillMaxSize()) { EmptyContent() }
                else ->
                    NoteListContent(
                        modifier = Modifier.fillMaxSize(),
                        data = noteList,
                        state = paginationState,
                        lazyListState = listState,
                        menuList = menuList,
                        orderCount = orderCount,
                        selectedCount = selectedCount,
                        inSelectMode = inSelectMode,
                        selectedIds = selectedNoteIds,
                        blurTopContentInsets = blurTopContentInsets,
                        blurBottomContentInsets = blurBottomContentInsets,
                    )
            }
        }
    }
}
