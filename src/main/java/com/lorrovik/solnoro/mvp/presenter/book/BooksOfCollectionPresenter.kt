/*
 * Shows the books of one collection on its screen. The loader with no arguments settles the
 * collection id, looks the collection up on an IO coroutine to fill the view model's title,
 * description and annual flag, and then calls the overload with that id. The overload fetches the
 * books as an Rx stream on the io scheduler and delivers them, or an error message, to the
 * attached view on the main thread. Each subscription is passed to addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fragment.ListeningFragmentPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.viewmodel.book.BookListState as BooksOfCollectionViewModel
import com.lorrovik.data.repository.AnnualReadRepository
import contract.BooksOfCollectionView
import contract.IBooksOfCollectionPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BooksOfCollectionPresenter(
    val activity: BooksOfCollectionActivity,
) : ListeningFragmentPresenter(), IBooksOfCollectionPresenter {

    /**
     * The view model is scoped to the activity, so collectionId and the loaded fields persist when
     * the activity is recreated.
     */
    val viewModel = ViewModelProviders.of(activity).get(BooksOfCollectionViewModel::class.java)
    val collectionRepository = NoteRepository(App.provideDataBackupCloudSyncManager())
    val bookDataRepository = BookRepository(App.provideDataBackupCloudSyncManager())

    /** The collections' repository, which the screen's menu actions use. */
    val repository = AnnualReadRepository(App.databaseProvider)

    /**
     * Loads the collection the page was started for (its "collectionId" extra): its title, description
     * and annual flag into the view model, then its books.
     */
    fun loadBooksOfCollection() {
        // Zero means the id is not yet known, so the intent extra is read only once per view
        // model. If the extra is missing, the id stays 0 and the extra is read again on the next
        // call.
        if (viewModel.collectionId == 0L) viewModel.collectionId = activity.intent.getLongExtra("collectionId", 0L)
        val collectionId = viewModel.collectionId
        activity.lifecycleScope.launch {
            val zone = java.time.ZoneId.systemDefault()
            // Two lists, loaded with flags (false, false) and (true, true), are joined and
            // searched for the first id match. If neither list has the id, the result is null.
            val collection = withContext(Dispatchers.IO) {
                (repository.loadCollectionList(false, false, zone) {} + repository.loadCollectionList(true, true, zone) {})
                    .firstOrNull { it.id == collectionId }
            }
            // With no match, the view model keeps whatever it held before, but the books are still
            // requested.
            if (collection != null) {
                viewModel.title = collection.title
                viewModel.desc = collection.desc
                viewModel.annual = collection.isAnnual
            }
            // This runs only after the IO lookup has returned, so books load after the header
            // fields are set.
            loadBooksOfCollection(collectionId)
        }
    }

    fun loadBooksOfCollection(collectionId: Long) {
        addDisposable(
            collectionRepository.getBooksOfCollection(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ books ->
                    (view as BooksOfCollectionView?)?.showBooksOfCollection(books)
                }, { e ->
                    (view as BooksOfCollectionView?)?.showError(e.message.orEmpty())
                })
        )
    }
}
