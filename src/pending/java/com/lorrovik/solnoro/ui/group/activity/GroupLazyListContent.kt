/*
 * Supplies the body of a lazy list that shows one item for each entry in groups. When invoked, it
 * registers every entry with the scope in a single items call. The key and content-type lookups
 * both read the same list. All constructor arguments are handed to GroupListItemContent, which
 * draws each row.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda
import lambdas.TrackedComposableLambda
import listing.ListItemFunction
import reorder.MoveCallback
import sh.calvin.reorderable.Kkkkkkkkkkk_2

class GroupLazyListContent(
    val groups: List<*>,
    val reorderState: Kkkkkkkkkkk_2,
    val isSelectionMode: Boolean,
    val showHeader: Boolean,
    val headerItems: List<*>,
    val onMove: MoveCallback,
    val onDragEnd: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onClick: (Any?) -> Unit,
    val onLongPress: (Any?) -> Unit,
    val animationState: MutableState<*>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val keySelector = ComposableDispatchLambda(28)
        // Reads groups once so that the count, key, content-type and item lambdas all index the
        // same list instance.
        val list = groups
        // Count equals list.size, so an empty groups list registers no items and the item content
        // is never called.
        lazyListScope.items(
            count = list.size,
            key = IndexedInvokeFunction(keySelector, list, 8),
            contentType = ListItemFunction(list, 28),
            itemContent = TrackedComposableLambda(
                GroupListItemContent(
                    list,
                    reorderState,
                    isSelectionMode,
                    showHeader,
                    headerItems,
                    onMove,
                    onDragEnd,
                    onSelect,
                    onClick,
                    onLongPress,
                    animationState
                ),
                true,
                2039820996
            )
        )
    }
}
