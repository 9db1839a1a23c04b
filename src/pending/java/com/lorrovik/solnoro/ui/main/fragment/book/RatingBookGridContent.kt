/*
 * Grid content block that registers every book with a lazy grid, building the key, content type
 * and item body over the same list.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import runtime.ComposableItemLambda

// Adds one grid item per book of the rated book list.
class RatingBookGridContent(
    private val books: List<Any?>,
    private val fragment: RatingBookListFragment,
    private val primaryCallback: (Any?) -> Unit,
    private val itemSpace: Int,
    private val secondaryCallback: (Any?) -> Unit,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(p1: LazyGridScope) {
        val itemFunctions = BookItemFunctions(3)
        val count = books.size
        val key = IndexedInvokeFunction(itemFunctions, books, 24)
        val contentType = ListItemGetter(books, 7)
        val itemContent = RatingBookGridItem(books, fragment, primaryCallback, itemSpace, secondaryCallback)
        // The count comes from books.size, so the key, content-type and item lambdas must index
        // that same list; an empty list adds no items, and both callbacks and the spacing reach
        // every item unchanged.
        p1.items(
            count = count,
            key = key,
            contentType = contentType,
            itemContent = ComposableItemLambda(itemContent, true, -1942245546)
        )
    }

}
