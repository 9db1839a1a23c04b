package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import app.ui.util3.ComposeHelpers
import states.EmptyContent
import states.ErrorContent
import states.LoadingContent

/**
 * [BookReviewsFragment]用于展示书评列表
 */
class BookReviewsFragment : SimpleFragment() {

    @Composable
    fun ReviewListContent(
        reviewList: List<BookReview>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        index: Int,
        count: Int
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            val currentMode = paginationState.mode
            // This when has no else branch, so any mode other than those matched below renders
            // nothing inside the Box.
            when {
                // Only the first page replaces the box with the loading indicator; while a later
                // page loads, no branch matches and nothing is drawn here.
                currentMode is LoadingState && paginationState.isFirstPage() -> {
                    LoadingContent(text = ComposeHelpers.stringResource(id = R.string.loading))
                }

                currentMode is ErrorResult -> {
                    ErrorContent(exception = Exception(currentMode.exception))
                }

                currentMode is EmptyState -> {
                    // In EmptyState, the empty placeholder appears only when no reviews are held;
                    // otherwise the reviews already loaded stay listed.
                    if (reviewList.isEmpty()) {
                        EmptyContent(message = ComposeHelpers.stringResource(id = R.string.empty_data))
                    } else {
                        BookReviewList(
                            modifier = Modifier.fillMaxWidth(),
                            reviewList = reviewList,
                            paginationState = paginationState,
                            listState = listState,
                            index = index,
                            count = count
                        )
                    }
                }
            }
        }
    }

}
