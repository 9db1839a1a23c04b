package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleSelectBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BookReviewCfDialog
import com.lorrovik.solnoro.viewmodel.note.BookReviewsViewModel
import kotlinx.coroutines.launch
import resources.ResourceUtils

class BookReviewsFragment : SimpleFragment() {

    /**
     * 将Compose与Vm进行绑定
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ReviewsScreen() {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val sheetState = rememberModalBottomSheetState()
        // Restarts whenever the query model changes by equality, so the list refreshes for each
        // new query as well as on first composition.
        LaunchedEffect(noteViewModel.uiState.reviewQueryModel()) {
            noteViewModel.refresh()
        }
        // Keyed on Unit, so the collector lives as long as this composition. Scrolling is launched
        // separately so collection is not held up while a scroll runs.
        LaunchedEffect(Unit) {
            noteViewModel.scrollToTopEvent.collect {
                coroutineScope.launch { listState.scrollToItem(0) }
            }
        }
        // Also runs on first composition. After that it runs on every sort change, so a re-sorted
        // list starts at the top.
        LaunchedEffect(noteViewModel.uiState.sortState.intValue) {
            listState.scrollToItem(0)
        }
        if (noteViewModel.uiState.deleteDialog.value is BookReviewsViewModel.DeleteReviewConfirmDialogState.Show) {
            // The dialog state is a State value, so the is-check does not smart-cast it. It is
            // read again and cast explicitly.
            val deleteDialog =
                noteViewModel.uiState.deleteDialog.value as BookReviewsViewModel.DeleteReviewConfirmDialogState.Show
            BookReviewCfDialog(
                { noteViewModel.hideDeleteReviewConfirmDialog() },
                false,
                stringResource(2131887653),
                deleteDialog.message,
                stringResource(2131887406),
                false,
                ResourceUtils.getColor(2131100018),
                { noteViewModel.delReview(deleteDialog.reviewId) },
                stringResource(2131887181),
                false,
                ResourceUtils.getColor(2131100764),
                { noteViewModel.hideDeleteReviewConfirmDialog() })
        }
        if (noteViewModel.uiState.sortRule.value) {
            SingleSelectBottomSheet(
                ResourceUtils.getString(2131889106),
                noteViewModel.uiState.sortState.intValue,
                noteViewModel.uiState.sortItems,
                sheetState = sheetState,
                onDismissRequest = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared only after the hide animation finishes, so the sheet
                        // stays in composition while it animates out.
                        noteViewModel.uiState.sortRule.value = false
                    }
                },
                onSwitchSort = { orderIndex ->
                    noteViewModel.switchSort(orderIndex)
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        noteViewModel.uiState.sortRule.value = false
                    }
                })
        }
        // Passes nested scroll deltas from the Compose list to the View-based parent hosting this
        // fragment.
        val state = rememberNestedScrollInteropConnection()
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .nestedScroll(state)
        ) {
            // 无关键词时显示书评列表，否则显示搜索结果列表
            if (noteViewModel.uiState.keyword().isBlank()) {
                ReviewListContent(
                    noteViewModel.uiState.reviews.value,
                    noteViewModel.uiState.reviewListOptions(),
                    listState,
                    noteViewModel.uiState.scrollIndex.intValue,
                    noteViewModel.uiState.scrollOffset.intValue
                )
            } else {
                SearchReviewListContent(
                    noteViewModel.uiState.searchResults.value,
                    noteViewModel.uiState.keyword(),
                    noteViewModel.uiState.searchResultOptions(),
                    listState,
                    noteViewModel.uiState.scrollIndex.intValue,
                    noteViewModel.uiState.scrollOffset.intValue
                )
            }
        }
    }
}
