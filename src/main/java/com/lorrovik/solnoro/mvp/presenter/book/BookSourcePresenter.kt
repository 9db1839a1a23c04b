package com.lorrovik.solnoro.mvp.presenter.book

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.viewmodel.book.BookSourceViewModel
import contract.BookSourceView
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import toast.Toaster

/** The book-source sheet's presenter: lists the sources (filtered by the sheet's keyword), saves, deletes, and sets the book's source. */
class BookSourcePresenter(private val fragment: BookSourceSheetFragment) {
    val viewModel: BookSourceViewModel = ViewModelProvider(fragment)[BookSourceViewModel::class.java]
    private val view: BookSourceView = fragment
    private val repository = SourceRepository()

    fun loadSources() {
        fragment.lifecycleScope.launch {
            try {
                val keyword = viewModel.keyword
                val sources = repository.getSourceList(true).filter { keyword.isBlank() || it.name.contains(keyword, true) }
                viewModel.sources.clear()
                viewModel.sources.addAll(sources)
                viewModel.sourcesLiveData.value = sources
            } catch (e: Exception) {
                view.onLoadFailed()
            }
        }
    }

    /** A new source (id 0) is added, another renamed; the open sheets reload. */
    fun saveSource(source: Bookshelf) {
        fragment.lifecycleScope.launch {
            try {
                if (source.id == 0L) repository.insert(source).awaitSingleOrNull() else repository.update(source).awaitSingleOrNull()
                LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post(source.id)
            } catch (e: Exception) {
                Toaster.makeText(fragment.requireContext(), e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun deleteSource(source: Bookshelf) {
        fragment.lifecycleScope.launch {
            repository.delete(source)
            LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post(source.id)
        }
    }

    /** The sheet's book takes [source]. */
    fun updateSource(source: Bookshelf) {
        val bookId = viewModel.builder.bookId
        fragment.lifecycleScope.launch {
            try {
                Completable.fromAction { repository.bookDao.updateBookSource(bookId, source.id, System.currentTimeMillis()) }
                    .subscribeOn(Schedulers.io()).await()
                view.onSourceUpdated()
            } catch (e: Exception) {
                view.onLoadFailed()
            }
        }
    }
}
