/*
 * Runs one action from the collection menu, picked by the index passed in. Index 0 and any
 * unlisted index open the edit screen. Index 1 shows a confirmation dialog whose confirm action is
 * another instance of this class with index 2. Index 2 deletes the collection through the
 * presenter's repository inside an RxJava Completable. That step casts the fragment's presenter to
 * CollectionBookPresenter, so it holds only while the fragment uses that presenter.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.showRiskyDialog
import com.lorrovik.data.repository.ConsumerAdapter
import com.lorrovik.data.repository.DeleteCollectionAction
import com.lorrovik.solnoro.mvp.presenter.book.CollectionBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDeletedNotifier
import com.lorrovik.solnoro.mvp.presenter.book.LoadErrorHandler
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import io.reactivex.internal.observers.CallbackCompletableObserver

class CollectionMenuItemClickListener(
    private val fragment: CollectionListFragment,
    private val collection: Collection2,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (caseIndex) {
            0 -> {
                BookActivityLauncher.startEditCollectionActivity(fragment.context, collection.id)
            }
            1 -> {
                fragment.context.showRiskyDialog(fragment.getString(R.string.title_delete_book)
                    , fragment.getString(R.string.tips_delete_collection),
                    CollectionMenuItemClickListener(fragment, collection, 2),
                    { it.dismiss() })
            }
            2 -> {
                val presenter = fragment.presenter as CollectionBookPresenter
                val id = collection.id
                val deleteAction = DeleteCollectionAction(presenter.repository, id)
                val completable = androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
                    io.reactivex.Completable.fromAction(deleteAction)
                )
                val onComplete = CollectionDeletedNotifier(id)
                val errorHandler = LoadErrorHandler(presenter, 1)
                val onError = ConsumerAdapter(28, errorHandler)
                // RxJava's CallbackCompletableObserver takes the error consumer first and the
                // completion action second, so on success CollectionDeletedNotifier runs with the
                // deleted id.
                val observer = CallbackCompletableObserver(onError, onComplete)
                completable.subscribe(observer)
                // The observer is registered with the presenter through addDisposable after
                // subscribing.
                presenter.addDisposable(observer)
            }
            else -> {
                BookActivityLauncher.startEditCollectionActivity(fragment.context, collection.id)
            }
        }
    }
}
