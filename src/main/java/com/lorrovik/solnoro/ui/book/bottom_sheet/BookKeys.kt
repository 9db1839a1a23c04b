package com.lorrovik.solnoro.ui.book.bottom_sheet

import app.douban.DoubanBook
import com.lorrovik.common.model.vo.Book

/**
 * Stable keys of the book search sheet's results (list keys and the selection): a stored book by its id, an
 * online book that has no id yet by its ISBN, else its name and author, and a Douban result by its Douban id.
 */
internal object BookKeys {

    private const val BOOK = "book-"

    fun stableKeyOf(book: Book): String = when {
        book.id != 0L -> BOOK + book.id
        book.isbn.isNotBlank() -> "isbn-" + book.isbn
        else -> "net-" + book.name + "|" + book.author
    }

    fun stableKeyOf(book: DoubanBook): String = "douban-" + book.doubanId

    /** Whether [key] is the key of the stored book [id]. */
    fun matchesId(key: String, id: Long): Boolean = key == BOOK + id
}
