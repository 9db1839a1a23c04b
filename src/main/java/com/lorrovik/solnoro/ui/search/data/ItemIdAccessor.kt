package com.lorrovik.solnoro.ui.search.data

import app.search.SearchNoteRow

/**
 * Reads the id of a search row.
 */
internal object ItemIdAccessor {
    /**
     * Row ids are Long, the same type as the afterId cursor.
     */
    fun get(o: SearchNoteRow): Long = o.id
}
