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

// Members of NoteManagerPresenter that nothing calls; they need names no file declares and stay out of the build.
internal object NoteManagerPresenterUnused {
    private val bookStatus: PropertyRepository by lazy {
        RepositoryImpl.provideBookPropertyRepository()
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
