package com.lorrovik.solnoro.ui.note.fragment

/**
 * Loads reviews, passing the view model's current loading flag.
 */
private suspend fun ReviewListFragment.reviewLoadSuspendLambda() {
  // Passes the view model's own loading flag back in, unlike the refresh path.
  getReviewViewModel().loadReviews(getReviewViewModel().isLoading.value)
}
