/*
 * Runs one read query on an androidx.sqlite connection and turns its rows into a list of app model
 * objects. invoke prepares the statement and binds every argument as a long by position. A when on
 * kind then picks a mapping branch, which steps through all rows, adds one object per row and
 * returns the list. Pair-result branches read columns 0 and 1 by position, while entity branches
 * look up column indexes by name once before stepping. The caller must pair the SQL text with the
 * right kind, because nothing checks that the selected columns fit the chosen branch.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.bookref.BookIdWithBookCreateDateTime
import app.bookref.BookIdWithBookMarkLatestModifiedDateTime
import app.bookref.BookIdWithLatestReadTimeRecordDateTime
import app.bookref.BookIdWithNoteCount
import app.bookref.BookIdWithNoteLatestModifiedDateTime
import app.bookref.BookIdWithReadDuration
import app.bookref.BookIdWithReadStatusCount
import app.bookref.BookIdWithReadStatusRecord
import app.bookref.BookIdWithReviewLatestModifiedDateTime
import app.bookref.BookIdWithTags
import app.model2.ReadStatusRecord
import app.model2.TagEntity
import app.model2.BookEntity
import app.model2.CategoryImageEntity
import pelrebex.PelreBexOwnedTagRow
import pelrebex.ReviewImageRow

/**
 * Query body run on a connection: prepares [sql], binds every element of [bindArgs]
 * as a long (1-based) and maps the rows to the result type selected by [kind].
 */
class QueryCallable(
    @JvmField val sql: String,
    @JvmField val bindArgs: List<Any?>,
    @JvmField val kind: Int
) : (Any) -> Any? {
    /**
     * p1 must be a SQLiteConnection, or the cast throws ClassCastException before anything is
     * prepared. The result is the list built by the chosen branch, so a query that matches no rows
     * returns an empty list rather than null.
     */
    override fun invoke(p1: Any): Any {
        // The prepared statement belongs to this call alone and is closed in the finally block
        // below, so no branch may hand it out or keep it past the return.
        val result = (p1 as SQLiteConnection).prepare(sql)
        try {
            // SQLite parameters are 1-based, so list index 0 binds to ?1: bindArgs [7, 3] puts 7
            // in ?1 and 3 in ?2. Each element must be a Number. Int and Long widen without change,
            // but toLong truncates a Double, so 2.9 binds as 2. A null or non-numeric element
            // fails the cast before the query runs, and the finally block still closes the
            // statement.
            bindArgs.forEachIndexed { index, arg ->
                result.bindLong(index + 1, (arg as Number).toLong())
            }
            // Each listed kind has its own mapping. Any other value, including 12 through 23,
            // negatives and anything above 27, falls through to the tag mapping in else.
            return when (kind) {
                0 -> {
                    // These are fixed positions, not names: the SELECT must return the book id
                    // first and the timestamp second. Because both are read as longs, a reversed
                    // column order swaps the values silently instead of throwing.
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithBookMarkLatestModifiedDateTime>()
                    // step() returns false after the last row. Each true step adds exactly one
                    // element, so the list follows the SQL row order and keeps duplicate rows.
                    while (result.step()) {
                        val _temp0 = BookIdWithBookMarkLatestModifiedDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                // Full book rows, columns looked up by name.
                1 -> {
                    // All name lookups run once, before the first step. A column missing from the
                    // SELECT therefore throws right away, even for a query that would have
                    // returned no rows, and the per-row reads below use only the cached int
                    // indexes.
                    val _metaidx0 = getColumnIndexOrThrow(result, "id")
                    val _metaidx1 = getColumnIndexOrThrow(result, "user_id")
                    val _metaidx2 = getColumnIndexOrThrow(result, "douban_id")
                    val _metaidx3 = getColumnIndexOrThrow(result, "weread_book_id")
                    val _metaidx4 = getColumnIndexOrThrow(result, "name")
                    val _metaidx5 = getColumnIndexOrThrow(result, "raw_name")
                    val _metaidx6 = getColumnIndexOrThrow(result, "cover")
                    val _metaidx7 = getColumnIndexOrThrow(result, "author")
                    val _metaidx8 = getColumnIndexOrThrow(result, "author_intro")
                    val _metaidx9 = getColumnIndexOrThrow(result, "translator")
                    val _metaidx10 = getColumnIndexOrThrow(result, "isbn")
                    val _metaidx11 = getColumnIndexOrThrow(result, "pub_date")
                    val _metaidx12 = getColumnIndexOrThrow(result, "press")
                    val _metaidx13 = getColumnIndexOrThrow(result, "summary")
                    val _metaidx14 = getColumnIndexOrThrow(result, "read_position")
                    val _metaidx15 = getColumnIndexOrThrow(result, "total_position")
                    val _metaidx16 = getColumnIndexOrThrow(result, "total_pagination")
                    val _metaidx17 = getColumnIndexOrThrow(result, "type")
                    val _metaidx18 = getColumnIndexOrThrow(result, "current_position_unit")
                    val _metaidx19 = getColumnIndexOrThrow(result, "position_unit")
                    val _metaidx20 = getColumnIndexOrThrow(result, "source_id")
                    val _metaidx21 = getColumnIndexOrThrow(result, "purchase_date")
                    val _metaidx22 = getColumnIndexOrThrow(result, "price")
                    val _metaidx23 = getColumnIndexOrThrow(result, "book_order")
                    val _metaidx24 = getColumnIndexOrThrow(result, "pinned")
                    val _metaidx25 = getColumnIndexOrThrow(result, "pin_order")
                    val _metaidx26 = getColumnIndexOrThrow(result, "read_status_id")
                    val _metaidx27 = getColumnIndexOrThrow(result, "read_status_changed_date")
                    val _metaidx28 = getColumnIndexOrThrow(result, "score")
                    val _metaidx29 = getColumnIndexOrThrow(result, "catalog")
                    val _metaidx30 = getColumnIndexOrThrow(result, "book_mark_modified_time")
                    val _metaidx31 = getColumnIndexOrThrow(result, "word_count")
                    val _metaidx32 = getColumnIndexOrThrow(result, "created_date")
                    val _metaidx33 = getColumnIndexOrThrow(result, "updated_date")
                    val _metaidx34 = getColumnIndexOrThrow(result, "last_sync_date")
                    val _metaidx35 = getColumnIndexOrThrow(result, "is_deleted")
                    val _cstmtresSet = mutableListOf<BookEntity>()
                    while (result.step()) {
                        val _temp0 = BookEntity()
                        _temp0.id = result.getLong(_metaidx0)
                        _temp0.userId = result.getLong(_metaidx1)
                        // toInt keeps only the low 32 bits of the stored long. A value of
                        // 4294967297 becomes 1, while anything in Int range passes through
                        // unchanged. The same narrowing applies to every toInt field below.
                        _temp0.doubanId = result.getLong(_metaidx2).toInt()
                        _temp0.wereadBookId = result.getText(_metaidx3)
                        // Text columns guarded with isNull turn SQL NULL into Kotlin null. Numeric
                        // columns read without a guard get SQLite's integer conversion of NULL,
                        // which is 0.
                        _temp0.name = if (result.isNull(_metaidx4)) null else result.getText(_metaidx4)
                        _temp0.rawName = if (result.isNull(_metaidx5)) null else result.getText(_metaidx5)
                        _temp0.cover = if (result.isNull(_metaidx6)) null else result.getText(_metaidx6)
                        _temp0.author = if (result.isNull(_metaidx7)) null else result.getText(_metaidx7)
                        _temp0.authorIntro = if (result.isNull(_metaidx8)) null else result.getText(_metaidx8)
                        _temp0.translator = if (result.isNull(_metaidx9)) null else result.getText(_metaidx9)
                        _temp0.isbn = if (result.isNull(_metaidx10)) null else result.getText(_metaidx10)
                        _temp0.pubDate = if (result.isNull(_metaidx11)) null else result.getText(_metaidx11)
                        _temp0.press = if (result.isNull(_metaidx12)) null else result.getText(_metaidx12)
                        _temp0.summary = if (result.isNull(_metaidx13)) null else result.getText(_metaidx13)
                        // readPosition is kept as a double, so a fractional position such as 12.5
                        // survives. The totals and units next to it are narrowed to Int.
                        _temp0.readPosition = result.getDouble(_metaidx14)
                        _temp0.totalPosition = result.getLong(_metaidx15).toInt()
                        _temp0.totalPagination = result.getLong(_metaidx16).toInt()
                        _temp0.type = result.getLong(_metaidx17).toInt()
                        _temp0.currentPositionUnit = result.getLong(_metaidx18).toInt()
                        _temp0.positionUnit = result.getLong(_metaidx19).toInt()
                        _temp0.sourceId = result.getLong(_metaidx20)
                        _temp0.purchaseDate = result.getLong(_metaidx21)
                        // The REAL column is read as a double and narrowed to Float, so 19.99 is
                        // stored as the nearest float, about 19.9899998.
                        _temp0.price = result.getDouble(_metaidx22).toFloat()
                        _temp0.bookOrder = result.getLong(_metaidx23).toInt()
                        _temp0.pinned = result.getLong(_metaidx24).toInt()
                        _temp0.pinOrder = result.getLong(_metaidx25).toInt()
                        _temp0.readStatusId = result.getLong(_metaidx26).toInt()
                        _temp0.readStatusChangedDate = result.getLong(_metaidx27)
                        _temp0.score = result.getLong(_metaidx28).toInt()
                        _temp0.catalog = if (result.isNull(_metaidx29)) null else result.getText(_metaidx29)
                        _temp0.bookMarkModifiedTime = result.getLong(_metaidx30)
                        // wordCount is the only numeric field in this branch that checks for NULL.
                        // A NULL stays null instead of becoming 0, which keeps a missing count
                        // apart from a stored zero.
                        _temp0.wordCount = if (result.isNull(_metaidx31)) null else result.getLong(_metaidx31)
                        _temp0.createdDate = result.getLong(_metaidx32)
                        _temp0.updatedDate = result.getLong(_metaidx33)
                        _temp0.lastSyncDate = result.getLong(_metaidx34)
                        _temp0.isDeleted = result.getLong(_metaidx35).toInt()
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                2 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithLatestReadTimeRecordDateTime>()
                    while (result.step()) {
                        val _temp0 = BookIdWithLatestReadTimeRecordDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                // The count in column 1 is read as a long and narrowed to Int before the pair is
                // built. A count above Int.MAX_VALUE would wrap to its low 32 bits.
                3 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithNoteCount>()
                    while (result.step()) {
                        val _temp0 = result.getLong(_metaidx0)
                        val _temp1: Int
                        _temp1 = result.getLong(_metaidx1).toInt()
                        val _temp2 = BookIdWithNoteCount(
                            _temp0,
                            _temp1,
                        )
                        _cstmtresSet.add(_temp2)
                    }
                    _cstmtresSet
                }

                // This mapping is the same as kind 3 apart from the result type. Column 0 must be
                // the book id and column 1 the count.
                4 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithReadStatusCount>()
                    while (result.step()) {
                        val _temp0 = result.getLong(_metaidx0)
                        val _temp1: Int
                        _temp1 = result.getLong(_metaidx1).toInt()
                        val _temp2 = BookIdWithReadStatusCount(
                            _temp0,
                            _temp1,
                        )
                        _cstmtresSet.add(_temp2)
                    }
                    _cstmtresSet
                }

                5 -> {
                    // Both "bookId" and "book_id" are looked up, so the query must expose the
                    // outer id under the alias as well as the record's own column. The two values
                    // are stored independently: the first in the pair, the second inside the
                    // ReadStatusRecord.
                    val _metaidx0 = getColumnIndexOrThrow(result, "bookId")
                    val _metaidx1 = getColumnIndexOrThrow(result, "id")
                    val _metaidx2 = getColumnIndexOrThrow(result, "book_id")
                    val _metaidx3 = getColumnIndexOrThrow(result, "read_status_id")
                    val _metaidx4 = getColumnIndexOrThrow(result, "changed_date")
                    val _metaidx5 = getColumnIndexOrThrow(result, "created_date")
                    val _metaidx6 = getColumnIndexOrThrow(result, "updated_date")
                    val _metaidx7 = getColumnIndexOrThrow(result, "last_sync_date")
                    val _metaidx8 = getColumnIndexOrThrow(result, "is_deleted")
                    val _cstmtresSet = mutableListOf<BookIdWithReadStatusRecord>()
                    while (result.step()) {
                        val _temp0 = result.getLong(_metaidx0)
                        val _temp1 = ReadStatusRecord()
                        _temp1.id = result.getLong(_metaidx1)
                        _temp1.bookId = result.getLong(_metaidx2)
                        _temp1.readStatusId = result.getLong(_metaidx3).toInt()
                        _temp1.changedDate = result.getLong(_metaidx4)
                        _temp1.createdDate = result.getLong(_metaidx5)
                        _temp1.updatedDate = result.getLong(_metaidx6)
                        _temp1.lastSyncDate = result.getLong(_metaidx7)
                        _temp1.isDeleted = result.getLong(_metaidx8).toInt()
                        // No grouping happens here. A book with three status records yields three
                        // elements that share the same first value, in whatever order the SQL
                        // returns them.
                        val _temp2 = BookIdWithReadStatusRecord(_temp0, _temp1)
                        _cstmtresSet.add(_temp2)
                    }
                    _cstmtresSet
                }

                6 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithBookCreateDateTime>()
                    while (result.step()) {
                        val _temp0 = BookIdWithBookCreateDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                7 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithReadDuration>()
                    while (result.step()) {
                        val _temp0 = BookIdWithReadDuration(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                8 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithNoteLatestModifiedDateTime>()
                    while (result.step()) {
                        val _temp0 = BookIdWithNoteLatestModifiedDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                // Kind 9 builds the same type as kind 8, just as kind 10 repeats kind 7. The
                // branches differ only in the SQL passed in, so the SELECT decides what the second
                // long means.
                9 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithNoteLatestModifiedDateTime>()
                    while (result.step()) {
                        val _temp0 = BookIdWithNoteLatestModifiedDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                10 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithReadDuration>()
                    while (result.step()) {
                        val _temp0 = BookIdWithReadDuration(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                // Like the other pair kinds, this reads only positions 0 and 1. Extra selected
                // columns are ignored, and fewer than two columns makes the second read go out of
                // range.
                11 -> {
                    val _metaidx0 = 0
                    val _metaidx1 = 1
                    val _cstmtresSet = mutableListOf<BookIdWithReviewLatestModifiedDateTime>()
                    while (result.step()) {
                        val _temp0 = BookIdWithReviewLatestModifiedDateTime(
                            result.getLong(_metaidx0),
                            result.getLong(_metaidx1),
                        )
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                // The web tier's IN (...) lists (pelrebex): 24 books, 25 category images,
                // 26 review images as (reviewId, id, url), 27 book tags as (ownerId, id, name).
                24 -> readBookRows(result)

                // Category images are mapped by column name, so the SELECT may list these eight
                // columns in any order. Extra columns are ignored, but each name here must be
                // present or the lookup throws.
                25 -> {
                    val _metaidx0 = getColumnIndexOrThrow(result, "id")
                    val _metaidx1 = getColumnIndexOrThrow(result, "category_content_id")
                    val _metaidx2 = getColumnIndexOrThrow(result, "image")
                    val _metaidx3 = getColumnIndexOrThrow(result, "order")
                    val _metaidx4 = getColumnIndexOrThrow(result, "created_date")
                    val _metaidx5 = getColumnIndexOrThrow(result, "updated_date")
                    val _metaidx6 = getColumnIndexOrThrow(result, "last_sync_date")
                    val _metaidx7 = getColumnIndexOrThrow(result, "is_deleted")
                    val _cstmtresSet = mutableListOf<CategoryImageEntity>()
                    while (result.step()) {
                        val _temp0 = CategoryImageEntity()
                        _temp0.id = result.getLong(_metaidx0)
                        _temp0.categoryContentId = result.getLong(_metaidx1)
                        // image is read as text with no null guard, unlike the nullable text
                        // fields in the book mapping.
                        _temp0.image = result.getText(_metaidx2)
                        _temp0.order = result.getLong(_metaidx3).toInt()
                        _temp0.createdDate = result.getLong(_metaidx4)
                        _temp0.updatedDate = result.getLong(_metaidx5)
                        _temp0.lastSyncDate = result.getLong(_metaidx6)
                        _temp0.isDeleted = result.getLong(_metaidx7).toInt()
                        _cstmtresSet.add(_temp0)
                    }
                    _cstmtresSet
                }

                26 -> {
                    val _cstmtresSet = mutableListOf<ReviewImageRow>()
                    // These rows are read by fixed position 0, 1 and 2 with no name lookup, so the
                    // SELECT must keep the (reviewId, id, url) order. A reordered query would
                    // mis-assign values instead of failing.
                    while (result.step()) {
                        _cstmtresSet.add(ReviewImageRow(result.getLong(0), result.getLong(1), result.getText(2)))
                    }
                    _cstmtresSet
                }

                27 -> {
                    val _cstmtresSet = mutableListOf<PelreBexOwnedTagRow>()
                    while (result.step()) {
                        // This uses the same positional layout as kind 26: owner id in column 0,
                        // tag id in column 1, and the name as text in column 2.
                        _cstmtresSet.add(PelreBexOwnedTagRow(result.getLong(0), result.getLong(1), result.getText(2)))
                    }
                    _cstmtresSet
                }

                else -> {
                    // The fallback mapping pairs a book id, read from the "bookId" alias, with a
                    // full TagEntity built from the tag's own columns. Since it is reached by
                    // every unlisted kind, a wrong kind shows up here as a missing-column
                    // exception.
                    val _metaidx0 = getColumnIndexOrThrow(result, "bookId")
                    val _metaidx1 = getColumnIndexOrThrow(result, "id")
                    val _metaidx2 = getColumnIndexOrThrow(result, "user_id")
                    val _metaidx3 = getColumnIndexOrThrow(result, "name")
                    val _metaidx4 = getColumnIndexOrThrow(result, "color")
                    val _metaidx5 = getColumnIndexOrThrow(result, "tag_order")
                    val _metaidx6 = getColumnIndexOrThrow(result, "type")
                    val _metaidx7 = getColumnIndexOrThrow(result, "created_date")
                    val _metaidx8 = getColumnIndexOrThrow(result, "updated_date")
                    val _metaidx9 = getColumnIndexOrThrow(result, "last_sync_date")
                    val _metaidx10 = getColumnIndexOrThrow(result, "is_deleted")
                    val _stmtresSet = mutableListOf<BookIdWithTags>()
                    while (result.step()) {
                        val _temp0 = result.getLong(_metaidx0)
                        val _temp1 = TagEntity()
                        _temp1.id = result.getLong(_metaidx1)
                        _temp1.userId = result.getLong(_metaidx2)
                        // Only the tag name can be null. Color, order and type fall back to 0 when
                        // their columns are NULL.
                        _temp1.name = if (result.isNull(_metaidx3)) null else result.getText(_metaidx3)
                        _temp1.color = result.getLong(_metaidx4).toInt()
                        _temp1.tagOrder = result.getLong(_metaidx5).toInt()
                        _temp1.type = result.getLong(_metaidx6).toInt()
                        _temp1.createdDate = result.getLong(_metaidx7)
                        _temp1.updatedDate = result.getLong(_metaidx8)
                        _temp1.lastSyncDate = result.getLong(_metaidx9)
                        _temp1.isDeleted = result.getLong(_metaidx10).toInt()
                        // One element per row: a book with N tags contributes N pairs. Those pairs
                        // sit next to each other only if the SQL orders by book.
                        val _temp2 = BookIdWithTags(_temp0, _temp1)
                        _stmtresSet.add(_temp2)
                    }
                    _stmtresSet
                }
            }
        }
        finally {
            // close runs on a normal return and also when binding, a column lookup or stepping
            // throws. The objects built above hold values that were already read, so the returned
            // lists stay usable after the statement is closed.
            result.close()
        }
    }
}
