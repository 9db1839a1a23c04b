package adapter

import android.view.LayoutInflater
import ui.binding.ListSearchHolder

/**
 * The book review page's adapter: it holds the page's views (the search field over the list,
 * [ListSearchHolder]), inflated once, and counts the items of that list. [onTotalCountChanged]
 * takes the total number of reviews the page reports.
 */
class BookReviewAdapter(val onTotalCountChanged: (Int) -> Unit) {

    private var views: ListSearchHolder? = null

    /** The number of items in the page's list (0 before its views exist). */
    val itemCount: Int
        get() = views?.recyclerView?.adapter?.itemCount ?: 0

    /** The page's views, inflated by [inflater] on first use. */
    fun views(inflater: LayoutInflater): ListSearchHolder =
        views ?: ListSearchHolder.inflate(inflater).also { views = it }
}
