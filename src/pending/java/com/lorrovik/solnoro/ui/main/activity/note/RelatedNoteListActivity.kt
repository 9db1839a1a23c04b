package com.lorrovik.solnoro.ui.main.activity.note

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.PaginationState
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteListState
import com.lorrovik.solnoro.viewmodel.note.SearchViewModel
import theme.AppPalette
import widget.ErrorContent
import widget.LoadingContent
import widget.SearchEmptyContent

class RelatedNoteListActivity : BaseActivity() {
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    val viewModel by viewModels<SearchViewModel>()

    /**
     * Reads through to the view model on every access rather than holding its own copy.
     */
    val noteList: RelatedNoteListState
        get() = viewModel.noteList

    /**
     * Shows the error, loading or empty-search state of the page, otherwise the note list.
     */
    @Composable
    fun RelatedNoteContent(
        noteList: List<RelatedNoteDisplayModel>,
        searchKey: String,
        paginationState: PaginationState,
        listState: LazyListState,
        listMode: Int,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            val loadState = paginationState.loadState
            // Order matters: an error or a load in progress wins over the empty-search check, so a
            // failed or running query never shows "no results".
            when {
                loadState is ErrorResult -> ErrorContent(loadState.error)
                loadState is LoadingState -> LoadingContent(stringResource(2131886704))
                // The empty-search page needs a non-blank key. An empty list with a blank key
                // falls through to the list.
                searchKey.isNotBlank() && noteList.isEmpty() -> SearchEmptyContent(searchKey)
                else -> RelatedNoteList(
                    Modifier.fillMaxSize(),
                    noteList,
                    searchKey,
                    listMode,
                    paginationState,
                    listState,
                )
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke this as a static method without going through Companion.
         */
        @JvmStatic
        fun fullActionItems(
            firstTitle: String,
            secondTitle: String,
            thirdTitle: String,
            onFirstClick: () -> Unit,
            onSecondClick: () -> Unit,
            onThirdClick: () -> Unit,
        ): List<ActionItem> {
            // Builds three items. Only the third uses the palette's error colour, and it shares
            // its icon with the second item of basicActionItems.
            return listOf(
                ActionItem(
                    firstTitle,
                    2131231104,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onFirstClick,
                ),
                ActionItem(
                    secondTitle,
                    2131231065,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onSecondClick,
                ),
                ActionItem(
                    thirdTitle,
                    2131231388,
                    AppPalette.current().error,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onThirdClick,
                ),
            )
        }

        @JvmStatic
        fun basicActionItems(
            firstTitle: String,
            secondTitle: String,
            onFirstClick: () -> Unit,
            onSecondClick: () -> Unit,
        ): List<ActionItem> {
            // Same first item as fullActionItems without the middle one. The second item takes the
            // error-coloured icon.
            return listOf(
                ActionItem(
                    firstTitle,
                    2131231104,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onFirstClick,
                ),
                ActionItem(
                    secondTitle,
                    2131231388,
                    AppPalette.current().error,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onSecondClick,
                ),
            )
        }
    }
}
