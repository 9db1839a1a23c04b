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
    private val bookStatus: PropertyRepository by lazy {
        RepositoryImpl.provideBookPropertyRepository()
    }

    fun reload() {
        // Launched in the activity's lifecycle scope, so the reload is cancelled when the activity
        // is destroyed.
        this.activity.lifecycleScope.launch {
            // currentBookId holds a Book, not an id. The reload fetches it again by its id.
            val book = this@NoteManagerPresenter.viewModel.book;
            readStatusCoroutine(book)
        }
    }

    fun loadBook(bookId: Long) {
        // Results are cast to NoteView2, so a null view drops them and a view of another type
        // throws. Errors show a toast only when a message can be derived.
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


    fun updateNote(book: Book?, readStatusId: Int, configId: Long) {
        this.activity.lifecycleScope.launch {
            SaveReadRecordTask.run(
                this@NoteManagerPresenter,
                book,
                readStatusId,
                configId
            )
        }


    }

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

    fun selectBook(book: Book) {
        this.activity.lifecycleScope.launch {
            updateBookInfo(
                book
            )
        }
    }

    fun loadNotesByType(type: Int, bookId: Long) {
        // Only type 1 keeps its raw result, caching it in viewModel.tagItems first. Type 2 is
        // shaped as excerpts, and every other type goes through dispatchItem.
        val items = when (type) {
            1 -> noteRepository.getItemState(type, bookId)
                .doOnSuccess { viewModel.tagItems = it }
            2 -> noteRepository.getItemState(2, bookId)
                .dispatchExcerptItem()
            else -> noteRepository.getItemState(type, bookId)
                .dispatchItem()
        }
        // The query runs on the io scheduler, and the view is called back on the main thread.
        addDisposable(
            items.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> (view as NoteView2?)?.showNotes(result) },
                    { e -> AppUtils.getErrorMessage(e)?.let { view?.showToast(it) } }
                )
        )
    }
}
