/*
 * Runs one TagDao adapter call on the connection it is handed and returns that call's result. Mode
 * 1 deletes the tag through cacheC; mode 0 and every other mode call cacheB.find.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.TagEntity

class DaoCallWrapper(val owner: TagDao, val connection: TagEntity, val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val db = p1 as SQLiteConnection
        val result = when (mode) {
            0 ->
                owner.cacheB.find(db, connection)
            1 ->
                owner.cacheC.delete(db, connection)
            else ->
                owner.cacheB.find(db, connection)
        }
        return result
    }
}
