package com.lorrovik.solnoro.ui.main.fragment.note

import adapter.BookReviewAdapter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel
import helper.ReviewHelper
import placeholder.EmptyComponent
import placeholder.ErrorComponent
import placeholder.LoadingComponent

/**
 * 页面：书评
 *
 */

class BookReviewsFragment : SimpleFragment() {

    enum class ReviewSection {
        TITLE, CONTENT, IMAGE_WALL, BOOK_INFO
    }

    /**
     * Must be assigned before first access, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var reviewHelper: ReviewHelper

    /**
     * The callback reads reviewAdapter from inside its own initializer, which works because it
     * only runs after lazy initialization has finished. It passes both the reported total and the
     * current item count.
     */
    val reviewAdapter: BookReviewAdapter by lazy {
        BookReviewAdapter(
            onTotalCountChanged = { total ->
                noteViewModel.onTotalCountChanged(total, reviewAdapter.itemCount)
            }
        )
    }

    /**
     * Scoped to this fragment and created on first access.
     */
    val noteViewModel: BookReviewListViewModel by viewModels()

    @Composable
    fun ReviewListContent(
        reviewList: List<BookReview>,
        searchKey: String,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        pageIndex: Int,
        pageCount: Int,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Loading and error states take precedence over the list itself
            when (val loadState = paginationState.loadState) {
                is LoadingState -> LoadingComponent(loadState.message)
                is ErrorResult -> ErrorComponent(stringResource(2131886704))
                else -> {
                    // Reached only when the load state is neither loading nor error. The search
                    // key goes to the empty view, so an empty result can reflect the active
                    // search.
                    if (reviewList.isEmpty()) {
                        EmptyComponent(searchKey)
                    } else {
                        BookReviewList(
                            modifier = Modifier.fillMaxSize(),
                            reviewList = reviewList,
                            paginationState = paginationState,
                            listState = listState,
                            searchKey = searchKey,
                            pageIndex = pageIndex,
                            pageCount = pageCount,
                        )
                    }
                }
            }
        }
    }

}
