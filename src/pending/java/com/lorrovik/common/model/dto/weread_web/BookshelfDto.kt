package com.lorrovik.common.model.dto.weread_web

/**
 * The bookshelf reply: one entry per shelf item, with its book id and, for books, the book.
 */
data class BookshelfDto(
    val books: List<Item> = emptyList(),
) : BaseWereadDto() {
    data class Item(
        val bookId: String,
        val book: SyncBookDto.Book?,
    )
}
