/*
 * Runs one paged, case-insensitive keyword search over a user's books and returns the matching
 * rows as a list. queryType picks the target: 0 searches chapter titles and yields
 * SearchChapterRow items, and any other value searches reading insights and yields
 * SearchReadingInsightRow items. Both branches use the same ten bind slots in the same order, so
 * one set of constructor arguments drives either query. Each branch prepares its own statement,
 * reads it to the end, and closes it before returning.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.search.SearchChapterRow
import app.search.SearchReadingInsightRow

// Paged keyword search: query type 0 matches chapter titles, any other type matches reading insights.
class SearchQuery(
    private val limit: Int,
    private val offset: Int,
    private val queryType: Int,
    private val userId: Long,
    private val bookId: Long,
    private val keyword: String,
    private val keywordPattern: String,
    private val titlePattern: String
) : (SQLiteConnection) -> Any {
    /**
     * Returns a List typed as Any. The caller has to know which row type queryType selects.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        return when (queryType) {
            0 -> {
                // The ifnull wrappers turn NULL text into an empty string, so getText below always
                // reads a value. The parent join also checks is_deleted=0, so a missing or deleted
                // parent gives an empty parent_title while ch.parent_id is still returned. The
                // ORDER BY ends on ch.id, which keeps the order stable from page to page under
                // LIMIT/OFFSET.
                val statement = connection.prepare("""
        SELECT ch.id, ch.book_id, ifnull(b.name, '') AS book_name,
               ifnull(b.cover, '') AS book_cover,
               ifnull(b.author, '') AS book_author, ch.parent_id,
               ifnull(parent.title, '') AS parent_title,
               ifnull(ch.title, '') AS title, ifnull(ch.remark, '') AS remark,
               ifnull(ch.source_path, '') AS source_path, ch.created_date
        FROM chapter ch
        INNER JOIN book b ON b.id=ch.book_id
        LEFT JOIN chapter parent ON parent.id=ch.parent_id AND parent.is_deleted=0
        WHERE ch.is_deleted=0 AND ch.id!=0
          AND b.user_id=? AND b.is_deleted=0 AND b.id!=0
          AND (?=0 OR ch.book_id=?)
          AND (ifnull(ch.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE
              AND (?='%' OR ifnull(ch.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
              AND (?='%' OR ifnull(ch.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE))
        ORDER BY ch.book_id DESC, ch.chapter_order ASC, ch.id ASC
        LIMIT ? OFFSET ?
        """)
                // The finally block closes the statement even when binding or stepping throws.
                try {
                    statement.bindLong(1, userId)
                    // Slots 2 and 3 both take bookId. A value of 0 makes "?=0" true, so the search
                    // covers every book of the user. Any other value limits it to that book.
                    statement.bindLong(2, bookId)
                    statement.bindLong(3, bookId)
                    // The keyword is bound unchanged as a LIKE pattern. Any % or _ in it acts as a
                    // wildcard unless it is escaped with a backslash.
                    statement.bindText(4, keyword)
                    // Slots 5 through 8 hold two optional extra patterns. All three LIKE
                    // conditions must match. When a pattern is exactly '%', its "?='%'" test is
                    // true and that condition drops out.
                    statement.bindText(5, keywordPattern)
                    statement.bindText(6, keywordPattern)
                    statement.bindText(7, titlePattern)
                    statement.bindText(8, titlePattern)
                    // LIMIT and OFFSET come last. For example, limit 20 with offset 40 returns
                    // rows 41 to 60 of the ordered result.
                    statement.bindLong(9, limit.toLong())
                    statement.bindLong(10, offset.toLong())
                    val rows = mutableListOf<SearchChapterRow>()
                    while (statement.step()) {
                        // The getter indexes follow the SELECT column order. Adding or reordering
                        // a column means changing these indexes too.
                        rows += SearchChapterRow(
                            id = statement.getLong(0), bookId = statement.getLong(1), bookName = statement.getText(2),
                            bookCover = statement.getText(3), bookAuthor = statement.getText(4),
                            parentId = statement.getLong(5), parentTitle = statement.getText(6), title = statement.getText(7),
                            remark = statement.getText(8), sourcePath = statement.getText(9), createdDate = statement.getLong(10)
                        )
                    }
                    rows
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Only records with status 3 and a non-blank insight after trim are eligible. Each
                // record is sorted by the first non-zero value of fuzzy_read_date, end_time,
                // start_time, newest first. For example, fuzzy 0, end 500, start 400 sorts by 500.
                // id DESC breaks ties.
                val statement = connection.prepare("""
        SELECT rr.id, rr.book_id, ifnull(b.name, '') AS book_name,
               ifnull(b.cover, '') AS book_cover,
               ifnull(b.author, '') AS book_author,
               ifnull(rr.insight, '') AS insight,
               rr.start_time, rr.end_time, rr.fuzzy_read_date,
               rr.elapsed_seconds, rr.position, rr.recorded_position_unit,
               b.position_unit AS book_position_unit,
               b.total_position AS book_total_position,
               b.total_pagination AS book_total_pagination,
               rr.created_date
        FROM read_time_record rr
        INNER JOIN book b ON b.id=rr.book_id
        WHERE rr.is_deleted=0 AND rr.id!=0 AND rr.status=3
          AND trim(ifnull(rr.insight, ''))!=''
          AND b.user_id=? AND b.is_deleted=0 AND b.id!=0
          AND (?=0 OR rr.book_id=?)
          AND (ifnull(rr.insight, '') LIKE ? ESCAPE '\' COLLATE NOCASE
              AND (?='%' OR ifnull(rr.insight, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
              AND (?='%' OR ifnull(rr.insight, '') LIKE ? ESCAPE '\' COLLATE NOCASE))
        ORDER BY CASE
          WHEN rr.fuzzy_read_date!=0 THEN rr.fuzzy_read_date
          WHEN rr.end_time!=0 THEN rr.end_time
          ELSE rr.start_time
        END DESC, rr.id DESC
        LIMIT ? OFFSET ?
        """)
                try {
                    statement.bindLong(1, userId)
                    statement.bindLong(2, bookId)
                    statement.bindLong(3, bookId)
                    statement.bindText(4, keyword)
                    statement.bindText(5, keywordPattern)
                    statement.bindText(6, keywordPattern)
                    // In this branch titlePattern is also matched against the insight text, not
                    // against a title.
                    statement.bindText(7, titlePattern)
                    statement.bindText(8, titlePattern)
                    statement.bindLong(9, limit.toLong())
                    statement.bindLong(10, offset.toLong())
                    val rows = mutableListOf<SearchReadingInsightRow>()
                    while (statement.step()) {
                        rows += SearchReadingInsightRow(
                            id = statement.getLong(0), bookId = statement.getLong(1), bookName = statement.getText(2),
                            bookCover = statement.getText(3), bookAuthor = statement.getText(4),
                            insight = statement.getText(5), startTime = statement.getLong(6), endTime = statement.getLong(7),
                            fuzzyReadDate = statement.getLong(8), elapsedSeconds = statement.getLong(9),
                            position = statement.getDouble(10),
                            recordedPositionUnit = if (statement.isNull(11)) null else statement.getLong(11).toInt(),
                            bookPositionUnit = statement.getLong(12).toInt(),
                            bookTotalPosition = statement.getLong(13).toInt(), bookTotalPagination = statement.getLong(14).toInt(),
                            createdDate = statement.getLong(15)
                        )
                    }
                    rows
                } finally {
                    statement.close()
                }
            }
        }
    }
}
