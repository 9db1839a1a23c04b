/*
 * Bundles the callbacks a review list calls for item clicks, edit, copy and delete, retrying the
 * first load, expanding content, opening URLs and FAB visibility changes.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class ReviewListActions(
    val onReviewClick: (ReviewListItem) -> Unit,
    val onEditReview: (ReviewListItem) -> Unit,
    val onCopyReview: (ReviewListItem) -> Unit,
    val onDeleteReview: (ReviewListItem) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onContentExpandChange: (Long, Boolean) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onFabVisibilityChanged: (Boolean) -> Unit,
)
