package com.lorrovik.solnoro.ui.note.fragment

import android.content.Context
import notes.model.CreateEvent

/**
 * Two-argument callback that stores a review's selection state.
 */
private class ReviewListActionCallback(
  private val fragment: ReviewListFragment
) : (Long, Boolean) -> Unit {
  override operator fun invoke(p1: Long, p2: Boolean) {
    // The first argument is the review id and the second its selection flag.
    fragment.getReviewViewModel().selectedIds.set(p1, p2)
  }
}

/**
 * Opens the review editor for a REVIEW_CREATE action when the flag matches the note view model.
 */
private class ReviewCreateActionCallback(
  private val fragment: ReviewListFragment
) : (CreateEvent, Boolean) -> Unit {
  override operator fun invoke(action: CreateEvent, isSelected: Boolean) {
    // Other events, or a flag that differs from the note view model's, open nothing.
    if (action == CreateEvent.REVIEW_CREATE && fragment.noteViewModel.isSelected == isSelected) {
      // requireContext throws if the fragment is not attached, so this must run while attached.
      val context: Context = fragment.requireContext()
      ReviewEditActivity.start(context, fragment.getReviewViewModel().bookId, 0L)
    }
  }
}
