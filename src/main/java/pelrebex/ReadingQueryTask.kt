package pelrebex

import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The raw-query bodies of the web tier's DAOs: prepares [sql], binds it through [query]'s binding
 * function, then 7 maps every row with ContentMapper.toContent, 10 with NoteQueries.toNote, 3 with
 * WebNoteRepository.cursorToNote, 2 reads the ids in the first column, 15 the reading overview's one row (null
 * without a row), 17 the reading plans by their column aliases, and 9 the count in the first column.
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
                15 -> if (_stmt.step()) readOverview(_stmt) else null
                17 -> buildList { while (_stmt.step()) add(readPlan(_stmt)) }
                else -> if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            }
        } finally {
            _stmt.close()
        }
    }

    private fun readOverview(st: SQLiteStatement): OverviewRow {
        fun int(name: String) = st.getLong(getColumnIndexOrThrow(st, name)).toInt()
        fun long(name: String) = st.getLong(getColumnIndexOrThrow(st, name))
        return OverviewRow(
            int("bookCount"), int("wantReadBookCount"), int("readingBookCount"), int("finishedBookCountAll"),
            int("abandonedBookCount"), int("onHoldBookCount"), int("noteCount"), int("ideaCount"), int("reviewCount"),
            int("relatedCount"), int("checkInCount"), long("readingSeconds"), long("exactReadingSeconds"),
            long("dateOnlyReadingSeconds"), int("exactEventCount"), int("dateOnlyEventCount"), int("readingDays"),
            int("finishedBookCount"), long("latestReadEventAt"), long("latestExactReadAt"), long("latestDateOnlyReadAt")
        )
    }

    private fun readPlan(st: SQLiteStatement): PelreBexReadingPlanRow {
        fun index(name: String) = getColumnIndexOrThrow(st, name)
        fun int(name: String) = st.getLong(index(name)).toInt()
        fun long(name: String) = st.getLong(index(name))
        fun double(name: String) = st.getDouble(index(name))
        fun text(name: String) = index(name).let { if (st.isNull(it)) "" else st.getText(it) }
        return PelreBexReadingPlanRow(
            long("id"), long("bookId"), text("bookTitle"), int("totalPageNumber"), double("readPageNumber"),
            int("positionType"), long("readStartDate"), double("dayReadNumber"), int("readInterval"), long("reminderTime"),
            text("description"), int("scheduledDays"), int("completedDays"), long("nextReminderAt"), long("endDate")
        )
    }
}
