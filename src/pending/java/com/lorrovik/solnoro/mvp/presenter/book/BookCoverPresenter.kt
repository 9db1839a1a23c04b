/*
 * Updates a book's cover from the given path: a Maybe built on CoverFileOnSubscribe does its work
 * on the io scheduler and delivers on the main thread. The activity-scoped CollectionBookViewModel
 * state moves to TRANSFERRING on subscribe, then to SUCCESS or FAILED, while the view's loading
 * indicator brackets the work. On success, the emitted value becomes the current book's cover and
 * a toast follows.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.viewmodel.book.CollectionBookViewModel
import contract.BookCoverContract
import contract.BookCoverView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.CoverFileOnSubscribe
import status.ProgressStatus

/**
 * 更新书籍封面.
 *
 */
class BookCoverPresenter(val activity: FragmentActivity) : RxPresenter<BookCoverView>(), BookCoverContract {

    /**
     * Obtained per activity, so anything asking with the same activity gets this same instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(CollectionBookViewModel::class.java)

    fun updateCover(context: Activity, path: String) {
        val disposable = Maybe.create(CoverFileOnSubscribe(context, path))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView?.showLoading(); viewModel.state = ProgressStatus.TRANSFERRING }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.getBookItem().book?.cover = it!!
                mView?.hideLoading()
                viewModel.state = ProgressStatus.SUCCESS
                ToastUtils.showCoverUpdated()
            }, {
                mView?.hideLoading()
                // An error with no message shows no text.
                it.message?.let { message ->
                    mView?.showUpdateError(message)
                }
                viewModel.state = ProgressStatus.FAILED
            })
        addDisposable(disposable)
    }


}
