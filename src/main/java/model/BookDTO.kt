package model

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

/**
 * The web tier's book: one row of the book table as the web repositories read it (BookDaoImpl). Text columns that
 * are NULL read as "". The fields [edition], [deleteTime] and [groupId] have no column in the book table: they stay
 * at their defaults (a book's groups are read from group_book).
 */
class BookDTO {
    var id: Long = 0
    var userId: Long = 0
    var doubanId: Int = 0
    var wereadBookId: String = ""
    var name: String = ""
    var rawName: String = ""
    var cover: String = ""
    var author: String = ""
    var authorIntro: String = ""
    var translator: String = ""
    var isbn: String = ""
    var pubDate: String = ""
    var press: String = ""
    var summary: String = ""
    /** read_position: pages, positions or percent, after [currentPositionUnit]. */
    var readPosition: Double = 0.0
    /** total_position: the whole book in positions. */
    var totalPosition: Int = 0
    /** total_pagination: the whole book in pages. */
    var pageCount: Int = 0
    /** type: paper, e-book, ... */
    var bookType: Int = 0
    /** current_position_unit: 0 percent, 1 positions, else pages. */
    var currentPositionUnit: Int = 0
    var positionUnit: Int = 0
    var sourceId: Long = 0
    var purchaseDate: Long = 0
    var price: Float = 0f
    /** book_order: the order on the shelf or in its group. */
    var sortOrder: Int = 0
    var pinned: Int = 0
    var pinOrder: Int = 0
    var readStatus: Int = 0
    var readStatusChangedTime: Long = 0
    var score: Int = 0
    var catalog: String = ""
    /** book_mark_modified_time: when the reading position last moved. */
    var lastReadTime: Long = 0
    var wordCount: Long? = null
    var createTime: Long = 0
    var updateTime: Long = 0
    var isDeleted: Int = 0
    /** The row's state as the web server's batch actions read it: 1 deleted (skipped), 0 live (is_deleted). */
    val status: Int get() = isDeleted
    var edition: String = ""
    var deleteTime: Long = 0
    var groupId: Long = 0

    companion object {
        /** Reads every row of a statement over book's columns (`SELECT b.* ...`); a column the query lacks stays at its default. */
        @JvmStatic
        fun readAll(stmt: SQLiteStatement): MutableList<BookDTO> {
            fun col(name: String) = getColumnIndex(stmt, name)
            val c = listOf("id", "user_id", "douban_id", "weread_book_id", "name", "raw_name", "cover", "author",
                "author_intro", "translator", "isbn", "pub_date", "press", "summary", "read_position", "total_position",
                "total_pagination", "type", "current_position_unit", "position_unit", "source_id", "purchase_date", "price",
                "book_order", "pinned", "pin_order", "read_status_id", "read_status_changed_date", "score", "catalog",
                "book_mark_modified_time", "word_count", "created_date", "updated_date", "is_deleted").map { col(it) }
            fun text(i: Int) = if (i < 0 || stmt.isNull(i)) "" else stmt.getText(i)
            fun long(i: Int) = if (i < 0) 0L else stmt.getLong(i)
            fun int(i: Int) = if (i < 0) 0 else stmt.getInt(i)
            val result = ArrayList<BookDTO>()
            while (stmt.step()) {
                result += BookDTO().apply {
                    id = long(c[0]); userId = long(c[1]); doubanId = int(c[2]); wereadBookId = text(c[3])
                    name = text(c[4]); rawName = text(c[5]); cover = text(c[6]); author = text(c[7])
                    authorIntro = text(c[8]); translator = text(c[9]); isbn = text(c[10]); pubDate = text(c[11])
                    press = text(c[12]); summary = text(c[13])
                    readPosition = if (c[14] < 0) 0.0 else stmt.getDouble(c[14])
                    totalPosition = int(c[15]); pageCount = int(c[16]); bookType = int(c[17])
                    currentPositionUnit = int(c[18]); positionUnit = int(c[19]); sourceId = long(c[20])
                    purchaseDate = long(c[21]); price = if (c[22] < 0) 0f else stmt.getDouble(c[22]).toFloat()
                    sortOrder = int(c[23]); pinned = int(c[24]); pinOrder = int(c[25]); readStatus = int(c[26])
                    readStatusChangedTime = long(c[27]); score = int(c[28]); catalog = text(c[29])
                    lastReadTime = long(c[30]); wordCount = if (c[31] < 0 || stmt.isNull(c[31])) null else stmt.getLong(c[31])
                    createTime = long(c[32]); updateTime = long(c[33]); isDeleted = int(c[34])
                }
            }
            return result
        }
    }
}
