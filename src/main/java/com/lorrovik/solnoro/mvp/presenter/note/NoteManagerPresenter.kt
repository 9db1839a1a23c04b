/*
 * Loads a book and its tag statistics through RxJava repositories, running each query on the io
 * scheduler and handing results to the view, cast as NoteView2, on the main thread. Each
 * subscription is passed to addDisposable. Errors show a toast only when AppUtils.getErrorMessage
 * returns a message. reload and selectBook run as coroutines in the activity's lifecycleScope, and
 * reload refreshes the book kept in the shared view model. The companion helpers repeat loadBook's
 * success and error handling for callers outside the class.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import fragment.ListeningFragmentPresenter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadStatusRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.note.NoteManagerViewModel
import contract.NoteView2
import contract.NoteView3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class NoteManagerPresenter(val activity: NoteManagerActivity) :
    ListeningFragmentPresenter(), NoteView3 {

    /**
     * Scoped to the activity, so the presenter and activity share one NoteManagerViewModel. Touch it only
     * after the activity is attached to its application.
     */
    val viewModel: NoteManagerViewModel by activity.viewModels()

    /**
     * Each repository is created on first access only; bookRepository is not private because the
     * readStatusCoroutine extension in another file reads it.
     */
    val bookRepository: BookRepository by lazy {
        RepositoryImpl.provideBookRepository()
    }

    private val noteRepository: NoteRepository by lazy {
        RepositoryImpl.provideNoteRepository()
    }

    private val tagRepository: TagRepository by lazy {
        RepositoryImpl.provideTagRepository()
    }

    internal val readStatus: ReadStatusRepository by lazy { RepositoryImpl.provideReadStatusRepository() }

    /**
     * The book is read inside the coroutine, so it is the view model's book when the coroutine
     * runs that gets reloaded; the work is cancelled with the activity's lifecycle.
     */
    fun reload() {
        this.activity.lifecycleScope.launch {
            val book = this@NoteManagerPresenter.viewModel.book;
            readStatusCoroutine(book)
        }
    }

    /**
     * A null view turns the update into a no-op through the safe call on the NoteView2? cast.
     */
    fun loadBook(bookId: Long) {
        addDisposable(
            bookRepository.loadById(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { book -> (view as NoteView2?)?.updateBookInfo(book) },
                    { e -> AppUtils.getErrorMessage(e)?.let { view?.showToast(it) } }
                )
        )
    }

    /**
     * Statistics for the book arrive grouped by color and go to showTagStatistics.
     */
    fun loadTagStatistics(bookId: Long) {
        addDisposable(
            tagRepository.tagStatisticsGroupByColor(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { statistics -> (view as NoteView2?)?.showTagStatistics(statistics) },
                    { e -> AppUtils.getErrorMessage(e)?.let { view?.showToast(it) } }
                )
        )
    }

    companion object {
        /** A failed load (the error consumers of app/note/callback): its message shown, as the loads' own error lambdas do. */
        @JvmStatic
        fun handleError(presenter: NoteManagerPresenter, e: Throwable?) {
            // A null message leaves the screen unchanged.
            AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
        }

        /** The book loaded (BookConsumer, the load's success lambda): the screen shows it, as [loadBook] does. */
        @JvmStatic
        fun bindNoteBook(presenter: NoteManagerPresenter, book: Book?) {
            // A null book is ignored.
            book?.let { (presenter.view as NoteView2?)?.updateBookInfo(it) }
        }
    }

    fun selectBook(book: Book) {
        this.activity.lifecycleScope.launch {
            updateBookInfo(
                book
            )
        }
    }
}
