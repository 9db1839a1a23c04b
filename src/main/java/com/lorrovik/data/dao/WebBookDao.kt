package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.model2.BookEntity
import app.model2.TagBookEntity

/**
 * The web server's book lookups and book-tag link writes (NoteDatabase.webBookDao), as the batch tag
 * routes call them; values bound as parameters, the link insert is the tag_book adapter (18).
 */
class WebBookDao(@JvmField val db: RoomDatabase) {

    /** The book of that id (its state is is_deleted), or null when there is none. */
    fun queryBookById(bookId: Long): BookEntity? = BookDao(db).getBookById(bookId)

    /** Soft-deletes the book's live tag links; the rows changed. */
    fun clearBookTags(bookId: Long, updatedDate: Long): Int = performBlocking(db, false, true) { connection: SQLiteConnection ->
        val stmt = connection.prepare("update tag_book set is_deleted=1, updated_date=? where book_id=? and is_deleted=0")
        try {
            stmt.bindLong(1, updatedDate)
            stmt.bindLong(2, bookId)
            stmt.step()
            getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }

    /** As [clearBookTags], under the name the tag replace route uses. */
    fun deleteTagBook(bookId: Long, updatedDate: Long): Int = clearBookTags(bookId, updatedDate)

    /** Inserts one book-tag link through [TagBookDao.insert], which puts back a link [clearBookTags] took off; its row id. */
    fun insertBookTag(link: TagBookEntity): Long = TagBookDao(db).insert(link)

    /** As [insertBookTag], under the name the tag replace route uses. */
    fun insertTagBook(link: TagBookEntity): Long = insertBookTag(link)
}
