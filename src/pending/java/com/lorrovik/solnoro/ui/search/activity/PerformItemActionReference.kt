/*
 * Adapts a SearchActivity to a two-argument function, so code that holds only that function type
 * can trigger its item actions.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.model.SearchResultAction
import com.lorrovik.solnoro.ui.search.model.SearchResultUiItem

/**
 * [com.lorrovik.solnoro.ui.search.activity.SearchActivity.performItemAction] 多参数方法引用的实现类。
 *
 * 该类把 Activity 的动作处理入口以双参数函数的形式暴露。
 */
class PerformItemActionReference(
    private val receiver: SearchActivity
) : (SearchResultUiItem, SearchResultAction) -> Unit {
    override fun invoke(item: SearchResultUiItem, action: SearchResultAction) {
        // Both arguments are passed through in their original order.
        receiver.performItemAction(item, action)
    }
}
