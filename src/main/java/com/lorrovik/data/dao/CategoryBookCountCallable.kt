/*
 * Counts the non-deleted link rows that tie one owning id to a book whose name, author,
 * translator, press, pub_date and isbn all equal the given strings exactly. Branch 0 searches
 * category_content and any other branch searches collection_book. The caller builds the object
 * with the id, the details and the branch, then invokes it with an open SQLiteConnection. Each
 * call prepares its own statement, binds seven parameters in placeholder order, reads the single
 * count column and closes the statement.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Counts books matching the given book details.
 * Branch 0 looks inside a category (by its book id), any other branch inside a collection (by its id).
 */
class CategoryBookCountCallable(
    private val bookId: Long,
    private val name: String,
    private val author: String,
    private val translator: String,
    private val press: String,
    private val pubDate: String,
    private val isbn: String,
    private val branch: Int,
) : Function1<SQLiteConnection, Int?> {
    /**
     * Returns null only when no row comes back or the column is null. Since count(*) always yields
     * one non-null row, the result is a number in practice, and 0 when nothing matches.
     */
    override fun invoke(connection: SQLiteConnection): Int? {
        return when (branch) {
            0 -> {
                // bookId here filters category_content.book_id, the owning category, while the
                // counted book is the one reached through content_book_id.
                val _sql: String =
                    "select count(*) from category_content join book on category_content.content_book_id=book.id where category_content.is_deleted=0 and category_content.book_id=? and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Indices are 1-based and must follow the placeholder order: the id first,
                    // then name, author, translator, press, pub_date and isbn.
                    _stmt.bindLong(_argIndex, bookId)
                    _argIndex = 2
                    _stmt.bindString(_argIndex, name)
                    _argIndex = 3
                    _stmt.bindString(_argIndex, author)
                    _argIndex = 4
                    _stmt.bindString(_argIndex, translator)
                    _argIndex = 5
                    _stmt.bindString(_argIndex, press)
                    _argIndex = 6
                    _stmt.bindString(_argIndex, pubDate)
                    _argIndex = 7
                    _stmt.bindString(_argIndex, isbn)
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            // For example, three matching rows give getLong 3, which is returned
                            // as 3.
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs even when binding or stepping throws, so each prepared statement is
                    // closed on every path.
                    _stmt.close()
                }
            }
            else -> {
                // Same shape as branch 0, but bookId is compared with
                // collection_book.collection_id and the join uses collection_book.book_id.
                // Matching uses exact string equality, so an isbn written with a hyphen does not
                // match one written without it.
                val _sql: String =
                    "select count(*) from collection_book inner join book on collection_book.book_id = book.id where collection_book.collection_id=? and  collection_book.is_deleted=0 and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, bookId)
                    _argIndex = 2
                    _stmt.bindString(_argIndex, name)
                    _argIndex = 3
                    _stmt.bindString(_argIndex, author)
                    _argIndex = 4
                    _stmt.bindString(_argIndex, translator)
                    _argIndex = 5
                    _stmt.bindString(_argIndex, press)
                    _argIndex = 6
                    _stmt.bindString(_argIndex, pubDate)
                    _argIndex = 7
                    _stmt.bindString(_argIndex, isbn)
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
