/*
 * Gives every index a null content type, so all rows share one type.
 */
package com.lorrovik.solnoro.ui.book.author.component

import com.lorrovik.common.model.vo.AuthorBookItem

class ItemContentType(
    private val items: List<AuthorBookItem>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
