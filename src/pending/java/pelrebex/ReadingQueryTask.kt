package pelrebex

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

/**
 * The raw-query bodies of the web tier's DAOs: prepares [sql], binds it through [query]'s binding
 * function, then 7 maps every row with ContentMapper.toContent, 10 with NoteQueries.toNote, 3 with
 * WebNoteRepository.cursorToNote, 2 reads the ids in the first column, and 9 the count there.
 */
class ReadingQueryTask(
    @JvmField val sql: String,
    @JvmField val query: RoomRawQuery,
    @JvmField val owner: Any?,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {

    constructor(sql: String, query: RoomRawQuery, index: Int) : this(sql, query, null, index)

    override fun invoke(p1: Any?): Any? {
        val _stmt = (p1 as SQLiteConnection).prepare(sql)
        try {
            query.getBindingFunction().invoke(_stmt)
            return when (index) {
                7 -> buildList { while (_stmt.step()) add(ContentMapper.toContent(_stmt)) }
                10 -> buildList { while (_stmt.step()) add(NoteQueries.toNote(_stmt)) }
                3 -> buildList { while (_stmt.step()) add(WebNoteRepository.cursorToNote(_stmt)) }
                2 -> buildList { while (_stmt.step()) add(_stmt.getLong(0)) }
                else -> if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            }
        } finally {
            _stmt.close()
        }
    }
}
