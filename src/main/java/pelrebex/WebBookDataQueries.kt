package pelrebex

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorrovik.web.repository.BookDataRecordDto
import com.lorrovik.web.repository.NoteRecordDto
import com.lorrovik.web.repository.ReviewRecordDto
import com.lorrovik.web.repository.WebBookRelationSummary

/*
 * The pages and relations that the web's BookDataRepository reads through BookTagQueries, as Room's generated DAOs
 * read them: read-only outside a transaction, the page queries' rows mapped by their column aliases, values bound.
 */

suspend fun BookTagQueries.countBooks(query: SupportSQLiteQuery): Int = count(query)

suspend fun BookTagQueries.countNotes(query: SupportSQLiteQuery): Int = count(query)

suspend fun BookTagQueries.countReviews(query: SupportSQLiteQuery): Int = count(query)

suspend fun BookTagQueries.queryBookPage(query: SupportSQLiteQuery): List<BookDataRecordDto> = raw(query) { st ->
    val c = Columns(st)
    rows(st) {
        BookDataRecordDto(
            c.long("id"), c.text("name"), c.text("author"), c.text("authorIntro"), c.text("translator"), c.text("isbn"),
            c.text("press"), c.text("pubDate"), c.text("summary"), c.text("cover"), c.int("bookType"), c.long("purchaseDate"),
            c.double("price"), c.nullableLong("wordCount"), c.long("sourceId"), c.text("sourceName"), c.int("readStatusId"),
            c.double("readPosition"), c.int("totalPosition"), c.int("totalPagination"), c.int("currentPositionUnit"),
            c.int("positionUnit"), c.int("score"), c.long("createdDate"), c.long("updatedDate"), c.int("noteCount"),
            c.int("reviewCount"), c.int("relatedCount"), c.int("checkInCount"), c.int("chapterCount"), c.long("readingSeconds"),
            c.long("latestReadEventAt"), c.long("latestExactReadAt"), c.long("latestDateOnlyReadAt")
        )
    }
}

suspend fun BookTagQueries.queryNotePage(query: SupportSQLiteQuery): List<NoteRecordDto> = raw(query) { st ->
    val c = Columns(st)
    rows(st) {
        NoteRecordDto(
            c.long("id"), c.long("bookId"), c.text("bookName"), c.long("chapterId"), c.text("chapterTitle"), c.text("content"),
            c.text("idea"), c.text("position"), c.int("positionUnit"), c.int("includeTime"), c.long("createdDate"),
            c.long("updatedDate"), c.int("imageCount")
        )
    }
}

suspend fun BookTagQueries.queryReviewPage(query: SupportSQLiteQuery): List<ReviewRecordDto> = raw(query) { st ->
    val c = Columns(st)
    rows(st) {
        ReviewRecordDto(
            c.long("id"), c.long("bookId"), c.text("bookName"), c.text("title"), c.text("content"), c.long("createdDate"),
            c.long("updatedDate"), c.int("imageCount")
        )
    }
}

/** The live tags of the notes, each note's in tag order. */
internal suspend fun BookTagQueries.queryTagsForNotes(noteIds: List<Long>): List<PelreBexOwnedTagRow> = read(
    "SELECT tn.note_id AS ownerId, t.id, t.name FROM tag_note tn INNER JOIN tag t ON t.id = tn.tag_id " +
        "WHERE tn.note_id IN (${marks(noteIds)}) AND tn.is_deleted = 0 AND t.is_deleted = 0 " +
        "ORDER BY tn.note_id ASC, t.tag_order ASC, t.id ASC", noteIds
) { st -> rows(st) { PelreBexOwnedTagRow(it.getLong(0), it.getLong(1), if (it.isNull(2)) "" else it.getText(2)) } }

/** The live groups of the books, each book's in group order. */
suspend fun BookTagQueries.queryGroupsForBooks(bookIds: List<Long>): List<WebBookRelationSummary> = read(
    "SELECT gb.book_id, g.id, g.name FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id AND g.is_deleted = 0 " +
        "WHERE gb.book_id IN (${marks(bookIds)}) AND gb.is_deleted = 0 ORDER BY gb.book_id ASC, g.group_order ASC, g.id ASC", bookIds
) { st -> rows(st) { WebBookRelationSummary(it.getLong(0), it.getLong(1), if (it.isNull(2)) "" else it.getText(2), null) } }

/** The live book lists of the books with each list's recommendation of the book, each book's in list order. */
suspend fun BookTagQueries.queryCollectionsForBooks(bookIds: List<Long>): List<WebBookRelationSummary> = read(
    "SELECT cb.book_id, c.id, c.title, cb.recommend FROM collection_book cb " +
        "INNER JOIN collection c ON c.id = cb.collection_id AND c.is_deleted = 0 " +
        "WHERE cb.book_id IN (${marks(bookIds)}) AND cb.is_deleted = 0 ORDER BY cb.book_id ASC, c.`order` ASC, c.id ASC", bookIds
) { st ->
    rows(st) {
        WebBookRelationSummary(it.getLong(0), it.getLong(1), if (it.isNull(2)) "" else it.getText(2), if (it.isNull(3)) null else it.getText(3))
    }
}

internal class Columns(private val st: SQLiteStatement) {
    private fun index(name: String) = getColumnIndexOrThrow(st, name)
    fun long(name: String) = st.getLong(index(name))
    fun int(name: String) = st.getLong(index(name)).toInt()
    fun double(name: String) = st.getDouble(index(name))
    fun text(name: String) = index(name).let { if (st.isNull(it)) "" else st.getText(it) }
    fun nullableLong(name: String) = index(name).let { if (st.isNull(it)) null else st.getLong(it) }
}

private fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

private fun <T> rows(st: SQLiteStatement, row: (SQLiteStatement) -> T): List<T> {
    val list = ArrayList<T>()
    while (st.step()) list += row(st)
    return list
}

internal suspend fun <R> BookTagQueries.raw(query: SupportSQLiteQuery, block: (SQLiteStatement) -> R): R {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare(rawQuery.sql)
        try {
            rawQuery.getBindingFunction().invoke(stmt)
            block(stmt)
        } finally {
            stmt.close()
        }
    }
}

private suspend fun <R> BookTagQueries.read(sql: String, ids: List<Long>, block: (SQLiteStatement) -> R): R =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare(sql)
        try {
            ids.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
            block(stmt)
        } finally {
            stmt.close()
        }
    }
