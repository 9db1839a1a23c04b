/*
 * Runs as an RxJava Action whose work is picked by a case number and two untyped arguments. Case
 * 28 marks a book as not deleted. Then, if the presenter still has a view, it refreshes that
 * screen's list, notifies listeners with the collection id and shows a toast. Other cases do
 * nothing.
 */
package app.dispatch3

import android.widget.Toast


import contract.BooksOfCollectionView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity

import listener.BookListCallbacks
import fragment.ListeningFragmentPresenter
import io.reactivex.functions.Action as ActionTask


@Suppress("UNUSED_PARAMETER")
class CameraTask(
        @JvmField val caseId: Int,
        @JvmField val arg0: Any?,
        @JvmField val arg1: Any?
) :
        ActionTask {

    override fun run() {
        when (caseId) {
            28 -> {
                val book: BaseModel = arg0 as Book
                val presenter: ListeningFragmentPresenter = arg1 as BooksOfCollectionPresenter
                book.setDeleted(0)
                // With no view, the book still stays undeleted, but the refresh, events and toast
                // are skipped.
                val collectionView = presenter.view as BooksOfCollectionView?
                if (collectionView != null) {
                    val activity = collectionView as BooksOfCollectionActivity
                    activity.adapter.notifyDataSetChanged()
                    val count: Long = activity.viewModel.collectionId
                    BookListCallbacks.onBookListChanged?.invoke()
                    // Bus subscribers on this key receive the collection id so they can reload it.
                    LiveEventBus.get<Any>("action_book_list_changed").post(count)
                    val toastMsg: String = activity.getString(2131886820)
                    if (StringUtils.hasText(toastMsg)) {
                        Toast.makeText(activity.applicationContext, toastMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
