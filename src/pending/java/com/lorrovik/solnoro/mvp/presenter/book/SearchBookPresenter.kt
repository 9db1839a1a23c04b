/*
 * Publishes book-search requests on the LiveEventBus channel keyed "action_search_book", where its
 * observers pick them up. The static postSearch needs no presenter instance.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.mvp.contract.data.SearchContract
import com.lorrovik.solnoro.viewmodel.book.SearchBookViewModel
import search.BookSearch.BookSearchType
import event.SearchBookEvent

/**
 * @desc : 发送搜索图书事件
 */
class SearchBookPresenter(fragment: Fragment) : RxPresenter<Any>(), SearchContract {
    /**
     * Fetched from the fragment's ViewModel store, so presenters built for the same fragment get
     * the same SearchBookViewModel.
     */
    private val viewModel = ViewModelProviders.of(fragment).get(SearchBookViewModel::class.java)

    /**
     * 发送搜索书籍事件
     */
    companion object {
        fun postSearch(
            searchScene: Int,
            sortType: Int,
            bookId: Long,
            bookSearchType: BookSearchType,
            keyword: String,
            selectedBookIds: ArrayList<Long>,
            withBookId: Boolean
        ) {
            // Arguments are grouped into three pairs plus the scene: the withBookId flag with
            // bookId, the keyword with the selected ids, and the search type with the sort type.
            // Reordering a pair changes what receivers read.
            LiveEventBus.get<Any>("action_search_book").post(
                SearchBookEvent(
                    Pair(withBookId, bookId),
                    Pair(keyword, selectedBookIds),
                    Pair(bookSearchType, sortType)
                    , searchScene
                )
            )
        }
    }
}
