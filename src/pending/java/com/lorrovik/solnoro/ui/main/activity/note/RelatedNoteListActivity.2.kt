package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.util3.EmptyContent
import app.ui.util3.ErrorMessage
import app.ui.util3.LoadingContent
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.PagingFetchDataState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState

class RelatedNoteListActivity : BaseActivity() {
    // Shows the first-page loading view, the error view, the empty view or the note list.
    @Composable
    fun RelatedNoteContent(
        noteList: List<*>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        bookId: Int
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // Only a first-page load replaces the screen with the loading view; loading a
                // later page falls through, so the notes already fetched stay visible.
                paginationState.mode is LoadingState && paginationState.isFirstPage -> {
                    LoadingContent(text = stringResource(R.string.book_core_loading))
                }
                // Checked before emptiness, so a failed fetch shows the error rather than the
                // empty view even when no notes arrived.
                paginationState.mode is PagingFetchDataState.Error -> ErrorMessage(
                    exception = Exception((paginationState.mode as PagingFetchDataState.Error).exception)
                )
                // Reached only when no first-page load is running and no error is set.
                noteList.isEmpty() -> {
                    EmptyContent(text = stringResource(R.string.note_core_empty))
                }
                else -> {
                    // Gets the pagination state too, so the list can react to loading of later
                    // pages.
                    NoteListContent(
                        modifier = Modifier.fillMaxSize(),
                        noteList = noteList,
                        bookId = bookId,
                        paginationState = paginationState,
                        listState = listState
                    )
                }
            }
        }
    }

}
