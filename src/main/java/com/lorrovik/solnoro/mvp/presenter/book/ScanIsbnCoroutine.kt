/*
 * Looks up a book by ISBN for the batch scan screen and, on a hit, sets the first result's read
 * status to 2, appends it to the view model's book list and republishes that list. The loading
 * dialog is shown first and hidden separately on each handled exit, since there is no finally
 * block. Cancellation only hides it, a SearchStateException opens a rescan/cancel dialog, and
 * other exceptions toast a message when one exists.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import app.base.BaseBookLinkActivity
import app.error.SearchStateException
import app.network2.StringResources
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogActionListener
import com.lorrovik.solnoro.ui.book.activity.BatchScanActionHandler
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import java.util.concurrent.CancellationException

suspend fun BatchScanPresenter.scanIsbn(isbn: String) {
    try {
        (view as? BatchScanActivity)?.showLoadingDialog()
        val neteaseBookOrDoubanBook = bookRepository.fetchBooksAsync(isbn)
        // No match: toast, hide the dialog here and return early.
        if (neteaseBookOrDoubanBook.isEmpty()) {
            (view as? BaseBookLinkActivity)?.showToast(activity.getString(R.string.text_book_determin_isbn_fail))
            (view as? BatchScanActivity)?.hideLoadingDialog()
            return
        }
        // Scan type 4 adds the first result without checking the reading list; any other type adds
        // it only when the repository reports it is not already there, otherwise it toasts a
        // duplicate warning.
        if (viewModel.scanType == 4) {
            (neteaseBookOrDoubanBook[0]).apply {
                readStatusId = 2
                readStatusChangedDate = System.currentTimeMillis()
                purchaseDate = 0
                viewModel.books.add(this)
                // Setting the same list reference again still makes LiveData notify its observers.
                viewModel.scanBooksLiveData.value = viewModel.books
            }
        } else {
            (neteaseBookOrDoubanBook[0]).apply {
                if (bookRepository.isBookInReadingList(this)) {
                    (view as? BaseBookLinkActivity)?.showToast(activity.getString(R.string.text_book_repeat_join_reading_book_list))
                } else {
                    readStatusId = 2
                    readStatusChangedDate = System.currentTimeMillis()
                    purchaseDate = 0
                    viewModel.books.add(this)
                    viewModel.scanBooksLiveData.value = viewModel.books
                }
            }
        }
        (view as? BatchScanActivity)?.hideLoadingDialog()
    } catch (e: CancellationException) {
        (view as? BatchScanActivity)?.hideLoadingDialog()
    } catch (e: SearchStateException) {
        (view as? BatchScanActivity)?.hideLoadingDialog()
        (view as? BatchScanActivity)?.run {
            // Inside run the receiver is the activity, so the dialog is built on it.
            val dialog = MaterialDialog(this)
            dialog.title(text = StringResources.getString(R.string.text_prompt))
            dialog.message(text = StringResources.getString(R.string.text_dialog_isbn_scan_adjust_no_book))
            dialog.positiveButton(text = StringResources.getString(R.string.text_re_scan)) {
                BatchScanActionHandler(this, 0).invoke(it)
            }
            dialog.negativeButton(text = dialog.context.resources.getString(R.string.text_cancel)) {
                DialogActionListener(9).onActionClick(it)
            }
            dialog.show()
        }
    } catch (e: Exception) {
        (view as? BatchScanActivity)?.hideLoadingDialog()
        // Toast only when an error message can be derived.
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
            view?.showToast(message)
        }
    }
}
