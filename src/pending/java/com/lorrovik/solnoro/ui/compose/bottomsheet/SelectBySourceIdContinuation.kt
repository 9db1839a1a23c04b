/*
 * Reloads both lists with the selection kept, selects the item matching targetSourceId, then sets
 * selectedIndexAndTab to an index and tab, where tab 0 is search results and tab 1 the current
 * list.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

suspend fun SheetItemsState.selectBySourceId(targetSourceId: Long?) {
    refreshSearchItems(true)
    refreshSourceItems(persistSelection = true)

    // A null targetSourceId matches nothing and clears the selection; if an id appears in both
    // lists, the search result wins.
    selectedItemState.value = (searchResults + itemsState).find { targetSourceId != null && it.id == targetSourceId }

    val searchResultIndex = searchResults.indexOfFirst { it.id == selectedItem?.id }
    if (searchResultIndex != -1) {
        // 选中项在搜索结果中，显示搜索结果页面
        selectedIndexAndTab.value = Pair(searchResultIndex, 0)
    } else {
        // 选中项不在搜索结果中时，检查是否在当前列表中
        val currentListIndex = itemsState.indexOfFirst { it.id == selectedItem?.id }
        if (currentListIndex != -1) {
            // 选中项在当前列表中
            val selectedBookshelf = itemsState[currentListIndex]

            // 如果选中项 id 为 1 且 showAllSources 为 true，有搜索结果时切换到搜索结果页面且不保留索引
            selectedIndexAndTab.value = if (selectedBookshelf.id.toInt() == 1 && showAllSources) {
                if (searchResults.isNotEmpty()) Pair(null, 0) else Pair(currentListIndex, 1)
            } else {
                Pair(currentListIndex, 1)
            }
        } else {
            // 选中项在当前列表中都没找到，清除索引信息
            selectedIndexAndTab.value = if (searchResults.isEmpty()) Pair(null, 1) else Pair(null, 0)
        }
    }
}
