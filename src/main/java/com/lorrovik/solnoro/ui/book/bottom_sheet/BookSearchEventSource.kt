package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.data.repository.BookRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reading2.BookSource

/**
 * The search sheet's search of one query on one [BookSource]. It runs the book search the app has (the
 * repository's books by name, as the search screen's repository search answers every source: no online
 * book search is declared), on the io dispatcher, as one page.
 */
class BookSearchEventSource {

    /** One search's results and whether the source has a further page. */
    class SearchResult(val items: List<SortableItem>, val hasMore: Boolean)

    suspend fun search(activity: Activity, query: String, searchGeneration: Int, source: BookSource): SearchResult =
        withContext(Dispatchers.IO) {
            SearchResult(BookRepository2(activity.application).queryBookListByName(query.trim()), false)
        }
}
