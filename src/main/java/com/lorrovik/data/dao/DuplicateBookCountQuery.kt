/*
 * Counts how many other live entries under one owner share exactly the same six bibliographic
 * fields as a given book. The caller passes in a connection. The code then picks one of two joins
 * by queryKind, binds the same eight parameters in the same order, and reads the single count row.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * Counts other books in the same category (kind 0) or collection (any other kind)
 * whose bibliographic fields match the given ones.
 */
class DuplicateBookCountQuery(
    private val ownerId: Long,
    private val excludedBookId: Long,
    private val bookName: String,
    private val author: String,
    private val translator: String,
    private val press: String,
    private val pubDate: String,
    private val isbn: String,
    private val queryKind: Int
) : Function1<SQLiteConnection, Int?> {
    /**
     * Kind 0 uses the category_content join. Every other value, including negatives, uses the
     * collection_book join, where ownerId is treated as the collection id.
     */
    override fun invoke(db: SQLiteConnection): Int? = when (queryKind) {
        // Rows marked deleted and the excluded book itself are skipped. A book column holding NULL
        // never equals a bound string, so such books are not counted.
        0 -> db.prepare("select count(*) from category_content join book on category_content.content_book_id=book.id where category_content.is_deleted=0 and category_content.book_id=? and category_content.content_book_id!=? and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?").use {
            it.bindLong(1, ownerId)
            it.bindLong(2, excludedBookId)
            it.bindText(3, bookName)
            it.bindText(4, author)
            it.bindText(5, translator)
            it.bindText(6, press)
            it.bindText(7, pubDate)
            it.bindText(8, isbn)
            // count(*) yields one non-null row, so the null branches are reached only if step
            // returns no row. For example, two matching books give 2.
            if (it.step()) if (it.isNull(0)) null else it.getLong(0).toInt() else null
        }
        else -> db.prepare("select count(*) from collection_book inner join book on collection_book.book_id = book.id where collection_book.collection_id=? and collection_book.book_id!=? and collection_book.is_deleted=0 and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?").use {
            it.bindLong(1, ownerId)
            it.bindLong(2, excludedBookId)
            it.bindText(3, bookName)
            it.bindText(4, author)
            it.bindText(5, translator)
            it.bindText(6, press)
            it.bindText(7, pubDate)
            it.bindText(8, isbn)
            // Reads the count the same way as the category branch, returning null only when no row
            // comes back.
            if (it.step()) if (it.isNull(0)) null else it.getLong(0).toInt() else null
        }
    }
}
