/*
 * Fills a lazy list or a lazy grid for the book bottom sheet. When invoked with a scope, it uses
 * variant to choose the list path or the grid path. It then registers one entry per element of
 * items. Key selection, per-index lookup and drawing all read that same list by index. Each entry
 * is drawn by BookSheetItemContent with the sheet's title, repository, flag and callback.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.lorrovik.data.repository.GroupPickerRepository
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import compose.TrackedComposableLambda

class BookSheetListContent(
    private val items: List<Any?>,
    private val title: String,
    private val repository: GroupPickerRepository,
    private val flag: Boolean,
    private val callback: (Map<String, Any?>) -> Unit,
    private val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 needs a LazyListScope and any other value needs a LazyGridScope; passing the wrong
     * scope makes the cast throw ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (variant) {
            0 -> listContent(it as LazyListScope)
            else -> gridContent(it as LazyGridScope)
        }
    }

    /**
     * An empty items list registers zero entries, so nothing is drawn; the list path passes 1 to
     * BookSheetItemContent.
     */
    private fun listContent(scope: LazyListScope) {
        val keySelector = ItemKeySelector(2)
        scope.items(
            items.size,
            IndexedInvokeFunction(keySelector, items, 29),
            ListItemGetter(items, 12),
            TrackedComposableLambda(
                BookSheetItemContent(items, title, repository, flag, callback, 1),
                true,
                802480018,
            ),
        )
    }

    /**
     * Mirrors listContent with the grid's own selector and helper arguments, and passes 0 to
     * BookSheetItemContent.
     */
    private fun gridContent(scope: LazyGridScope) {
        val keySelector = ItemKeySelector(3)
        scope.Wwwwwwwwwwwwwwwww(
            items.size,
            IndexedInvokeFunction(keySelector, items, 28),
            ListItemGetter(items, 11),
            TrackedComposableLambda(
                BookSheetItemContent(items, title, repository, flag, callback, 0),
                true,
                -1117249557,
            ),
        )
    }
}
