/*
 * Adapts a SearchViewModel to a plain one-argument function type and passes each call through
 * unchanged.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel

/**
 * [com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel.onQueryChanged] 方法引用的实现类。
 *
 * 该类将查询变化回调以单参数 `(String) -> Unit` 的形式暴露。
 */
class OnQueryChangedReference(
    private val receiver: SearchViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Nothing is filtered or deduplicated, so every invocation reaches the view model.
        receiver.onQueryChanged(query)
    }
}
