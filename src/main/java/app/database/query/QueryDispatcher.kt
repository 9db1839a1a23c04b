/*
 * Runs one of several single-argument actions chosen by the constructor value: a blank-string
 * test, a null test, drawing a Compose scope's content, dismissing a dialog, or one read-only SQL
 * query against a SQLiteConnection. Each query branch prepares a statement, steps it, maps the
 * columns into an Int, Long, list or entity, and closes the statement in a finally block. The
 * statement is therefore released whether the read succeeds or throws. Every query filters out
 * soft-deleted rows (is_deleted not 0), and most book queries also skip the row with id 0. Values
 * not matched by the when block fall through to a shared group query after it.
 */
package app.database.query

import android.text.TextUtils
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.afollestad.materialdialogs.MaterialDialog
import app.model2.ChapterEntity
import pelrebex.WebBookshelfBookEntry
import pelrebex.WebBookStatusCountResult
import pelrebex.WebSourceResult

// Holds several small function bodies; arity picks the one that runs.
class QueryDispatcher(val arity: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast inside each branch, so passing the wrong type for the chosen value
     * throws ClassCastException. Every branch returns from inside itself, so only values with no
     * branch reach the code after the when.
     */
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            1 -> {
                // The nullable cast lets null through. TextUtils.isEmpty treats null and a
                // zero-length string alike, so the branch returns false for both and true for any
                // string with at least one character, such as a single space.
                val param0 = p1 as String?
                return !TextUtils.isEmpty(param0)
            }
            3 -> {
                val param0 = p1 as ContentDrawScope
                // Delegates to the scope's own drawing and adds nothing else, returning Unit
                // because the Function1 signature needs a value.
                param0.drawContent()
                return Unit
            }
            7 -> {
                // True only when the argument is null; any non-null object of any type yields
                // false without a cast.
                return p1 == null
            }
            8 -> {
                // Values 8 and 9 run the same dismissal; the cast fails before dismissing if the
                // argument is not a MaterialDialog.
                val param0 = p1 as MaterialDialog
                param0.dismiss()
                return Unit
            }
            9 -> {
                val param0 = p1 as MaterialDialog
                param0.dismiss()
                return Unit
            }
            12 -> {
                val param0 = p1 as SQLiteConnection
                // COUNT(*) always yields exactly one row, even on an empty table, so the else
                // branch returning 0 only guards a step that finds no row. The table name is
                // backquoted because group is an SQL keyword.
                val sql = "SELECT COUNT(*) FROM `group` WHERE is_deleted = 0"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result = _stmt.getLong(0).toInt()
                        _result
                    } else {
                        0
                    }
                } finally {
                    // Runs after the return value is computed, so the statement is closed both on
                    // the normal path and when step or getLong throws.
                    _stmt.close()
                }
            }
            14 -> {
                val param0 = p1 as SQLiteConnection
                // Lowest book_order among live books that belong to no live group. A book counts
                // as grouped only if both its group_book link and the group itself are undeleted,
                // so a book whose only group was deleted is included here.
                val sql = "\n        SELECT MIN(book_order) FROM book\n        WHERE is_deleted = 0 AND id != 0\n        AND id NOT IN (\n            SELECT gb.book_id\n            FROM group_book gb\n            INNER JOIN `group` g ON g.id = gb.group_id\n            WHERE gb.is_deleted = 0 AND g.is_deleted = 0\n        )\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        // MIN over no rows still returns one row holding NULL, so an empty set
                        // reaches the isNull check and yields null rather than taking the else
                        // branch.
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val param0 = p1 as SQLiteConnection
                // Finds the book of the most recently created live note, skipping notes whose book
                // is deleted or has id 0.
                val sql = "\n        SELECT b.id\n        FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0\n          AND b.is_deleted = 0\n          AND b.id != 0\n        ORDER BY n.created_date DESC\n        LIMIT 1\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        // No matching note means step finds no row, and the branch returns null
                        // through the else side.
                        @Suppress("UNUSED_VARIABLE") val _result: Long? = if (_stmt.isNull(0)) null else _stmt.getLong(0)
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val param0 = p1 as SQLiteConnection
                // Unlike the MIN and MAX queries, ORDER BY with LIMIT 1 returns no row when no
                // book is pinned, so that case comes back through the else branch as null. Pin
                // orders 3, 7 and 5 give 7.
                val sql = "SELECT pin_order FROM book WHERE is_deleted = 0 AND pinned = 1 ORDER BY pin_order DESC LIMIT 1"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            17 -> {
                val param0 = p1 as SQLiteConnection
                // Counts live books other than id 0, the same filter the other book queries use.
                val sql = "SELECT COUNT(*) FROM book WHERE is_deleted = 0 AND id != 0"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result = _stmt.getLong(0).toInt()
                        _result
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }
            18 -> {
                val param0 = p1 as SQLiteConnection
                // Same filter as the MIN query under value 14 but takes the highest book_order.
                // With ungrouped books ordered 2, 5 and 9 it returns 9, and with none it returns
                // null.
                val sql = "\n        SELECT MAX(book_order) FROM book\n        WHERE is_deleted = 0 AND id != 0\n        AND id NOT IN (\n            SELECT gb.book_id\n            FROM group_book gb\n            INNER JOIN `group` g ON g.id = gb.group_id\n            WHERE gb.is_deleted = 0 AND g.is_deleted = 0\n        )\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            19 -> {
                val param0 = p1 as SQLiteConnection
                // Lowest group_order among live groups; null when no live group exists, since MIN
                // yields a single NULL row.
                val sql = "SELECT MIN(group_order) FROM `group` WHERE is_deleted = 0"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                val param0 = p1 as SQLiteConnection
                // Collects every live source as an id and name pair in whatever order SQLite
                // returns them, since the query has no ORDER BY. An empty table gives an empty
                // list, never null.
                val sql = "SELECT id, name FROM source WHERE is_deleted = 0"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    // Rows are appended while step returns true, and the loop ends at the first
                    // false.
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<WebSourceResult>()
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: WebSourceResult
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(0)
                        val _tmpName: String
                        // Read with getText and stored as a non-null String, with no isNull check
                        // on the name column.
                        _tmpName = _stmt.getText(1)
                        item = WebSourceResult(_tmpId,_tmpName)
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            21 -> {
                val param0 = p1 as SQLiteConnection
                // Highest group_order among live groups; with orders 1, 4 and 6 it returns 6, and
                // with no live group it returns null.
                val sql = "SELECT MAX(group_order) FROM `group` WHERE is_deleted = 0"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
            22 -> {
                val param0 = p1 as SQLiteConnection
                // Counts distinct books with status id 2 that have recent activity: up to 20 books
                // each from notes, category entries, reviews, reading-time records and check-ins,
                // ranked by each book's latest time in that table, plus every such book with a
                // nonzero book_mark_modified_time. UNION ALL keeps duplicates and the outer GROUP
                // BY collapses them, so a book found in both notes and reviews counts once. For
                // reading time, the CASE takes the first nonzero of fuzzy_read_date,
                // weread_read_date, end_time and start_time, else created_date, so 0, 0, 500, 300
                // gives 500.
                val sql = "\n        SELECT COUNT(*) FROM (\n            SELECT s.book_id\n            FROM (\n                SELECT n.book_id AS book_id, n.latest_time AS latest_time\n                FROM (\n                    SELECT n.book_id AS book_id, MAX(n.created_date) AS latest_time\n                    FROM note n\n                    INNER JOIN book b ON b.id = n.book_id\n                    WHERE n.is_deleted = 0\n                      AND b.is_deleted = 0\n                      AND b.id != 0\n                      AND b.read_status_id = 2\n                    GROUP BY n.book_id\n                    ORDER BY latest_time DESC\n                    LIMIT 20\n                ) n\n\n                UNION ALL\n\n                SELECT c.book_id AS book_id, c.latest_time AS latest_time\n                FROM (\n                    SELECT c.book_id AS book_id, MAX(c.created_date) AS latest_time\n                    FROM category_content c\n                    INNER JOIN book b ON b.id = c.book_id\n                    WHERE c.is_deleted = 0\n                      AND b.is_deleted = 0\n                      AND b.id != 0\n                      AND b.read_status_id = 2\n                    GROUP BY c.book_id\n                    ORDER BY latest_time DESC\n                    LIMIT 20\n                ) c\n\n                UNION ALL\n\n                SELECT r.book_id AS book_id, r.latest_time AS latest_time\n                FROM (\n                    SELECT r.book_id AS book_id, MAX(r.created_date) AS latest_time\n                    FROM review r\n                    INNER JOIN book b ON b.id = r.book_id\n                    WHERE r.is_deleted = 0\n                      AND b.is_deleted = 0\n                      AND b.id != 0\n                      AND b.read_status_id = 2\n                    GROUP BY r.book_id\n                    ORDER BY latest_time DESC\n                    LIMIT 20\n                ) r\n\n                UNION ALL\n\n                SELECT rt.book_id AS book_id, rt.latest_time AS latest_time\n                FROM (\n                    SELECT rt.book_id AS book_id,\n                           MAX(\n                               CASE\n                                   WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date\n                                   WHEN rt.weread_read_date != 0 THEN rt.weread_read_date\n                                   WHEN rt.end_time != 0 THEN rt.end_time\n                                   WHEN rt.start_time != 0 THEN rt.start_time\n                                   ELSE rt.created_date\n                               END\n                           ) AS latest_time\n                    FROM read_time_record rt\n                    INNER JOIN book b ON b.id = rt.book_id\n                    WHERE rt.is_deleted = 0\n                      AND b.is_deleted = 0\n                      AND b.id != 0\n                      AND b.read_status_id = 2\n                    GROUP BY rt.book_id\n                    ORDER BY latest_time DESC\n                    LIMIT 20\n                ) rt\n\n                UNION ALL\n\n                SELECT ck.book_id AS book_id, ck.latest_time AS latest_time\n                FROM (\n                    SELECT ck.book_id AS book_id,\n                           MAX(\n                               CASE\n                                   WHEN ck.checkin_date != 0 THEN ck.checkin_date\n                                   ELSE ck.created_date\n                               END\n                           ) AS latest_time\n                    FROM check_in_record ck\n                    INNER JOIN book b ON b.id = ck.book_id\n                    WHERE ck.is_deleted = 0\n                      AND b.is_deleted = 0\n                      AND b.id != 0\n                      AND b.read_status_id = 2\n                    GROUP BY ck.book_id\n                    ORDER BY latest_time DESC\n                    LIMIT 20\n                ) ck\n\n                UNION ALL\n\n                SELECT b.id AS book_id, b.book_mark_modified_time AS latest_time\n                FROM book b\n                WHERE b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                  AND b.book_mark_modified_time != 0\n            ) s\n            GROUP BY s.book_id\n        ) t\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        // The outer COUNT(*) always returns one row, so an empty union gives 0
                        // from here, not from the else branch. The total is at most 100 plus the
                        // number of bookmarked books.
                        @Suppress("UNUSED_VARIABLE") val _result = _stmt.getLong(0).toInt()
                        _result
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }
            24 -> {
                val param0 = p1 as SQLiteConnection
                // Lists every live book outside any live group with its ordering and pin fields.
                // NOT EXISTS applies the same grouped-book test as the NOT IN queries under values
                // 14 and 18.
                val sql = "\n        SELECT b.id, b.book_order as `order`, b.pinned, b.pin_order as pinOrder\n        FROM book b\n        WHERE b.is_deleted = 0 AND b.id != 0\n          AND NOT EXISTS (\n            SELECT 1 FROM group_book gb\n            INNER JOIN `group` g ON g.id = gb.group_id\n            WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND g.is_deleted = 0\n          )\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<WebBookshelfBookEntry>()
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: WebBookshelfBookEntry
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(0)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(1).toInt()
                        val _tmpPinned: Int
                        // pinned is read as an Int, not a Boolean. Each column is read by
                        // position, so the SELECT column order must match these indexes.
                        _tmpPinned = _stmt.getLong(2).toInt()
                        val _tmpPinOrder: Int
                        _tmpPinOrder = _stmt.getLong(3).toInt()
                        item = WebBookshelfBookEntry(_tmpId,_tmpOrder,_tmpPinned,_tmpPinOrder)
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            25 -> {
                val param0 = p1 as SQLiteConnection
                // Returns one row per read_status_id present among live books. A status with no
                // books is absent from the list rather than reported as zero.
                val sql = "\n        SELECT read_status_id as statusId, COUNT(*) as count\n        FROM book\n        WHERE is_deleted = 0 AND id != 0\n        GROUP BY read_status_id\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<WebBookStatusCountResult>()
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: WebBookStatusCountResult
                        val _tmpStatusId: Int
                        // Both the status id and the count are narrowed from Long to Int before
                        // building the result.
                        _tmpStatusId = _stmt.getLong(0).toInt()
                        val _tmpCount: Int
                        _tmpCount = _stmt.getLong(1).toInt()
                        item = WebBookStatusCountResult(_tmpStatusId,_tmpCount)
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            26 -> {
                val param0 = p1 as SQLiteConnection
                // Counts pinned live books. Like the other COUNT queries it always has a row, so 0
                // means none are pinned.
                val sql = "SELECT COUNT(*) FROM book WHERE is_deleted = 0 AND id != 0 AND pinned = 1"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result = _stmt.getLong(0).toInt()
                        _result
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }
            27 -> {
                val param0 = p1 as SQLiteConnection
                // Loads all live starred chapters as full entities, most recently updated first.
                val sql = "\n        SELECT * FROM chapter\n        WHERE id != 0 AND is_starred = 1 AND is_deleted = 0\n        ORDER BY updated_date DESC\n    "
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    // SELECT * leaves column order to the table, so each index is looked up by
                    // name once before the loop. A missing column throws here, before any row is
                    // read.
                    @Suppress("UNUSED_VARIABLE") val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt,"book_id")
                    val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt,"parent_id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt,"title")
                    val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt,"remark")
                    val _columnIndexOfChapterOrder = getColumnIndexOrThrow(_stmt,"chapter_order")
                    val _columnIndexOfIsImport = getColumnIndexOrThrow(_stmt,"is_import")
                    val _columnIndexOfChapterLevel = getColumnIndexOrThrow(_stmt,"chapter_level")
                    val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt,"source_type")
                    val _columnIndexOfSourceUid = getColumnIndexOrThrow(_stmt,"source_uid")
                    val _columnIndexOfSourceAnchor = getColumnIndexOrThrow(_stmt,"source_anchor")
                    val _columnIndexOfSourceOrder = getColumnIndexOrThrow(_stmt,"source_order")
                    val _columnIndexOfSourcePath = getColumnIndexOrThrow(_stmt,"source_path")
                    val _columnIndexOfIsStarred = getColumnIndexOrThrow(_stmt,"is_starred")
                    val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt,"created_date")
                    val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt,"updated_date")
                    val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt,"last_sync_date")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt,"is_deleted")
                    @Suppress("UNUSED_VARIABLE") val _result = ArrayList<ChapterEntity>()
                    while (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val item: ChapterEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpParentId: Long
                        _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpRemark: String?
                        if (_stmt.isNull(_columnIndexOfRemark)) {
                            _tmpRemark = null
                        } else {
                            _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                        }
                        val _tmpChapterOrder: Long
                        _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
                        val _tmpIsImport: Long
                        _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
                        val _tmpChapterLevel: Int
                        _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
                        val _tmpSourceType: Int
                        _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                        val _tmpSourceUid: String?
                        if (_stmt.isNull(_columnIndexOfSourceUid)) {
                            _tmpSourceUid = null
                        } else {
                            _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                        }
                        val _tmpSourceAnchor: String?
                        if (_stmt.isNull(_columnIndexOfSourceAnchor)) {
                            _tmpSourceAnchor = null
                        } else {
                            _tmpSourceAnchor = _stmt.getText(_columnIndexOfSourceAnchor)
                        }
                        val _tmpSourceOrder: Long
                        _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                        val _tmpSourcePath: String?
                        if (_stmt.isNull(_columnIndexOfSourcePath)) {
                            _tmpSourcePath = null
                        } else {
                            _tmpSourcePath = _stmt.getText(_columnIndexOfSourcePath)
                        }
                        val _tmpIsStarred: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
                        // is_starred becomes a Boolean by comparing it with 0, so any nonzero
                        // stored value, such as 2, reads as true. The is_deleted column below
                        // stays an Int.
                        _tmpIsStarred = _tmp != 0
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // The entity is built with its no-argument constructor and filled field by
                        // field inside also, so each row gets a fresh object.
                        item = ChapterEntity().also{_it->_it.id = _tmpId
                        _it.bookId = _tmpBookId
                        _it.parentId = _tmpParentId
                        _it.title = _tmpTitle
                        _it.remark = _tmpRemark
                        _it.chapterOrder = _tmpChapterOrder
                        _it.isImport = _tmpIsImport
                        _it.chapterLevel = _tmpChapterLevel
                        _it.sourceType = _tmpSourceType
                        _it.sourceUid = _tmpSourceUid
                        _it.sourceAnchor = _tmpSourceAnchor
                        _it.sourceOrder = _tmpSourceOrder
                        _it.sourcePath = _tmpSourcePath
                        _it.isStarred = _tmpIsStarred
                        _it.createdDate = _tmpCreatedDate
                        _it.updatedDate = _tmpUpdatedDate
                        _it.lastSyncDate = _tmpLastSyncDate
                        _it.isDeleted = _tmpIsDeleted
                        }
                        _result.add(item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            28 -> {
                val param0 = p1 as SQLiteConnection
                // Highest pin_order among pinned live groups, or null when none is pinned, because
                // MAX over no rows yields a NULL row.
                val sql = "SELECT MAX(pin_order) FROM `group` WHERE is_deleted = 0 AND pinned = 1"
                @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
                try {
                    return if (_stmt.step()) {
                        @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
        }
        // Reached only by values with no branch above. A null argument throws
        // NullPointerException, and any other non-connection argument throws ClassCastException.
        @Suppress("UNUSED_VARIABLE") val param0 = if (p1 == null) throw NullPointerException() else p1 as SQLiteConnection
        // Runs the same lowest group_order query as value 19, returning null when no live group
        // exists.
        val sql = "SELECT MIN(group_order) FROM `group` WHERE is_deleted = 0"
        @Suppress("UNUSED_VARIABLE") val _stmt = param0.prepare(sql)
        try {
            return if (_stmt.step()) {
                @Suppress("UNUSED_VARIABLE") val _result: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                _result
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }
}
