/*
 * Renders one review row in a lazy list by calling the fragment's ReviewItem with the shared page
 * settings, the current list index, the review's selection flag and seven remembered callback
 * objects. The class holds the shared inputs once, so each item call supplies only the item scope,
 * index and review.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import app.dispatch6.ActionDispatcher
import sizing.fillFraction

class BookReviewItemContent(
    val fragment: BookReviewsFragment,
    val label: String,
    val pageSize: Int,
    val pageIndex: Int,
    val context: Context,
    val listIndexState: MutableIntState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int, review: Review) {
        // animateItem is only reachable inside LazyItemScope, hence the with(item) block.
        val modifier = with(item) { Modifier.fillFraction(1.0f).animateItem() }
        // Reading intValue during composition makes this row recompose whenever listIndexState
        // changes.
        val listIndex = listIndexState.intValue
        // A review with no entry in selectedMap counts as unchecked, so with an empty map every
        // row shows unselected.
        val checked = fragment.noteViewModel.groupUiState.selectedMap.getOrDefault(review.id, false)
        // Each callback is kept across recompositions until one of its captured values changes.
        fragment.ReviewItem(
            modifier,
            review,
            label,
            listIndex,
            pageSize,
            pageIndex,
            checked,
            remember(fragment, review) { BottomSheetActionLambda(26, fragment, review) },
            remember(context) { ActionDispatcher(context, 15) },
            remember(fragment) { NoteTabLambda(fragment, 3) },
            remember(context, fragment) { BottomSheetActionLambda(27, context, fragment) },
            remember(context) { ActionDispatcher(context, 16) },
            remember(context) { ActionDispatcher(context, 17) },
            remember(fragment) { NoteTabLambda(fragment, 4) },
        )
    }
}
