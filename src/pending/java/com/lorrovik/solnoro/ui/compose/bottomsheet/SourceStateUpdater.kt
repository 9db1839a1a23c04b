/*
 * Applies sheet messages to SheetItemsState by kind: 0 filters the lists by a keyword, 1 and 2
 * select a Bookshelf, and any other kind saves the Bookshelf asynchronously while marking loading.
 * The message must match its kind's type, or the cast throws.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.common.model.vo.Bookshelf
import kotlinx.coroutines.launch
import app.model.wrap.CopiedList
import app.model.wrap.Result

class SourceStateUpdater(
    val vm: SheetItemsState,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(msg: Any?) {
        when (kind) {
            0 -> {
                val keyword = msg as String
                val searchItems = vm.searchResults
                val listItems = vm.contentState
                vm.keyword.value = keyword
                val listData = vm.sourceTabs
                val originData = vm.allItems
                // 关键字为空时恢复完整列表，否则按关键字过滤
                if (keyword.isNotBlank()) {
                    // Both lists are filtered from their full sources, allItems and sourceTabs, so
                    // a new keyword never narrows an already filtered list.
                    listItems.value = CopiedList(SheetItemsState.refreshSearchItems(keyword, originData))
                    searchItems.value = CopiedList(SheetItemsState.refreshSearchItems(keyword, listData))
                } else {
                    listItems.value = CopiedList(originData)
                    searchItems.value = CopiedList(listData)
                }
            }
            1 -> {
                val item = msg as Bookshelf
                vm.selectedSourceItem.value = item
            }
            2 -> {
                val item = msg as Bookshelf
                vm.selectedSourceItem.value = item
            }
            else -> {
                val data = msg as Bookshelf
                val sheetState = vm
                // The save runs on the scope while loadingState is set right away, before the save
                // finishes.
                vm.scope.launch {
                    saveBookSourceSuspend(data, sheetState)
                }
                vm.loadingState.value = Result
            }
        }
    }
}
