/*
 * Deletes the books selected on the shelf through the group view model's searchBooksWithCallback,
 * with DeleteSelectedBooksAction as transform and RefreshBooksAction as notify, then clears the
 * selection; exceptions are posted to the shelf view model.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.viewmodel.book.DeleteSelectedBooksAction
import com.lorrovik.solnoro.viewmodel.book.RefreshBooksAction
import util.UIHelper

internal fun DeleteSelectedBooksCoroutine(receiver: GroupBooksActivity) {
  try {
    with(receiver) {
      val deleteTip = UIHelper.getString(R.string.delete_some_book_tip)
      // Read before clearSelection runs at the end of this block.
      val selectedBooks = bookShelfViewModel.selectedBookList
      groupBooksViewModel.searchBooksWithCallback(
        searchTip = deleteTip,
        transform = DeleteSelectedBooksAction(
          groupBooksViewModel,
          selectedBooks,
          null,
        ),
        notify = RefreshBooksAction(groupBooksViewModel, null),
      )
      // 退出多选
      bookShelfViewModel.clearSelection()
    }
  } catch (e: Exception) {
    HelperUtils.postErrorMessage(e, receiver.bookShelfViewModel)
  }
}
