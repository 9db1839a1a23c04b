package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.lifecycle.ViewModelProvider
import app.util6.Quad
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import reading2.BookSource

/**
 * The book search sheet's presenter (the search page's is mvp.presenter.book.BookSearchPresenter): a search is the
 * request "action_search_book" that the sheet's result list (the search page's BookSearchFragment) runs, in the shape
 * BookAddPresenter.searchBook posts it; the list's single pick goes to the builder's [BookSearchSheetFragment.Builder.onBookSelected].
 */
class BookSearchPresenter(sheet: BookSearchSheetFragment) {

    val viewModel: BookSearchViewModel = ViewModelProvider(sheet)[BookSearchViewModel::class.java]

    init {
        LiveEventBus.get<Any>("action_search_book_single_selected").observe(sheet) { picked ->
            val book = (picked as? Triple<*, *, *>)?.second as? Book ?: return@observe
            viewModel.builderState.onBookSelected?.invoke(book)
        }
    }

    /** Searches [keyword] in [source] (online on the platform [searchSource]) for the request [requestCode]. */
    fun searchBook(
        requestCode: Int,
        searchSource: Int,
        bookId: Long,
        source: BookSource,
        keyword: String,
        multipleItems: List<Any>,
        multipleSelectorEnable: Boolean
    ) {
        LiveEventBus.get<Any>("action_search_book").post(
            Quad(
                Pair(multipleSelectorEnable, bookId),
                Pair(keyword, multipleItems),
                Pair(source, searchSource),
                requestCode
            )
        )
    }
}
