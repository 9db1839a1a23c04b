package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.ChapterEntity

class IntCallWrapper(val owner: ChapterDao, val connection: ChapterEntity, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val db = p1 as SQLiteConnection
        // Mode 0 inserts the chapter and returns its row id; mode 1 updates it and returns the rows changed.
        return when (mode) {
            0 -> owner.noteWriter.insertAndReturnId(db, connection)
            else -> owner.chapterWriter.handle(db, connection)
        }
    }
}
