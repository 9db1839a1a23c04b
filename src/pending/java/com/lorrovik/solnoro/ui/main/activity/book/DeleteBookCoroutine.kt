/*
 * Deletes one book: the group view model's searchBooksWithCallback gets the delete tip, a
 * DeleteBookAction for the book as transform and SetLoadingTrueCoroutine as notify, and
 * multi-select is then dismissed.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.main.fragment.book.compose.DeleteBookAction
import com.lorrovik.solnoro.viewmodel.book.SetLoadingTrueCoroutine
import util.UIHelper

internal fun DeleteBookCoroutine(receiver: GroupBooksActivity, bookVO:Book) {
  try {
    with(receiver) {
      val deleteTip= UIHelper.getString(R.string.delete_some_book_tip)
      groupBooksViewModel.searchBooksWithCallback(
        searchTip = deleteTip,
        transform = DeleteBookAction(groupBooksViewModel, bookVO, null),
        notify = SetLoadingTrueCoroutine(groupBooksViewModel, null),
      )
      // 退出多选
      bookShelfViewModel.dismissSelection()
    }
  } catch (e: Exception) {
    // Any exception from these steps is posted to the shelf view model rather than rethrown.
    HelperUtils.postErrorMessage(e, receiver.bookShelfViewModel)
  }
}
