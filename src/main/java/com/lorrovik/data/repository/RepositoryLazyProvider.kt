package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.data.dao.BookDao2
import com.lorrovik.data.db.NoteDatabase

/**
 * What a repository reads lazily from its own database, by [index]: 0 the database itself, 1 the
 * author DAO (BookDao2) on it.
 */
class RepositoryLazyProvider(@JvmField val holder: DatabaseHolder, @JvmField val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> holder.database
        1 -> (holder.database as NoteDatabase).bookDao2()
        else -> throw IllegalArgumentException("No lazy value for index $index")
    }
}
