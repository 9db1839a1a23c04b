/*
 * Turns the flattened chapter tree into lazy list rows. Each time it is applied to a
 * LazyListScope, it builds one row renderer from the shared tree, selection, drag and UI state. It
 * then registers one item per flat entry and hands each row's drawing to that renderer by index.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveDirection
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

class ChapterOrganizerLazyContent(
    private val flatItems: List<ChapterTreeItem>,
    private val treeState: ChapterTreeState,
    private val uiState: ChapterState,
    private val selectedIds: Set<Long>,
    private val expandedIds: Set<Long>,
    private val moveDirection: ChapterMoveDirection,
    private val dragStateFirst: ChapterDragState,
    private val dragStateSecond: ChapterDragState,
    private val geometry: ChapterItemGeometry,
    private val actions: ChapterManagerActions,
    private val chapters: List<Chapter>,
    private val sheetState: MutableState<Boolean>,
    private val scrollState: MutableState<Int>,
    private val visibleState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val toggleAllState: androidx.compose.runtime.Illlllllllllllllllllll_2
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = flatItems
        // One renderer serves every row of this pass, so all rows read the same state objects.
        val itemContent = ChapterOrganizerItemContent(
            items, items, treeState, uiState, selectedIds, expandedIds, moveDirection, dragStateFirst,
            dragStateSecond, geometry, actions, chapters, sheetState, scrollState, visibleState, doneState,
            toggleAllState
        )
        // Keys come from item ids, which must be unique within flatItems. A null content type puts
        // every row in one reuse pool.
        scope.items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { null },
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
