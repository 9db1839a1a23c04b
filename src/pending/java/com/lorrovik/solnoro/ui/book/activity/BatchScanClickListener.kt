/*
 * Handles clicks on the batch scan screen, choosing the action by the id given at construction.
 * Ids 0 and 1 work on the activity's tip view and view model. Any other id uses the
 * BatchScanPresenter held as the activity's lifecycle observer: it either saves every scanned
 * book, with the saves running on the io scheduler and results delivered on the main thread, or
 * hands the list back to the activity.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import app.base.BaseBookLinkActivity
import com.lorrovik.data.repository.ActionDispatcher
import com.lorrovik.web.service.ModelMapper
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanCallback
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Click handler shared by the batch scan screen; [id] selects the action. */
class BatchScanClickListener(
    @JvmField val activity: BatchScanActivity,
    @JvmField val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                activity.tipView.switchTip(true)
            }

            1 -> {
                val viewModel = activity.viewModel
                // With no book chosen, this shows the tip; otherwise it clears the choice and
                // resets the group title.
                if (viewModel.bookInfo == null) {
                    activity.tipView.switchTip(true)
                } else {
                    // Resetting bookId to 0 makes a later scanType 2 save use saveBookToDataBase30
                    // instead of saveDefaultShelfGroupBook.
                    viewModel.bookId = 0L
                    viewModel.bookInfo = null
                    activity.showGroupTitle(activity.getString(2131888354))
                }
            }

            else -> {
                // This cast throws ClassCastException if the lifecycle observer is any other type.
                val presenter = activity.lifecycleObserver as BatchScanPresenter
                val bookRepository = presenter.bookRepository
                val viewModel = presenter.viewModel
                val bookList = viewModel.bookList
                // An empty list only shows a toast, and only while the presenter still has a view.
                if (bookList.isEmpty()) {
                    val view = presenter.view
                    if (view != null) {
                        (view as BaseBookLinkActivity).showToast(presenter.context.getString(2131888152))
                    }
                } else if (viewModel.scanType == 2) {
                    // One save task per scanned book; without a chosen id the books are saved plainly
                    val saveTasks = if (viewModel.bookId == 0L) {
                        bookList.map { book ->
                            bookRepository.saveBookToDataBase30(book, null, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                    } else {
                        bookList.map { book ->
                            bookRepository.saveDefaultShelfGroupBook(book, viewModel.bookId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                    }

                    // Maybe.zip emits one combined result after every save task emits; an error
                    // from any task goes to the second consumer.
                    val saveAll = Maybe.zip(saveTasks, ActionDispatcher(13, ModelMapper(21)))
                    val onSuccess = BatchScanCallback(presenter, 0)
                    val onError = BatchScanCallback(presenter, 1)
                    presenter.addDisposable(
                        saveAll.subscribe(ActionDispatcher(14, onSuccess), ActionDispatcher(15, onError))
                    )
                } else {
                    // Other scan types save nothing here; the activity adds the books itself and
                    // finishes.
                    val view = presenter.view
                    if (view != null) {
                        (view as BatchScanActivity).addBooksAndFinish()
                    }
                }
            }
        }
    }
}
