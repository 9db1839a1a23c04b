/*
 * Copies a search item's fetched review to the clipboard, showing a toast when none is found.
 */
package com.lorrovik.solnoro.ui.search.action

import com.lorrovik.common.utils.ClipboardUtils
import app.model5.ReadingItem
import reading.ReadingReview

internal suspend fun SearchNoteActions.copySearchItem(
  item: ReadingItem,
) {
  // Throws ClassCastException unless the item is a ReadingReview.
  val review = dataSource.fetchBookById((item as ReadingReview).id)
  if (review == null) {
    SearchNoteActions.showToast(this)
    return
  }
  ClipboardUtils.shareReview(context, review)
}
