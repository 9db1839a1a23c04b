package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BookListQuery
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.viewmodel.book.CollectionViewModel
import contract.PickCollectionPresenter
import contract.PickCollectionView
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.awaitSingle
import java.util.concurrent.CancellationException

/**
 * 选择书单弹窗的Presenter
 */
class PickCollectionSheetPresenter constructor(fragment: Fragment) : RxPresenter<PickCollectionView>(), PickCollectionPresenter {

    val viewModel = ViewModelProviders.of(fragment).get(CollectionViewModel::class.java)
    val repository = BookRepository2(App.database)

    override suspend fun getCollectionList() {
        try {
            // awaitSingle suspends until the chain emits one value; any error it raises is caught
            // below.
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(BookListQuery(false, repository))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(ii.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                .awaitSingle()
                .also {
                    // Clears before adding so a reload replaces the list rather than appending.
                    viewModel.collectionList.clear()
                    viewModel.collectionList.addAll(it)
                    // The same list instance is posted, so observers see the contents just
                    // replaced.
                    viewModel.collectionListLiveData.value = viewModel.collectionList
                }
        } catch (e: Exception) {
            view.also {
                e.printStackTrace()
                // Cancellation is the normal end of the coroutine and is not shown to the user.
                if (e !is CancellationException) {
                    // Nothing is shown if the view is detached or the exception has no message.
                    e.message?.let { msg -> it?.showMessage("出错了：$msg") }
                }
            }
        }
    }
}
