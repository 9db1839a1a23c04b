package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.NoteEntity

class ConnectionCallable(
    private val dao: NoteQueryDao,
    private val block: NoteEntity,
    private val index: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Index 0 runs the read runner; every other index runs the write runner.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        return when (index) {
            0 -> dao.readRunner.execute(connection, block)
            else -> dao.writeRunner.perform(connection, block)
        }
    }
}
