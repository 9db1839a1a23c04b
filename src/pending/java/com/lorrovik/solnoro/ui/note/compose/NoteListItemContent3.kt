/*
 * Renders one review row of a lazy list as a callable object. The list passes in its item scope
 * and an index, and invoke casts that item to Review. It then passes the review to
 * ReviewItemContent with the padding, the activity, display settings from the UI state and
 * callbacks from the actions. The menu-open and content-expanded flags are worked out per review
 * from the shared expandedMenuReviewId state and the state's expansion map.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher

/**
 * Implements the composable LazyItemScope.(Int) -> Unit function type directly, so an instance can
 * serve as item content.
 */
internal class NoteListItemContent3 internal constructor(
    val items: List<Any?>,
    val padding: Dp,
    val fragmentManager: Kkkkkkkkkkkkkkkkkkkk_2,
    val uiState: ReviewListUiState,
    val actions: ReviewListActions,
    val expandedMenuReviewId: MutableState<Long?>,
    val scrollIndex: MutableIntState
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every index must hold a Review, because any other element, including null, makes this
        // cast throw.
        val review = items[index] as Review
        // No bottom padding is applied, so rows are spaced only by each row's top padding.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding, top = padding, end = padding)
        ReviewItemContent(
            modifier = modifier,
            fragmentManager = fragmentManager,
            item = review,
            showMaxLineCount = uiState.showMaxLineCount,
            imageColumnCount = uiState.imageColumnCount,
            scrollIndex = scrollIndex.intValue,
            isMenuExpanded = expandedMenuReviewId.value == review.id,
            isContentExpanded = uiState.contentExpandStateMap[review.id] == true,
            onParseUrl = actions.openUrl,
            onDelete = actions.deleteReview,
            onCopy = actions.copyReview,
            onEdit = actions.editReview,
            onShare = remember(actions, review) {
                CallbackDispatcher(
                    4,
                    actions,
                    review
                )
            },
            onClick = actions.reviewClick,
            onToggleContentExpand = remember(expandedMenuReviewId, review) {
                // Both toggles use the same action class over the same review and shared state,
                // and differ only in their last argument.
                SelectedNoteToggleAction(
                    review,
                    expandedMenuReviewId,
                    0
                )
            },
            onToggleMenu = remember(expandedMenuReviewId, review) {
                SelectedNoteToggleAction(
                    review,
                    expandedMenuReviewId,
                    1
                )
            }
        )
    }

}
