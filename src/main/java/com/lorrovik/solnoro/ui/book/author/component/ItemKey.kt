/*
 * Turns an index into a row key by passing the index and its list item to the given key function.
 */
package com.lorrovik.solnoro.ui.book.author.component

import com.lorrovik.common.model.vo.AuthorBookItem

class ItemKey(
    private val key: (Int, AuthorBookItem) -> Any,
    private val items: List<AuthorBookItem>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }
}
