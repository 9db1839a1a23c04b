package com.lorrovik.solnoro.ui.note.fragment

/**
 * Loads reviews with the loading flag cleared.
 */
private suspend fun ReviewListFragment.reviewRefreshSuspendLambda() {
  // Always passes false, whatever the view model's current loading flag is.
  getReviewViewModel().loadReviews(false)
}
