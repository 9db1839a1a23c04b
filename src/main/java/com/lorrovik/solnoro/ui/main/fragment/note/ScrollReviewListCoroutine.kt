/*
 * Suspends while the review list jumps, without animation, to its first item.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.lazy.LazyListState

/**
 * 将书评列表滚动到顶部。
 */
suspend fun scrollReviewListToTop(reviewListState: LazyListState) {
    reviewListState.scrollToItem(0, 0)
}
