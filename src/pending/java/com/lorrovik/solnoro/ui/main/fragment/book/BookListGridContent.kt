/*
 * Supplies the content of a lazy grid of book list entries. invoke gives the grid scope the item
 * count, per-index key and content-type functions built from items, and one item-content object.
 * That object receives every constructor argument unchanged, so the callbacks, selection count and
 * reorder state reach each cell through it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridScope
import callback.PhaseCallback
import composable.ComposableLambdaWrapper
import lambdas.ItemKeyLambda

/**
 * All fields are vals, so changed data or callbacks need a new instance.
 */
class BookListGridContent(
    val items: List<Any?>,
    val editable: Boolean,
    val reorderState: sh.calvin.reorderable.Kkkkkkkkkkkkkkkk_2,
    val dragEnabled: Boolean,
    val onPhase: PhaseCallback,
    val phaseProvider: () -> Int,
    val reorderableState: androidx.compose.runtime.MutableState,
    val spanCount: Int,
    val columnCount: Int,
    val title: String,
    val fragment: DefaultBookListFragment,
    val onDragStart: (Any?) -> Unit,
    val selectedCount: Int,
    val onDragEnd: (Any?) -> Unit,
    val onSelect: () -> Unit,
    val onUnselect: () -> Unit,
    val onLongPress: (Any?) -> Unit,
    val onClick: (Any?) -> Unit,
    val onPin: (Any?) -> Unit,
    val sortOrder: Int,
    val onReorder: (Int) -> Unit,
    val pinnedItems: List<Any?>,
    val onDelete: (Any?) -> Unit,
    val onEdit: (Any?) -> Unit,
    val onShare: (Any?) -> Unit,
    val onMoveUp: (Any?) -> Unit,
    val onMoveDown: (Any?) -> Unit,
    val onRefresh: (Any?, Any?) -> Unit
) : Function1<LazyGridScope, Unit> {
    /**
     * The grid scope calls this when its content is built.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        val itemKey = ItemKeyLambda(10)
        // The list is read once, so the count, key and content-type functions and the item content
        // all use the same list; an empty list passes a count of zero.
        val list = items
        val size = list.size
        // Key and content type are resolved from the list by item index
        val key = androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(2, itemKey, list)
        val contentType = androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(3, list)
        // The arguments are forwarded in the same order as this class declares its fields, so
        // adding or reordering a field means changing both constructors.
        val itemContent = BookListGridItemContent(
            list,
            editable,
            reorderState,
            dragEnabled,
            onPhase,
            phaseProvider,
            reorderableState,
            spanCount,
            columnCount,
            title,
            fragment,
            onDragStart,
            selectedCount,
            onDragEnd,
            onSelect,
            onUnselect,
            onLongPress,
            onClick,
            onPin,
            sortOrder,
            onReorder,
            pinnedItems,
            onDelete,
            onEdit,
            onShare,
            onMoveUp,
            onMoveDown,
            onRefresh
        )
        // The item content is wrapped in ComposableLambdaWrapper with a true flag and a fixed
        // integer, then passed with the count and the two per-index functions.
        lazyGridScope.Wwwwwwwwwwwwwwwww(
            size,
            key,
            contentType,
            ComposableLambdaWrapper(itemContent, true, -1942245546)
        )
    }
}
