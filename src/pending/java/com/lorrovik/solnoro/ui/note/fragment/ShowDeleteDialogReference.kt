/*
 * Holds the fragment so it can be passed as a (Review) -> Unit value, sending each review to the
 * fragment's delete dialog.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Review

/**
 * Function reference to ReviewListFragment.showDeleteDialog.
 */
private class ShowDeleteDialogReference(
  private val fragment: ReviewListFragment
) : (Review) -> Unit {
  override operator fun invoke(p0: Review) {
    fragment.showDeleteDialog(p0)
  }
}
