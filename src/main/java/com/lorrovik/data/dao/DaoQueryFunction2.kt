/*
 * Implements a one-argument function whose behaviour is fixed by switchId when the object is
 * built, with argument as the single captured value that each branch reads. Branches 0–3 and 21–23
 * take an SQLiteConnection. Each prepares one SQL statement, binds argument to its placeholders,
 * steps through the rows, maps columns by name onto entity objects and closes the statement in a
 * finally block. The other branches take an Int, or a Candidate for 13, and return an Int computed
 * from it and argument, or a Boolean comparison. The declared result is Any?, so each caller must
 * know which switchId it built and cast the result to a list, a nullable entity, an Int or a
 * Boolean. Nothing is stored between calls, so one instance can be invoked repeatedly with
 * different inputs.
 */
package com.lorrovik.data.dao

import app.calendar2.ChartType
import app.model2.CollectionEntity
import app.model2.WidgetConfigEntity
import app.model2.ImageEntity
import app.model2.TagEntity
import app.model2.BookEntity
import androidx.sqlite.SQLiteConnection
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.read_calendar.compose.EasingCurves
import com.lorrovik.solnoro.ui.read_calendar.compose.OffsetSignFunction
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState
import com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection
import androidx.room.util.getColumnIndexOrThrow

// 按 switchId 分派的共享函数：Room 查询映射、尺寸偏移计算与内容切换动画
class DaoQueryFunction2(
    @JvmField val argument: Int,
    @JvmField val switchId: Int,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on switchId and casts p1 to the type that branch expects. Passing the wrong kind
     * of value throws ClassCastException before any query runs or any arithmetic is done. Database
     * branches need a connection that is already open.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                // The cast fails with ClassCastException if the caller passed anything but a
                // connection.
                val _argPreparedStatement = p1 as SQLiteConnection
                // argument fills the score placeholder. Rows flagged deleted and the row with id 0
                // are left out, and higher ids come first, e.g. ids 7, 5, 2.
                val _sqlQuery = "select * from book where is_deleted=0  and score=? and book.id!=0 order by book.id desc"
                // prepare runs before the try, so if preparing fails there is no statement to
                // close.
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    // Placeholders are numbered from 1. argument is widened to Long because
                    // bindLong is the integer binder used throughout.
                    _stmt.bindLong(_argIndex, argument.toLong())
                    // Indices are looked up once by column name, before stepping, so the mapping
                    // does not depend on the column order that select * produces. A missing column
                    // throws here, and the finally block still closes the statement.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _cursorIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
                    val _cursorIndexOfWereadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _cursorIndexOfRawName: Int = getColumnIndexOrThrow(_stmt, "raw_name")
                    val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
                    val _cursorIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                    val _cursorIndexOfAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "author_intro")
                    val _cursorIndexOfTranslator: Int = getColumnIndexOrThrow(_stmt, "translator")
                    val _cursorIndexOfIsbn: Int = getColumnIndexOrThrow(_stmt, "isbn")
                    val _cursorIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pub_date")
                    val _cursorIndexOfPress: Int = getColumnIndexOrThrow(_stmt, "press")
                    val _cursorIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
                    val _cursorIndexOfReadPosition: Int = getColumnIndexOrThrow(_stmt, "read_position")
                    val _cursorIndexOfTotalPosition: Int = getColumnIndexOrThrow(_stmt, "total_position")
                    val _cursorIndexOfTotalPage: Int = getColumnIndexOrThrow(_stmt, "total_pagination")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _cursorIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "current_position_unit")
                    val _cursorIndexOfPositionUnit2: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _cursorIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "source_id")
                    val _cursorIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
                    val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                    val _cursorIndexOfBookOrder: Int = getColumnIndexOrThrow(_stmt, "book_order")
                    val _cursorIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
                    val _cursorIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
                    val _cursorIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
                    val _cursorIndexOfReadStatusChangedDate: Int = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
                    val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
                    val _cursorIndexOfCatalog: Int = getColumnIndexOrThrow(_stmt, "catalog")
                    val _cursorIndexOfBookMarkModifiedTime: Int = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
                    val _cursorIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Stays empty when no row matches, so callers get an empty list rather than
                    // null.
                    val _result = mutableListOf<BookEntity>()
                    // step returns false after the last row. Each true result is one row mapped
                    // into a fresh BookEntity, so no two list entries share an instance.
                    while (_stmt.step()) {
                        val _item: BookEntity
                        _item = BookEntity()
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.userId = _stmt.getLong(_cursorIndexOfUserId)
                        // douban_id is read as Long and narrowed with toInt, which keeps only the
                        // low 32 bits of larger values.
                        _item.doubanId = _stmt.getLong(_cursorIndexOfDoubanId).toInt()
                        _item.wereadBookId = _stmt.getText(_cursorIndexOfWereadBookId)
                        // Text columns that may be NULL are checked with isNull first, so the
                        // entity gets a real null. weread_book_id above is read with getText
                        // without that check.
                        if (_stmt.isNull(_cursorIndexOfName)) {
                            _item.name = null
                        } else {
                            _item.name = _stmt.getText(_cursorIndexOfName)
                        }
                        if (_stmt.isNull(_cursorIndexOfRawName)) {
                            _item.rawName = null
                        } else {
                            _item.rawName = _stmt.getText(_cursorIndexOfRawName)
                        }
                        if (_stmt.isNull(_cursorIndexOfCover)) {
                            _item.cover = null
                        } else {
                            _item.cover = _stmt.getText(_cursorIndexOfCover)
                        }
                        if (_stmt.isNull(_cursorIndexOfAuthor)) {
                            _item.author = null
                        } else {
                            _item.author = _stmt.getText(_cursorIndexOfAuthor)
                        }
                        if (_stmt.isNull(_cursorIndexOfAuthorIntro)) {
                            _item.authorIntro = null
                        } else {
                            _item.authorIntro = _stmt.getText(_cursorIndexOfAuthorIntro)
                        }
                        if (_stmt.isNull(_cursorIndexOfTranslator)) {
                            _item.translator = null
                        } else {
                            _item.translator = _stmt.getText(_cursorIndexOfTranslator)
                        }
                        if (_stmt.isNull(_cursorIndexOfIsbn)) {
                            _item.isbn = null
                        } else {
                            _item.isbn = _stmt.getText(_cursorIndexOfIsbn)
                        }
                        if (_stmt.isNull(_cursorIndexOfPubDate)) {
                            _item.pubDate = null
                        } else {
                            _item.pubDate = _stmt.getText(_cursorIndexOfPubDate)
                        }
                        if (_stmt.isNull(_cursorIndexOfPress)) {
                            _item.press = null
                        } else {
                            _item.press = _stmt.getText(_cursorIndexOfPress)
                        }
                        if (_stmt.isNull(_cursorIndexOfSummary)) {
                            _item.summary = null
                        } else {
                            _item.summary = _stmt.getText(_cursorIndexOfSummary)
                        }
                        // Numeric columns are read without an isNull check. readPosition keeps
                        // full double precision, while price below is narrowed to Float.
                        _item.readPosition = _stmt.getDouble(_cursorIndexOfReadPosition)
                        _item.totalPosition = _stmt.getLong(_cursorIndexOfTotalPosition).toInt()
                        _item.totalPagination = _stmt.getLong(_cursorIndexOfTotalPage).toInt()
                        _item.type = _stmt.getLong(_cursorIndexOfType).toInt()
                        _item.currentPositionUnit = _stmt.getLong(_cursorIndexOfPositionUnit).toInt()
                        _item.positionUnit = _stmt.getLong(_cursorIndexOfPositionUnit2).toInt()
                        _item.sourceId = _stmt.getLong(_cursorIndexOfSourceId)
                        _item.purchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
                        _item.price = _stmt.getDouble(_cursorIndexOfPrice).toFloat()
                        _item.bookOrder = _stmt.getLong(_cursorIndexOfBookOrder).toInt()
                        _item.pinned = _stmt.getLong(_cursorIndexOfPinned).toInt()
                        _item.pinOrder = _stmt.getLong(_cursorIndexOfPinOrder).toInt()
                        _item.readStatusId = _stmt.getLong(_cursorIndexOfReadStatusId).toInt()
                        _item.readStatusChangedDate = _stmt.getLong(_cursorIndexOfReadStatusChangedDate)
                        _item.score = _stmt.getLong(_cursorIndexOfScore).toInt()
                        if (_stmt.isNull(_cursorIndexOfCatalog)) {
                            _item.catalog = null
                        } else {
                            _item.catalog = _stmt.getText(_cursorIndexOfCatalog)
                        }
                        _item.bookMarkModifiedTime = _stmt.getLong(_cursorIndexOfBookMarkModifiedTime)
                        // word_count is the one numeric column mapped to a nullable Long, so a
                        // NULL in the row stays distinct from zero.
                        val _tmpWordCount: Long?
                        if (_stmt.isNull(_cursorIndexOfWordCount)) {
                            _tmpWordCount = null
                        } else {
                            _tmpWordCount = _stmt.getLong(_cursorIndexOfWordCount)
                        }
                        _item.wordCount = _tmpWordCount
                        _item.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement whether the loop
                    // finishes, returns or throws.
                    _stmt.close()
                }
            }

            1 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // Same filter as branch 21: annual collections for the year given by argument that
                // are not deleted.
                val _sqlQuery = "select * from collection where is_annual=1 and year=? and is_deleted=0"
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                    val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _cursorIndexOfIsAnnual: Int = getColumnIndexOrThrow(_stmt, "is_annual")
                    val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: CollectionEntity?
                    if (_stmt.step()) {
                        _result = CollectionEntity()
                        _result.id = _stmt.getLong(_cursorIndexOfId)
                        // title and desc are read with getText without an isNull check, unlike the
                        // nullable book columns in branch 0.
                        _result.title = _stmt.getText(_cursorIndexOfTitle)
                        _result.desc = _stmt.getText(_cursorIndexOfDesc)
                        _result.order = _stmt.getLong(_cursorIndexOfOrder).toInt()
                        _result.isAnnual = _stmt.getLong(_cursorIndexOfIsAnnual).toInt()
                        _result.year = _stmt.getLong(_cursorIndexOfYear).toInt()
                        _result.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _result.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _result.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _result.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            2 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // argument selects the image type. Deleted images are excluded, and every match is
                // returned in the order SQLite yields, since there is no ORDER BY.
                val _sqlQuery = "select * from image where type =? and is_deleted=0"
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _cursorIndexOfPro: Int = getColumnIndexOrThrow(_stmt, "pro")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Stays empty when no image of that type exists.
                    val _result = mutableListOf<ImageEntity>()
                    while (_stmt.step()) {
                        val _item: ImageEntity
                        _item = ImageEntity()
                        _item.url = ""
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.url = _stmt.getText(_cursorIndexOfUrl)
                        _item.type = _stmt.getLong(_cursorIndexOfType).toInt()
                        _item.pro = _stmt.getLong(_cursorIndexOfPro).toInt()
                        _item.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            3 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // Looks up the configuration by widget id only. This query has no is_deleted
                // filter, so a row whose is_deleted is set is still returned and its flag is
                // copied into the entity.
                val _sqlQuery = "select * from widget_config where widget_id=?"
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widget_id")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _cursorIndexOfThemeId: Int = getColumnIndexOrThrow(_stmt, "theme_id")
                    val _cursorIndexOfPatternId: Int = getColumnIndexOrThrow(_stmt, "pattern_id")
                    val _cursorIndexOfBookIds: Int = getColumnIndexOrThrow(_stmt, "book_ids")
                    val _cursorIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tag_ids")
                    val _cursorIndexOfRefreshInterval: Int = getColumnIndexOrThrow(_stmt, "refresh_interval")
                    val _cursorIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "font_size")
                    val _cursorIndexOfSortType: Int = getColumnIndexOrThrow(_stmt, "sort_type")
                    val _cursorIndexOfIsProtected: Int = getColumnIndexOrThrow(_stmt, "is_protected")
                    val _cursorIndexOfStatisticsDataType: Int = getColumnIndexOrThrow(_stmt, "statistics_data_type")
                    val _cursorIndexOfDisplayElements: Int = getColumnIndexOrThrow(_stmt, "display_elements")
                    val _cursorIndexOfTransparent: Int = getColumnIndexOrThrow(_stmt, "transparent")
                    val _cursorIndexOfFilterRuleIsOr: Int = getColumnIndexOrThrow(_stmt, "filter_rule_is_or")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: WidgetConfigEntity?
                    if (_stmt.step()) {
                        _result = WidgetConfigEntity()
                        _result.id = _stmt.getLong(_cursorIndexOfId)
                        _result.widgetId = _stmt.getLong(_cursorIndexOfWidgetId).toInt()
                        _result.type = _stmt.getLong(_cursorIndexOfType).toInt()
                        _result.themeId = _stmt.getLong(_cursorIndexOfThemeId).toInt()
                        _result.patternId = _stmt.getLong(_cursorIndexOfPatternId).toInt()
                        // bookIds and tagIds are copied as raw text. No parsing into separate ids
                        // happens in this branch.
                        _result.bookIds = _stmt.getText(_cursorIndexOfBookIds)
                        _result.tagIds = _stmt.getText(_cursorIndexOfTagIds)
                        _result.refreshInterval = _stmt.getLong(_cursorIndexOfRefreshInterval).toInt()
                        _result.fontSize = _stmt.getLong(_cursorIndexOfFontSize).toInt()
                        _result.sortType = _stmt.getLong(_cursorIndexOfSortType).toInt()
                        _result.isProtected = _stmt.getLong(_cursorIndexOfIsProtected).toInt()
                        _result.statisticsDataType = _stmt.getLong(_cursorIndexOfStatisticsDataType).toInt()
                        _result.displayElements = _stmt.getLong(_cursorIndexOfDisplayElements).toInt()
                        _result.transparent = _stmt.getLong(_cursorIndexOfTransparent).toInt()
                        _result.filterRuleIsOr = _stmt.getLong(_cursorIndexOfFilterRuleIsOr).toInt()
                        _result.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _result.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _result.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _result.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val itemSize = p1 as Int
                // Returns a Boolean that is true only when p1 is strictly greater than argument.
                // For example, 10 against 8 gives true, and 8 against 8 gives false.
                return itemSize > argument || false
            }

            5 -> {
                val itemSize = p1 as Int
                // Division comes before multiplication, so the remainder of itemSize/9 is dropped
                // first. With itemSize 17 and argument 2 this gives 1*2 = 2, not 34/9 = 3.
                return itemSize / 9 * argument
            }

            6 -> {
                val itemSize = p1 as Int
                // itemSize is negated before dividing, and Int division truncates toward zero, so
                // the result is exactly the negative of branch 5. With itemSize 100 and argument 2
                // this gives -11*2 = -22.
                return -itemSize / 9 * argument
            }

            7 -> {
                val itemSize = p1 as Int
                // Multiplication comes first, so no precision is lost before halving. With
                // itemSize 101 and argument 3 this gives 303/2 = 151. A product above
                // Int.MAX_VALUE wraps before the division.
                return itemSize * argument / 2
            }

            8 -> {
                val itemSize = p1 as Int
                // Sign-flipped counterpart of branch 7. With itemSize 101 and argument 3 this
                // gives -303/2 = -151, because truncation goes toward zero rather than down.
                return -itemSize * argument / 2
            }

            9 -> {
                val itemSize = p1 as Int
                // A quarter of the product. With itemSize 100 and argument 3 this gives 300/4 =
                // 75.
                return itemSize * argument / 4
            }

            10 -> {
                val itemSize = p1 as Int
                // Negative of branch 9. With itemSize 100 and argument 3 this gives -300/4 = -75.
                return -itemSize * argument / 4
            }

            11 -> {
                val itemSize = p1 as Int
                // A third of the product, truncated. With itemSize 100 and argument 2 this gives
                // 200/3 = 66.
                return itemSize * argument / 3
            }

            12 -> {
                val itemSize = p1 as Int
                // Negative of branch 11. With itemSize 100 and argument 2 this gives -200/3 = -66,
                // truncated toward zero.
                return -itemSize * argument / 3
            }

            13 -> {
                // Throws ClassCastException if p1 is not a Candidate. Otherwise the result is a
                // Boolean, true only when the candidate's id equals argument.
                var itemSize = p1 as Candidate
                return itemSize.id == argument || false
            }

            14 -> {
                val itemSize = p1 as Int
                // A sixteenth of the product. With itemSize 100 and argument 3 this gives 300/16 =
                // 18.
                return itemSize * argument / 16
            }

            15 -> {
                val itemSize = p1 as Int
                // Same magnitude as branch 14 with the sign flipped, written argument first. With
                // itemSize 100 and argument 3 this gives -300/16 = -18.
                return -argument * itemSize / 16
            }

            16 -> {
                val itemSize = p1 as Int
                // cellSize is itemSize/18 clamped to at least 1, so small, zero or negative inputs
                // still give a positive step. For example, itemSize 10 gives 0, raised to 1, and
                // itemSize 100 gives 5.
                val cellSize: Int = (itemSize / 18).let { if (it >= 1) it else 1 }
                // argument counts whole cells. With itemSize 100 and argument 3 this gives 5*3 =
                // 15.
                return cellSize * argument
            }

            17 -> {
                val itemSize = p1 as Int
                // Uses a divisor of 24 rather than 18 and negates the result. With itemSize 100,
                // cellSize is 4, and argument 2 gives -8. Any itemSize below 24 clamps cellSize to
                // 1.
                val cellSize: Int = (itemSize / 24).let { if (it >= 1) it else 1 }
                return -argument * cellSize
            }

            // Case 18, which no caller builds, waits in DaoQueryFunction2Unused.
            19 -> {
                val currentPage = p1 as Int
                // Scales currentPage by argument. Page 3 with argument 40 gives 120, and page 0
                // gives 0.
                return argument * currentPage
            }

            20 -> {
                val currentPage = p1 as Int
                // Negative of branch 19. Page 3 with argument 40 gives -120.
                return -argument * currentPage
            }

            22 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // The leading newline and indentation are whitespace that SQLite ignores. The same
                // argument fills both placeholders. Argument 0 makes ? = 0 true, so every
                // non-deleted tag is returned; any other value keeps only tags whose type equals
                // it.
                val _sqlQuery = "\n" +
                        "        SELECT * FROM tag\n" +
                        "        WHERE is_deleted = 0 AND (? = 0 OR type = ?)\n" +
                        "        ORDER BY tag_order ASC\n" +
                        "    "
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    // Both bindings are needed. An unbound placeholder is NULL in SQLite, so with
                    // the second left unbound, type = NULL would match nothing whenever argument
                    // is nonzero.
                    _stmt.bindLong(_argIndex, argument.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _cursorIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Rows arrive sorted by tag_order, lowest first. Tags with equal tag_order
                    // have no fixed relative order.
                    val _result = mutableListOf<TagEntity>()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        _item = TagEntity()
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.userId = _stmt.getLong(_cursorIndexOfUserId)
                        // name is the only tag column checked for NULL. The numeric columns are
                        // read directly.
                        if (_stmt.isNull(_cursorIndexOfName)) {
                            _item.name = null
                        } else {
                            _item.name = _stmt.getText(_cursorIndexOfName)
                        }
                        _item.color = _stmt.getLong(_cursorIndexOfColor).toInt()
                        _item.tagOrder = _stmt.getLong(_cursorIndexOfTagOrder).toInt()
                        _item.type = _stmt.getLong(_cursorIndexOfType).toInt()
                        _item.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            21 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // Same filter and mapping as branch 1, written in uppercase SQL. It likewise
                // returns the first matching collection, or null when none matches.
                val _sqlQuery = "SELECT * FROM collection WHERE is_annual = 1 AND year = ? AND is_deleted = 0"
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                    val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _cursorIndexOfIsAnnual: Int = getColumnIndexOrThrow(_stmt, "is_annual")
                    val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                    val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: CollectionEntity?
                    if (_stmt.step()) {
                        _result = CollectionEntity()
                        _result.id = _stmt.getLong(_cursorIndexOfId)
                        _result.title = _stmt.getText(_cursorIndexOfTitle)
                        _result.desc = _stmt.getText(_cursorIndexOfDesc)
                        _result.order = _stmt.getLong(_cursorIndexOfOrder).toInt()
                        _result.isAnnual = _stmt.getLong(_cursorIndexOfIsAnnual).toInt()
                        _result.year = _stmt.getLong(_cursorIndexOfYear).toInt()
                        _result.createdDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        _result.updatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _result.lastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _result.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            23 -> {
                val _argPreparedStatement = p1 as SQLiteConnection
                // An aggregate without GROUP BY yields one row, and IFNULL turns the NULL MAX of
                // an empty match into 0. A type with no live tags therefore returns 0, and one
                // whose highest tag_order is 7 returns 7.
                val _sqlQuery = "SELECT IFNULL(MAX(tag_order), 0) FROM tag WHERE type = ? AND is_deleted = 0"
                val _stmt = _argPreparedStatement.prepare(_sqlQuery)
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _result: Int
                    // Because the aggregate yields a row, step is expected to succeed here. The
                    // else branch supplies 0 if it does not.
                    if (_stmt.step()) {
                        // Column 0 is the single aggregate column, and its Long is narrowed to
                        // Int.
                        _result = _stmt.getLong(0).toInt()
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Any switchId without a branch above, including 18, ends here. p1 is cast to Int
                // first, so a non-Int input throws ClassCastException instead. Otherwise the
                // exception message reports argument as the missing index.
                val p1 = p1 as Int
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $argument.")
            }
        }
    }
}
