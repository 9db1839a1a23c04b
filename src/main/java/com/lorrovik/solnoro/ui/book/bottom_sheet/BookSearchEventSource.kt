package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.data.repository.BookRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reading2.BookSource

/**
 * The search sheet's search of one query on one [BookSource], on the io dispatcher, as one page: the shelf's books by
 * name (local), the online book search of [platform] (online, as the add-book screen's search runs it), or both, the
 * online books that the shelf holds left out (by Douban id on the app's own source and Douban, by name on the others).
 */
class BookSearchEventSource {

    /** One search's results and whether the source has a further page. */
    class SearchResult(val items: List<SortableItem>, val hasMore: Boolean)

    suspend fun search(activity: Activity, query: String, searchGeneration: Int, source: BookSource, platform: Int = 0): SearchResult =
        withContext(Dispatchers.IO) {
            val repository = BookRepository2(activity.application)
            val keyword = query.trim()
            val local = if (source == BookSource.ONLINE) emptyList() else repository.queryBookListByName(keyword)
            val online = if (source == BookSource.LOCAL) emptyList()
                else repository.searchBook(keyword, platform, activity as FragmentActivity)
            val held: (Book) -> Boolean = if (platform == 0 || platform == 6) {
                { book -> local.any { it.doubanId == book.doubanId } }
            } else {
                { book -> local.any { it.name == book.name } }
            }
            SearchResult(local + online.filterNot(held), false)
        }
}
