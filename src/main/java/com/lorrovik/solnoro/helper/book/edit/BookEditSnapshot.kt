/*
 * Holds an immutable, serializable copy of a Book's editable fields and converts it back. from
 * reads each property of a mutable Book into constructor arguments, and toBook writes them back
 * into a new Book in the same field order. Only bookSearchType changes form: it is kept as the
 * enum constant's name and parsed back on the return trip. Because the snapshot has only val
 * fields of primitive, String or nullable Int type, changing the Book after from has no effect on
 * the snapshot.
 */
package com.lorrovik.solnoro.helper.book.edit

import reading2.BookSource
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.serialization.GsonContract

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A deserializer
 * that uses that constructor leaves these defaults in place for any key missing from the input,
 * for example readStatusId 2 and source 1.
 */
@GsonContract
data class BookEditSnapshot(
    val id: Long = 0,
    val doubanId: Int = 0,
    val weReadBookId: String = "",
    val weReadBookType: Int = 0,
    val name: String = "",
    val rawName: String = "",
    val cover: String = "",
    val author: String = "",
    val authorIntro: String = "",
    val translator: String = "",
    val summary: String = "",
    val isbn: String = "",
    val press: String = "",
    val pubDate: String = "",
    val readPosition: Double = 0.0,
    val totalPosition: Int = 0,
    val totalPagination: Int = 0,
    val type: Int = 0,
    val currentPositionUnit: Int = 2,
    val positionUnit: Int = 2,
    val purchaseDate: Long = 0,
    val price: Float = 0F,
    val order: Int = 0,
    val pinned: Boolean = false,
    val pinOrder: Int = 0,
    val source: Long = 1,
    val sourceName: String = "",
    val bookSearchType: String = "LOCAL",
    val readStatusId: Int = 2,
    val wereadUpdateTime: Long = 0,
    val readStatusChangedDate: Long = 0,
    val readDoneCount: Int = 0,
    val score: Int = 0,
    val catalog: String = "",
    val bookmarkModifiedTime: Long = 0,
    val lastModifiedDateTime: Long = 0,
    val readDoneTime: Long = 0,
    val wordCount: Int? = null,
    val createdDateTime: Long = 0,
    val updatedDateTime: Long = 0,
    val isDeleted: Int = 0,
) {
    /**
     * Builds a new Book rather than updating an existing one, so restoring a snapshot never
     * changes a Book held elsewhere. Any Book property not assigned below keeps the value Book()
     * gives it.
     */
    fun toBook(): Book {
        // also returns the Book once the block has set all of its fields, so the caller never sees
        // a partly filled object.
        return Book().also { book ->
            book.id = id
            book.doubanId = doubanId
            book.weReadBookId = weReadBookId
            book.weReadBookType = weReadBookType
            book.name = name
            book.rawName = rawName
            book.cover = cover
            book.author = author
            book.authorIntro = authorIntro
            book.translator = translator
            book.summary = summary
            book.isbn = isbn
            book.press = press
            book.pubDate = pubDate
            book.readPosition = readPosition
            book.totalPosition = totalPosition
            book.totalPagination = totalPagination
            book.type = type
            book.currentPositionUnit = currentPositionUnit
            book.positionUnit = positionUnit
            book.purchaseDate = purchaseDate
            book.price = price
            book.order = order
            book.pinned = pinned
            book.pinOrder = pinOrder
            book.source = source
            book.sourceName = sourceName
            // Unknown stored names fall back to LOCAL
            book.bookSearchType = runCatching { BookSource.valueOf(bookSearchType) }
                .getOrDefault(BookSource.LOCAL)
            // BookSource.valueOf throws IllegalArgumentException when no constant has exactly that
            // name, and runCatching turns that exception into the fallback. A name written by from
            // always matches, so from(book).toBook() gives back the same enum constant.
            book.readStatusId = readStatusId
            book.wereadUpdateTime = wereadUpdateTime
            book.readStatusChangedDate = readStatusChangedDate
            book.readDoneCount = readDoneCount
            book.score = score
            book.catalog = catalog
            book.bookmarkModifiedTime = bookmarkModifiedTime
            book.lastModifiedDateTime = lastModifiedDateTime
            book.readDoneTime = readDoneTime
            // wordCount is the only nullable field, so a null here stays null and is not replaced
            // by zero.
            book.wordCount = wordCount
            book.createdDateTime = createdDateTime
            book.updatedDateTime = updatedDateTime
            book.isDeleted = isDeleted
        }
    }

    companion object {
        /**
         * Captures the current values of book, so a later toBook can restore them even after the
         * Book itself has been edited.
         */
        fun from(book: Book): BookEditSnapshot {
            // Named arguments pair each field with its parameter by name rather than by position.
            // A field added to the class but missed here silently takes its default value.
            return BookEditSnapshot(
                id = book.id,
                doubanId = book.doubanId,
                weReadBookId = book.weReadBookId,
                weReadBookType = book.weReadBookType,
                name = book.name,
                rawName = book.rawName,
                cover = book.cover,
                author = book.author,
                authorIntro = book.authorIntro,
                translator = book.translator,
                summary = book.summary,
                isbn = book.isbn,
                press = book.press,
                pubDate = book.pubDate,
                readPosition = book.readPosition,
                totalPosition = book.totalPosition,
                totalPagination = book.totalPagination,
                type = book.type,
                currentPositionUnit = book.currentPositionUnit,
                positionUnit = book.positionUnit,
                purchaseDate = book.purchaseDate,
                price = book.price,
                order = book.order,
                pinned = book.pinned,
                pinOrder = book.pinOrder,
                source = book.source,
                sourceName = book.sourceName,
                bookSearchType = book.bookSearchType.name,
                readStatusId = book.readStatusId,
                wereadUpdateTime = book.wereadUpdateTime,
                readStatusChangedDate = book.readStatusChangedDate,
                readDoneCount = book.readDoneCount,
                score = book.score,
                catalog = book.catalog,
                bookmarkModifiedTime = book.bookmarkModifiedTime,
                lastModifiedDateTime = book.lastModifiedDateTime,
                readDoneTime = book.readDoneTime,
                wordCount = book.wordCount,
                createdDateTime = book.createdDateTime,
                updatedDateTime = book.updatedDateTime,
                isDeleted = book.isDeleted
            )
        }
    }
}
