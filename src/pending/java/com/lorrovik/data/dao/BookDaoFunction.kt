package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class BookDaoFunction : Function1 {
    @JvmField
    val categoryId: Int

    @JvmField
    val bookId: Long

    @JvmField
    val bookName: String

    constructor(bookId: Long, bookName: String, categoryId: Int) {
        this.categoryId = categoryId
        this.bookId = bookId
        this.bookName = bookName
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs.
     */
    constructor(bookName: String, bookId: Long, categoryId: Int) {
        this.categoryId = categoryId
        this.bookName = bookName
        this.bookId = bookId
    }

    // Counts live categories with this title that belong to the book or are shared (book_id 0);
    // the excluded id is bound as null, so no category is left out.
    private fun countSameTitle(connection: Any): Any {
        val bookId = this.bookId
        val bookName = this.bookName
        val conn = connection as SQLiteConnection
        val stmt = conn.prepare("\n        SELECT COUNT(*) FROM category\n        WHERE (book_id = ? OR book_id = 0)\n          AND title = ?\n          AND is_deleted = 0\n          AND (? IS NULL OR id != ?)\n    ")
        val count: Int
        try {
            stmt.bindLong(1, bookId)
            stmt.bindText(2, bookName)
            stmt.bindNull(3)
            stmt.bindNull(4)
            // COUNT(*) returns one row, so the 0 fallback applies only if step finds none; toInt
            // truncates counts beyond Int range.
            count = if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            stmt.close()
        }
        return count
    }
}
