/*
 * Loads the chapters for the book id held by the fragment's ChapterListViewModel, querying the
 * repository on the IO scheduler and passing the result or error to the attached view on the main
 * thread.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.viewModels
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel
import contract.ChapterListContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChapterFragmentPresenter(fragment: ChapterFragment) : RxPresenter<ChapterListContract.View>(), ChapterListContract.Presenter {

    val repository = ChapterRepository(App.appDatabase)
    /**
     * Lazily resolved on first access, which happens in loadChapters.
     */
    private val viewModel by fragment.viewModels<ChapterListViewModel>()

    fun loadChapters() {
        // addDisposable hands the subscription to RxPresenter; view?. drops results when no view
        // is attached.
        addDisposable(
            repository.getChapters(viewModel.bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showChapters(it) }, { view?.showError(it) })
        )
    }
}
