/*
 * Loads the collections for a collection-picking sheet and passes the sheet's taps on. If the
 * fragment implements PickCollectionView, the presenter attaches it as its view. BookListQuery
 * runs on an IO thread, and its result is published on the main thread through the fragment-scoped
 * CollectionViewModel's list and LiveData. All work is launched in the fragment's lifecycleScope,
 * so it ends with that lifecycle.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BookListQuery
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.viewmodel.book.CollectionViewModel
import contract.PickCollectionPresenter
import contract.PickCollectionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import java.util.concurrent.CancellationException

/**
 * 选择书单弹窗的Presenter
 */
class PickCollectionSheetPresenter constructor(val fragment: Fragment) : RxPresenter<PickCollectionView>(), PickCollectionPresenter {

    /**
     * Scoped to the fragment, so the sheet and this presenter share one instance, including the
     * bookIds used when adding books.
     */
    val viewModel = ViewModelProviders.of(fragment).get(CollectionViewModel::class.java)
    val repository = BookRepository2(App.database)

    override suspend fun getCollectionList() {
        try {
            // The query runs off the main thread, and the result comes back on the main thread,
            // where setting LiveData.value is allowed.
            MaybeFromCallable(BookListQuery(false, repository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .awaitSingle()
                .also {
                    // Clearing and refilling keeps the same list instance that the LiveData holds,
                    // and setting value again tells observers it changed.
                    viewModel.collectionList.clear()
                    viewModel.collectionList.addAll(it)
                    viewModel.collectionListLiveData.value = viewModel.collectionList
                }
        } catch (e: Exception) {
            view.also {
                e.printStackTrace()
                // Cancellation, such as the scope ending with the fragment, is only logged. Other
                // failures that have a message are shown through the view, if one is attached.
                if (e !is CancellationException) {
                    e.message?.let { msg -> it?.showMessage("出错了：$msg") }
                }
            }
        }
    }

    init {
        // The sheet that builds the presenter is its view.
        (fragment as? PickCollectionView)?.let { attachView(it) }
    }

    /** The sheet's first load: its collections, into the view model that it observes. */
    fun loadCollectionList() {
        fragment.lifecycleScope.launch { getCollectionList() }
    }

    /** Adds the sheet's books to the collection tapped ([data], a row of the sheet's list). */
    fun addBookToCollection(data: Any) {
        // The tapped row must be a Collection2, or the cast throws inside the coroutine.
        fragment.lifecycleScope.launch { AddBooksToCollectionSuspend(this@PickCollectionSheetPresenter, viewModel.bookIds, data as Collection2)() }
    }

    /** A new collection: the app's collection editor, on an empty one. */
    fun createCollectionBook(collectionList: List<Any>) {
        // requireContext throws if the fragment is no longer attached.
        EditCollectionActivity.start(fragment.requireContext(), Collection2())
    }
}
