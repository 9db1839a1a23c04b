package com.lorrovik.solnoro.ui.note.fragment

/**
 * Loads reviews, passing the view model's current loading flag.
 */
private suspend fun ReviewListFragment.reviewReloadSuspendLambda() {
  // Same call as the load path: the current loading flag goes back in.
  getReviewViewModel().loadReviews(getReviewViewModel().isLoading.value)
}
