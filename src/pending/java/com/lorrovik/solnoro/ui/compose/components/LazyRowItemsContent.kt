/*
 * Supplies the body of a lazy list scope and adds one item per element of items. Each item takes
 * its key from IndexedInvokeFunction and its content type from ChapterOrganizerContentType. Its UI
 * comes from MonthListItemLambda, which gets the list twice along with every constructor value.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import app.book.edit2.ChapterOrganizerContentType

class LazyRowItemsContent(val items: List<*>, val anchorId: Long, extras: Map<*, *>?, val startId: Long, val rangeEnd: Long, val padding: Long, val endId: Float, val itemWidth: Float, val itemHeight: Float) : Function1<LazyListScope, Unit> {
    /**
     * Kept untyped and cast back to a nullable Map only when the item lambda is built, so a
     * non-map value throws ClassCastException at that point.
     */
    val extras: Any? = extras

    override fun invoke(lazyListScope: LazyListScope) {
        val lambda: ComposeLambdaDispatcher = ComposeLambdaDispatcher(27)
        val size = items.size
        val keyFactory = IndexedInvokeFunction(lambda, items, 1)
        val contentType = ChapterOrganizerContentType(items, 20)
        val monthListItemLambda = MonthListItemLambda(
            items, items, anchorId, extras as Map<*, *>?,
            startId, rangeEnd, padding, endId, itemWidth, itemHeight
        )
        // The item count is the list size, so an empty list adds no items.
        lazyListScope.items(
            size, keyFactory, contentType,
            composableLambdaInstance(2039820996, true, monthListItemLambda)
        )
    }
}
