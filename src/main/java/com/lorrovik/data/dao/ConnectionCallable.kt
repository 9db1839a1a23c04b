package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.NoteEntity

class ConnectionCallable(
    private val dao: NoteQueryDao,
    private val block: NoteEntity,
    private val index: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Index 0 inserts the note through the DAO's note insert adapter and returns its row id;
     * every other index updates it through the note update adapter and returns the rows changed.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        return when (index) {
            0 -> dao.noteIdCache.insertAndReturnId(connection, block)
            else -> dao.bookIdCache.handle(connection, block)
        }
    }
}
