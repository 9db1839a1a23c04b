/*
 * Adapts one single-argument callback to four behaviours selected by switchIndex, each branch
 * casting the parameter to the type it needs. Index 0 forwards text to the view model's
 * onInputChanged. Index 1 writes a Boolean into the UI state's switchState. Index 2 fills a
 * LazyListScope with one item per author entry. Any other index submits text through the UI state.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.foundation.lazy.LazyListScope
import app.book.edit.IndexedLambda
import lazyitems.ActivityRowLambda

/**
 * Action 桥接闭包，按 switchIndex 分派列表内容与输入事件。
 */
class AuthorListActions(
    val activity: AuthorManagementActivity,
    val switchIndex: Int
) : (Any?) -> Any? {
    /**
     * The parameter's runtime type must match the branch: String for 0 and the default, Boolean
     * for 1, LazyListScope for 2. Otherwise the cast throws ClassCastException.
     */
    override operator fun invoke(param: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val it = param as String
                val activityState = AuthorManagementActivity.INITIAL_STATE
                activity.getViewModel().onInputChanged(it)
                return Unit
            }
            1 -> {
                val it = param as Boolean
                val activityState = AuthorManagementActivity.INITIAL_STATE
                activity.getUiState().switchState.value = it
                return Unit
            }
            2 -> {
                val rowScope = param as LazyListScope
                val activityState = AuthorManagementActivity.INITIAL_STATE
                // authorItems is read once here. The count and the key, content-type and
                // item-content factories all capture this same list, so each index resolves
                // against one snapshot.
                val authorItems = activity.getUiState().authorItems
                val keySelector = IndexedLambda(activity, 28)
                val size = authorItems.size
                val keyFactory = ActivityRowLambda(16, keySelector, authorItems)
                val contentTypeFactory = ActivityActionLambda(authorItems, 0)
                val itemContent = AuthorItemContent(authorItems, activity, 0)
                // One item is added per entry; an empty list adds nothing.
                rowScope.items(
                    size,
                    keyFactory,
                    contentTypeFactory,
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, 2039820996)
                )
                return Unit
            }
            else -> {
                val it = param as String
                val activityState = AuthorManagementActivity.INITIAL_STATE
                activity.getUiState().submitInput(it)
                return Unit
            }
        }
    }
}
