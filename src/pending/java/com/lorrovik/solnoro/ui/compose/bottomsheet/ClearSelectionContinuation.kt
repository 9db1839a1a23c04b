/*
 * Refreshes search and source items without persisting the selection, before the stale-selection
 * check below.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

suspend fun SheetItemsState.clearSelection() {
    refreshSearchItems(false)
    refreshSourceItems(persistSelection = false)

    // 选中项已不在任何列表中时，清除选中项
    if ((searchResults + itemsState).find { it.id == selectedItem?.id } == null) {
        selectedItemState.value = null
    }
}
