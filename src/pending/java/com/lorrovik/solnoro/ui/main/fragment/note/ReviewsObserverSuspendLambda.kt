/*
 * Watches the main view model's reviews value for the fragment's view lifecycle; when it equals 2
 * and the fragment is visible, launches a coroutine that jumps the review list to its first item.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviewsObserverSuspendLambda(
    private val fragment: BookReviewsFragment,
    private val scope: CoroutineScope,
    private val reviewListState: LazyListState
) {
    fun onPagerPageSelected(position: Int?) {
        // Null, any other value, or a hidden fragment leaves the list where it is.
        if (position == 2 && fragment.isVisible) {
            scope.launch {
                ScrollListSuspendLambda(reviewListState).scrollToTop()
            }
        }
    }

    fun observeReviews() {
        // Must run while the fragment's view exists, since viewLifecycleOwner is read here.
        fragment.mainVm.reviews.observe(fragment.viewLifecycleOwner) {
            onPagerPageSelected(it)
        }
    }

    private class ScrollListSuspendLambda(private val reviewListState: LazyListState) {
        suspend fun scrollToTop() {
            reviewListState.scrollToItem(0)
        }
    }
}
