/*
 * Copies a relevant search item's fetched info to the clipboard, showing a toast when nothing is
 * found.
 */
package com.lorrovik.solnoro.ui.search.action

import com.lorrovik.common.utils.ClipboardUtils
import app.model5.ReadingItem
import app.model5.RelevantItem

internal suspend fun SearchNoteActions.copySearchNote(
  item: ReadingItem,
) {
  // Input that is not a RelevantItem makes this cast throw.
  val relevantItem = item as RelevantItem
  val content = dataSource.fetchBookInfo(relevantItem.id)
  if (content == null) {
    SearchNoteActions.showToast(this)
    return
  }
  ClipboardUtils.shareRelevant(context, content)
}
