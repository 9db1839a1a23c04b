/*
 * Models one entry of a book list as either a single book or a group, and each subclass fixes type
 * to a literal so clients can tell the two apart.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
sealed class WebBookListItem {

    abstract val type: String

    data class BookItem(
        val book: WebBookDto
    ) : WebBookListItem() {
        override val type: String = "book"
    }

    data class GroupItem(
        val group: WebGroupDto
    ) : WebBookListItem() {
        override val type: String = "group"
    }
}
