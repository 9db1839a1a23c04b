package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction

/**
 * 把 (index, item) 形式的键函数包装成按索引取键的函数。
 */
internal fun <T> indexedItemKey(
    items: List<T>,
    key: (Int, T) -> Any
): (Int) -> Any = { index -> key(index, items[index]) }

/**
 * 将业务侧传入的列表内容转换为 Grid DSL 的懒加载内容。
 */
internal fun <T> gridItemsContent(
    items: List<T>,
    itemContent: @Composable (T) -> Unit
): LazyGridScope.() -> Unit = {
    items(items, key = PressBookListFunction(18)) { item ->
        itemContent(item)
    }
}
