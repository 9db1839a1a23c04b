/*
 * Fills a LazyListScope with items.size entries, each given a key, a content type and composable
 * content built from the same list. The timing, rotation, scale and alpha values are not used
 * here; they are only passed on to the item content lambda.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import selectors.ItemKeySelector

/** Adds one LazyRow item per entry of [items]. */
class LazyRowContent(
    @JvmField val items: List<Any>,
    @JvmField val timeMillis: Long,
    @JvmField val styleMap: Map<Any, Any>,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val lastTime: Long,
    @JvmField val rotation: Float,
    @JvmField val scale: Float,
    @JvmField val alpha: Float
) : LazyListScope.() -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val keySelector = ItemKeySelector(2)
        val size = items.size
        val keyLambda = KeyLambda(keySelector, items)
        val contentTypeLambda = ContentTypeLambda(items)
        val itemContentLambda = ItemContentLambda(
            items,
            items,
            timeMillis,
            styleMap,
            startTime,
            endTime,
            lastTime,
            rotation,
            scale,
            alpha
        )
        lazyRow.items(size, keyLambda, contentTypeLambda, ComposableLambda(2039820996, itemContentLambda, true))
    }
}
