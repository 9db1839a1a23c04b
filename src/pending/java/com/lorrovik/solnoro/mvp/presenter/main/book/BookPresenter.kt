/*
 * Presenter for the book screen whose activity-scoped view model is read and written by the
 * consumer callbacks in this package. Every view call goes through the nullable view, so with no
 * view attached those calls do nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.viewmodel.book.BookViewModel
import contract.BookPresenterContract
import contract.BookView

class BookPresenter(val activity: FragmentActivity) : RxPresenter<BookView>(), BookPresenterContract {
    /**
     * Scoped to the activity, so every fragment of that activity gets this same view model
     * instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(BookViewModel::class.java)
    val bookRepository = BookRepository2(App.database)

    /**
     * 显示存注提示
     */
    fun showSaveTip(id: Long) {
        // An id of 0 counts as a failed save and any other id as saved.
        if (id != 0L) {
            view?.showTip(activity.getString(R.string.tip_book_infomation_has_been_save))
        } else {
            view?.showTip(activity.getString(R.string.tip_book_infomation_save_fail))
        }
    }

}
