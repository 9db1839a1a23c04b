/*
 * Routes one-argument callbacks from the related-note screen by a fixed action code: selection,
 * keyword search, opening notes or books, content menus and clipboard copy. Every branch casts its
 * argument to the type its code expects, so a mismatched argument throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import kotlinx.coroutines.launch
import app.network2.StringResources

class RelatedNoteListActionHandler(
  val activity: RelatedNoteListActivity,
  val action: Int
) : (Any?) -> Unit {

  // action selects which list callback this instance serves
  override fun invoke(arg: Any?) {
    when (action) {
      0 -> {
        // A null index passes this cast but then fails at the non-null assertion.
        val index = arg as Int?
        activity.noteListViewModel.selectedIndex.value = index!!
      }

      1 -> {
        val keyword = arg as String
        activity.noteListViewModel.updateKeyword(keyword)
        val viewModel = activity.viewModel
        // A blank keyword still updates the list model but starts no search and leaves any running
        // search alone.
        if (keyword.isNotBlank()) {
          // a newer keyword replaces the search that is still running
          viewModel.searchJob?.cancel(null)
          viewModel.searchJob = viewModel.viewModelScope.launch {
            viewModel.searchNotes(keyword)
          }
        }
      }

      2 -> {
        val noteId = arg as Long
        NoteManagerActivity.openWithTiming(activity, noteId, false)
      }

      3 -> {
        val data = arg as CategoryContent2
        activity.noteListViewModel.showContentMenu(data, StringResources.getString(2131887618))
      }

      4 -> {
        val data = arg as CategoryContent2
        // Throws if the content has no book; the third argument is true only when isDeleted is
        // exactly 1.
        val contentBook = data.contentBook!!
        BookNavigator.startBookInfo(activity, contentBook.id, contentBook.isDeleted == 1)
      }

      5 -> {
        val data = arg as CategoryContent2
        EditOrAddBookActivity.start(activity, data)
      }

      6 -> {
        val data = arg as CategoryContent2
        activity.noteListViewModel.showContentMenu(data, StringResources.getString(2131887618))
      }

      7 -> {
        val text = arg as String
        AppUtils.copyToClipboard(activity, text)
      }

      else -> {
        // Any code outside 0 to 7 treats the argument as a note id and opens it exactly as code 2
        // does.
        val noteId = arg as Long
        NoteManagerActivity.openWithTiming(activity, noteId, false)
      }
    }
  }
}
