/*
 * Loads the book list for a fragment. A BookListQuery over the app database runs on an IO thread.
 * Results come back on the main thread into the fragment's BookViewModel, and failures go to the
 * view as error text.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.data.repository.BookListQuery
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.viewmodel.book.BookViewModel
import contract.BookPresenterApi
import contract.BookView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.schedulers.Schedulers

class BookPresenter(fragment: Fragment) : RxPresenter<BookView>(), BookPresenterApi {

    /**
     * Resolved lazily from the fragment and first touched in the success callback on the main
     * thread.
     */
    private val bookViewModel by fragment.viewModels<BookViewModel>()
    private val bookRepository = BookRepository2(App.appDatabase)

    // 加载书籍
    override fun loadBooks(showProgress: Boolean) {
        // subscribeOn moves the query to IO, and observeOn makes both consumeSuccess and showError
        // run on the main thread.
        addDisposable(
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<List<BookItem>>(BookListQuery(showProgress, bookRepository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackConsumer<List<BookItem>>(
                        { bookViewModel.consumeSuccess(it) },
                        1
                    ),
                    BookLoadErrorHandler(this)
                )
        )
    }

}
