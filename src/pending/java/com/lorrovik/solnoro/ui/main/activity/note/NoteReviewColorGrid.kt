/*
 * Fills a lazy grid with one cell per entry of items. When invoked with a LazyGridScope, it
 * registers items.size cells, and their keys, spans and content are all built over the same list.
 * The repository, data source, selected ids, enabled flag, keyword and callback pass unchanged to
 * each cell's content.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.lorrovik.data.repository.BatchTagData
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import compose.TrackedLambda
import app.ui.ListItemInvoker

internal class NoteReviewColorGrid(
    private val items: ArrayList<Any>,
    private val repository: BatchTagData,
    private val dataSource: BatchTagOperation,
    private val selectedIds: Set<Long>,
    private val enabled: Boolean,
    private val keyword: String,
    private val callback: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val items = items
        val repository = repository
        val dataSource = dataSource
        val selectedIds = selectedIds
        val enabled = enabled
        val keyword = keyword
        val callback = callback
        // The argument must be a LazyGridScope; anything else throws ClassCastException.
        val lazyGridScope = p1 as LazyGridScope
        val count = items.size
        // Keys wrap IdPropertyReference together with items, so each cell's key is derived from
        // its entry.
        lazyGridScope.items(
            count = count,
            key = (if (IdPropertyReference != null) IndexedInvokeFunction(
                IdPropertyReference,
                items,
                12
            ) else null),
            span = ListItemInvoker(items, 3),
            itemContent = TrackedLambda(
                BatchTagItemContent(items, repository, dataSource, selectedIds, enabled, keyword, callback),
                true, -1117249557
            )
        )
        return Unit
    }
}
