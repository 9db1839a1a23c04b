/*
 * Each instance is a one-argument callback whose caseIndex, fixed at construction, picks the
 * action. It casts the argument to the type that case expects and forwards it to the activity's
 * uiState or viewModel. Case 1 instead fills a lazy list from uiState.pressItems.
 */
package com.lorrovik.solnoro.ui.book.press

import com.lorrovik.solnoro.ui.compose.palette.ContinuationCallback
import androidx.compose.foundation.lazy.LazyListScope
import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher
import com.lorrovik.solnoro.ui.book.author.ListItemContent
import com.lorrovik.solnoro.ui.book.author.SnapshotListItemGetter

/**
 * 持有 PressManagementActivity 引用的 lambda 适配器。
 */
class PressActionHandler(@JvmField val activity: PressManagementActivity, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * An argument of the wrong type for the chosen case throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val query = p1 as String
                activity.uiState.updateSearchKeyword(query)
            }

            // Adds one lazy-list item per press item. The key, content-type and content helpers
            // all share the same groups list, so its size at this call sets the item count.
            1 -> {
                val listScope = p1 as LazyListScope
                val groups = activity.uiState.pressItems
                val keyLambda = ComposeLambdaDispatcher(activity, 15)
                val size = groups.size
                val key = ContinuationCallback(23, keyLambda, groups)
                val contentType = SnapshotListItemGetter(groups, 1)
                val itemContent = ListItemContent(groups, activity, 1)
                listScope.items(size, key, contentType, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, 2039820996))
            }

            2 -> {
                val pressName = p1 as String
                activity.viewModel.selectPress(pressName)
            }

            else -> {
                // case 3
                val selectAll = p1 as Boolean
                // Any caseIndex outside 0 to 2 ends up here and stores the Boolean in
                // isPressNameClear.
                activity.uiState.isPressNameClear.value = selectAll
            }
        }
        // Every case returns Unit, so callers get no value back.
        return Unit
    }

}
