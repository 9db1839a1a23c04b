package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.BookProgress

/** BookGroupDao's writes of a collection_book row: 0 inserts it and gives the row id, 1 updates it. */
class EntityWriteBlock(
    @JvmField val dao: BookGroupDao,
    @JvmField val entity: BookProgress,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> dao.bookGroupDao.insertAndReturnId(p1 as SQLiteConnection, entity)
        else -> dao.groupBookDao.handle(p1 as SQLiteConnection, entity)
    }
}
