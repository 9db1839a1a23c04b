package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.ChapterEntity

class IntCallWrapper(val owner: ChapterDao, val connection: ChapterEntity, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val db = p1 as SQLiteConnection
        // Both branches delete through secondDao, so mode never changes the result.
        val result: Int = when (mode) {
            0 -> owner.secondDao.delete(db, connection)
            else -> owner.secondDao.delete(db, connection)
        }
        return result
    }
}
