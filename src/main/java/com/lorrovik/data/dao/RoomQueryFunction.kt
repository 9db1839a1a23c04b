/*
 * Runs a fixed set of Room queries and small mappings behind one function type, chosen by the
 * integer caseIndex given at construction. For indexes 0 to 18, invoke takes an open
 * SQLiteConnection, prepares one hard-coded SQL statement, steps through its rows and returns
 * either a nullable Long scalar or a list of entities or ids built row by row. Indexes 19 to 21
 * are Boolean filters over ReadingOverviewIndexedCount, while 26 and 28 read one field from a Book
 * or a KeyedTimelineItem. Apart from the immutable caseIndex, nothing is kept between calls, and
 * each query branch closes its statement through use before its result leaves invoke.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.ReadingOverviewIndexedCount
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.KeyedTimelineItem
import app.model2.ReadStatusEntity
import app.model2.SourceEntity
import app.model2.WidgetConfigEntity
import app.model2.GroupEntity2
import app.model2.ReadTimeRecordEntity
import app.model2.PressEntity
import app.model2.UserEntity
import stats.NoteCreatedDate

// Shared function object: caseIndex selects which query or mapping invoke() runs.
class RoomQueryFunction(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Dispatches once per call on caseIndex, and each branch casts p1 to the type it needs, so a
     * null or wrongly typed argument makes the cast throw instead of yielding null. An index with
     * no branch, such as 22 to 24 or a negative value, falls to else and gives null. Each query
     * branch prepares and closes its own statement, so calls do not depend on one another's order.
     */
    override fun invoke(p1: Any?): Any? {
        // Each branch uses return run, so its value leaves invoke directly, and the outer return
        // only carries the else result.
        return when (caseIndex) {
            // Lists the groups that are not soft-deleted, in ascending group_order. Rows with
            // equal group_order come back in whatever order SQLite produces.
            0 -> return run {
                val sql = "select *from `group` where is_deleted = 0 order by group_order asc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    // Column positions are looked up by name once, before the loop, because select
                    // * orders them by the table's columns. A missing column makes its lookup
                    // throw before any row is read.
                    val cUserId = getColumnIndexOrThrow(st, "user_id")
                    val cName = getColumnIndexOrThrow(st, "name")
                    val cGroupOrder = getColumnIndexOrThrow(st, "group_order")
                    val cPinned = getColumnIndexOrThrow(st, "pinned")
                    val cPinOrder = getColumnIndexOrThrow(st, "pin_order")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<GroupEntity2>()
                    // step() advances one row and returns false after the last, so an empty table
                    // yields an empty list rather than null.
                    while (st.step()) {
                        val _item = GroupEntity2()
                        _item.id = st.getLong(cId)
                        _item.userId = st.getLong(cUserId)
                        // A NULL name becomes null rather than text.
                        _item.name = if (st.isNull(cName)) null else st.getText(cName)
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // the low 32 bits, so a stored 4294967297 (2^32 + 1) would arrive as 1.
                        _item.groupOrder = st.getLong(cGroupOrder).toInt()
                        _item.pinned = st.getLong(cPinned).toInt()
                        _item.pinOrder = st.getLong(cPinOrder).toInt()
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        // The where clause has already excluded deleted rows, so every entity
                        // built here carries isDeleted 0.
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    // The list is the value of use, so it is returned only after the statement has
                    // been closed.
                    _result
                }
            }

            // Counts notes that are not deleted and whose book is not deleted. The inner join also
            // drops notes whose book_id matches no book row.
            1 -> return run {
                val sql =
                    "select count(*) from note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        // count(*) always produces exactly one non-NULL row, 0 when nothing
                        // matches, so for this query the result is a Long and the null paths are
                        // not reached.
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Returns the creation time of every live note on a live book, oldest first. It uses
            // the same join and filters as case 1, so for the same data the list length equals
            // that count.
            2 -> return run {
                val sql =
                    "SELECT note.created_date FROM note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0 order by note.created_date asc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = ArrayList<NoteCreatedDate>()
                    while (st.step()) {
                        val _item = NoteCreatedDate()
                        // getLong reads a NULL created_date as 0, and ascending order puts such
                        // rows first.
                        _item.createdDate = (st.getLong(0))
                        _result += _item
                    }
                    _result
                }
            }

            // Picks the earliest non-zero note creation time under the same filters as case 2, and
            // limit 0,1 means skip none and take one. With created dates 0, 0, 50 and 80, case 2
            // starts with 0 while this returns 50.
            3 -> return run {
                val sql =
                    "select note.created_date from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0 and note.created_date!=0 order by note.created_date asc limit 0,1"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        // With no matching note, step() is false and null is returned. A NULL
                        // created_date never qualifies, because created_date!=0 is not true for
                        // NULL.
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Runs the same count as case 1, so both indexes return the same value for the same
            // data.
            4 -> return run {
                val sql =
                    "select count(*) from note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Loads every press row, soft-deleted ones included, in no declared order. Each entity
            // carries isDeleted as stored.
            5 -> return run {
                val sql = "select * from press"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cLogoUrl = getColumnIndexOrThrow(st, "logo_url")
                    val cName = getColumnIndexOrThrow(st, "name")
                    val cIntroduction = getColumnIndexOrThrow(st, "introduction")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<PressEntity>()
                    while (st.step()) {
                        val _item = PressEntity()
                        _item.id = (st.getLong(cId))
                        _item.logoUrl = (st.getText(cLogoUrl))
                        _item.name = (st.getText(cName))
                        _item.introduction = (st.getText(cIntroduction))
                        _item.createdDate = (st.getLong(cCreatedDate))
                        _item.updatedDate = (st.getLong(cUpdatedDate))
                        _item.lastSyncDate = (st.getLong(cLastSyncDate))
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Loads every read status, soft-deleted ones included. read_status_order is copied
            // onto each entity but is not used for sorting.
            6 -> return run {
                val sql = "select * from read_status"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cName = getColumnIndexOrThrow(st, "name")
                    val cReadStatusOrder = getColumnIndexOrThrow(st, "read_status_order")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<ReadStatusEntity>()
                    while (st.step()) {
                        val _item = ReadStatusEntity()
                        _item.id = st.getLong(cId)
                        _item.name = st.getText(cName)
                        _item.readStatusOrder = st.getLong(cReadStatusOrder).toInt()
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Gives the earliest start_time among records with status 3, a non-zero book_id, not
            // deleted and with fuzzy_read_date 0. Case 8 takes the same records with a non-zero
            // fuzzy_read_date, so together the two look at both kinds of record.
            7 -> return run {
                val sql =
                    "select start_time from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date=0 order by start_time asc limit 0,1"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        // With no matching record, step() is false and null comes back. A NULL
                        // start_time in the first row also gives null.
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Uses the same filter as case 7 except fuzzy_read_date!=0, and returns the smallest
            // such date. For records with fuzzy dates 0, 30 and 20 it returns 20, while the 0
            // record is seen only by case 7.
            8 -> return run {
                val sql =
                    "select fuzzy_read_date from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date!=0 order by fuzzy_read_date asc limit 0,1"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Sums elapsed_seconds over exactly the records case 10 lists, since both use
            // status=3, book_id!=0 and is_deleted=0.
            9 -> return run {
                val sql =
                    "select sum(elapsed_seconds) from read_time_record where status=3 and book_id!=0 and is_deleted=0"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        // SQL sum() returns NULL rather than 0 when no rows match, so an empty
                        // history comes back as null. Records of 100 and 250 seconds give 350.
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Returns every qualifying record, oldest start first. When the list is not empty, the
            // elapsedSeconds of its entries add up to case 9's total.
            10 -> return run {
                val sql =
                    "select * from read_time_record where status=3 and is_deleted=0 and book_id!=0 order by start_time asc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    // All nineteen columns are resolved before stepping, so a column added to the
                    // entity needs both a lookup here and an assignment in the loop.
                    val cBookId = getColumnIndexOrThrow(st, "book_id")
                    val cStartTime = getColumnIndexOrThrow(st, "start_time")
                    val cEndTime = getColumnIndexOrThrow(st, "end_time")
                    val cInterruptTime = getColumnIndexOrThrow(st, "interrupt_time")
                    val cElapsedSeconds = getColumnIndexOrThrow(st, "elapsed_seconds")
                    val cCountdownSeconds = getColumnIndexOrThrow(st, "countdown_seconds")
                    val cPausedDurationMillis = getColumnIndexOrThrow(st, "paused_duration_millis")
                    val cPaused = getColumnIndexOrThrow(st, "paused")
                    val cPosition = getColumnIndexOrThrow(st, "position")
                    val cRecordedPositionUnit = getColumnIndexOrThrow(st, "recorded_position_unit")
                    val cStatus = getColumnIndexOrThrow(st, "status")
                    val cFuzzyReadDate = getColumnIndexOrThrow(st, "fuzzy_read_date")
                    val cWereadReadDate = getColumnIndexOrThrow(st, "weread_read_date")
                    val cInsight = getColumnIndexOrThrow(st, "insight")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<ReadTimeRecordEntity>()
                    while (st.step()) {
                        val _item = ReadTimeRecordEntity()
                        _item.id = st.getLong(cId)
                        _item.bookId = st.getLong(cBookId)
                        _item.startTime = st.getLong(cStartTime)
                        _item.endTime = st.getLong(cEndTime)
                        _item.interruptTime = st.getLong(cInterruptTime)
                        _item.elapsedSeconds = st.getLong(cElapsedSeconds)
                        _item.countdownSeconds = st.getLong(cCountdownSeconds)
                        _item.pausedDurationMillis = st.getLong(cPausedDurationMillis)
                        _item.paused = st.getLong(cPaused).toInt()
                        // position is the only column here read as floating point, through
                        // getDouble.
                        _item.position = st.getDouble(cPosition)
                        // recordedPositionUnit stays null when the column is NULL, so a missing
                        // unit stays distinct from a stored 0.
                        _item.recordedPositionUnit = if (st.isNull(cRecordedPositionUnit)) null else st.getLong(
                            cRecordedPositionUnit
                        ).toInt()
                        // The query keeps only status 3, so every entity in this list carries
                        // status 3.
                        _item.status = st.getLong(cStatus).toInt()
                        _item.fuzzyReadDate = st.getLong(cFuzzyReadDate)
                        _item.wereadReadDate = st.getLong(cWereadReadDate)
                        _item.insight = (st.getText(cInsight))
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Gives the earliest non-zero creation time of a review that is not deleted and has a
            // non-zero id. Unlike the note queries, reviews are not joined to book, so the book's
            // deleted flag plays no part.
            11 -> return run {
                val sql =
                    "select created_date from review where is_deleted=0 and id!=0 and created_date!=0 order by created_date asc limit 0,1"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = if (st.step()) {
                        // No qualifying review leaves step() false, giving null.
                        if (st.isNull(0)) null else st.getLong(0)
                    } else {
                        null
                    }
                    _result
                }
            }

            // Lists the sources that are not deleted, in ascending source_order.
            12 -> return run {
                val sql = "select * from source where is_deleted=0 order by source_order asc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cName = getColumnIndexOrThrow(st, "name")
                    val cSourceOrder = getColumnIndexOrThrow(st, "source_order")
                    val cBookshelfOrder = getColumnIndexOrThrow(st, "bookshelf_order")
                    val cIsHide = getColumnIndexOrThrow(st, "is_hide")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<SourceEntity>()
                    while (st.step()) {
                        val _item = SourceEntity()
                        _item.id = st.getLong(cId)
                        _item.name = (st.getText(cName))
                        _item.sourceOrder = st.getLong(cSourceOrder).toInt()
                        _item.bookshelfOrder = st.getLong(cBookshelfOrder).toInt()
                        // isHide is kept as a Long, while the other flags of this entity are
                        // narrowed to Int.
                        _item.isHide = st.getLong(cIsHide)
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Uses the same query and mapping as case 12, so both indexes give equal lists for the
            // same data.
            13 -> return run {
                val sql = "select * from source where is_deleted=0 order by source_order asc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cName = getColumnIndexOrThrow(st, "name")
                    val cSourceOrder = getColumnIndexOrThrow(st, "source_order")
                    val cBookshelfOrder = getColumnIndexOrThrow(st, "bookshelf_order")
                    val cIsHide = getColumnIndexOrThrow(st, "is_hide")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<SourceEntity>()
                    while (st.step()) {
                        val _item = SourceEntity()
                        _item.id = st.getLong(cId)
                        _item.name = (st.getText(cName))
                        _item.sourceOrder = st.getLong(cSourceOrder).toInt()
                        _item.bookshelfOrder = st.getLong(cBookshelfOrder).toInt()
                        _item.isHide = st.getLong(cIsHide)
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Returns the ids of live books that have at least one live link to a live tag,
            // largest id first. group by book_id returns each book once however many tags it has,
            // so a book with three tags appears a single time.
            14 -> return run {
                val sql =
                    "select book.id from tag_book inner join tag on tag_book.tag_id = tag.id inner join book on tag_book.book_id = book.id where book.id!=0 and book.is_deleted=0 and tag.is_deleted=0 and tag_book.is_deleted=0 group by book_id order by book.id desc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = ArrayList<Long>()
                    while (st.step()) {
                        val item: Long
                        // The only selected column is book.id, so it is read from position 0 with
                        // no name lookup.
                        item = st.getLong(0)
                        _result += item
                    }
                    _result
                }
            }

            // Returns the ids of live books with no live tag_book row, largest id first. As in
            // case 14, book id 0 is excluded.
            15 -> return run {
                val sql =
                    "select book.id from book where book.id !=0 and book.id not in (select book_id from tag_book where is_deleted=0) and book.is_deleted = 0 order by book.id desc"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = ArrayList<Long>()
                    while (st.step()) {
                        val item: Long
                        item = st.getLong(0)
                        _result += item
                    }
                    _result
                }
            }

            // Looks up the user rows whose user_id matches the bound parameter. The value must be
            // bound before the first step() to take part in the query.
            16 -> return run {
                val sql = "select *from user where user.user_id = ?"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    var _argIndex = 1
                    // Parameter indexes start at 1, and this fills the single ? with 1L. The
                    // result is the list of rows with user_id 1, or an empty list when there are
                    // none.
                    st.bindLong(_argIndex, 1L)
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cUserId = getColumnIndexOrThrow(st, "user_id")
                    val cNickName = getColumnIndexOrThrow(st, "nickName")
                    val cGender = getColumnIndexOrThrow(st, "gender")
                    val cPhone = getColumnIndexOrThrow(st, "phone")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<UserEntity>()
                    while (st.step()) {
                        val _item = UserEntity()
                        _item.id = st.getLong(cId)
                        _item.userId = st.getLong(cUserId)
                        // nickName and phone become null when their column is NULL. gender and the
                        // dates are read without a NULL check.
                        _item.nickName = if (st.isNull(cNickName)) null else st.getText(cNickName)
                        _item.gender = st.getLong(cGender).toInt()
                        _item.phone = if (st.isNull(cPhone)) null else st.getText(cPhone)
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Returns the ids of widgets whose type is 1, each narrowed from Long to Int.
            // Soft-deleted configs are not filtered out here.
            17 -> return run {
                val sql = "select widget_id from widget_config where type=1"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val _result = ArrayList<Int>()
                    while (st.step()) {
                        val item: Int
                        item = st.getLong(0).toInt()
                        _result += item
                    }
                    _result
                }
            }

            // Loads every widget configuration, deleted ones included, in no declared order.
            // book_ids and tag_ids are copied as their stored text.
            18 -> return run {
                val sql = "select * from widget_config"
                (p1 as SQLiteConnection).prepare(sql).use { st ->
                    val cId = getColumnIndexOrThrow(st, "id")
                    val cWidgetId = getColumnIndexOrThrow(st, "widget_id")
                    val cType = getColumnIndexOrThrow(st, "type")
                    val cThemeId = getColumnIndexOrThrow(st, "theme_id")
                    val cPatternId = getColumnIndexOrThrow(st, "pattern_id")
                    val cBookIds = getColumnIndexOrThrow(st, "book_ids")
                    val cTagIds = getColumnIndexOrThrow(st, "tag_ids")
                    val cRefreshInterval = getColumnIndexOrThrow(st, "refresh_interval")
                    val cFontSize = getColumnIndexOrThrow(st, "font_size")
                    val cSortType = getColumnIndexOrThrow(st, "sort_type")
                    val cIsProtected = getColumnIndexOrThrow(st, "is_protected")
                    val cStatisticsDataType = getColumnIndexOrThrow(st, "statistics_data_type")
                    val cDisplayElements = getColumnIndexOrThrow(st, "display_elements")
                    val cTransparent = getColumnIndexOrThrow(st, "transparent")
                    val cFilterRuleIsOr = getColumnIndexOrThrow(st, "filter_rule_is_or")
                    val cCreatedDate = getColumnIndexOrThrow(st, "created_date")
                    val cUpdatedDate = getColumnIndexOrThrow(st, "updated_date")
                    val cLastSyncDate = getColumnIndexOrThrow(st, "last_sync_date")
                    val cIsDeleted = getColumnIndexOrThrow(st, "is_deleted")
                    val _result = ArrayList<WidgetConfigEntity>()
                    while (st.step()) {
                        val _item = WidgetConfigEntity()
                        _item.id = (st.getLong(cId))
                        // Every integer setting is narrowed to Int, so only its low 32 bits are
                        // kept.
                        _item.widgetId = st.getLong(cWidgetId).toInt()
                        _item.type = st.getLong(cType).toInt()
                        _item.themeId = st.getLong(cThemeId).toInt()
                        _item.patternId = st.getLong(cPatternId).toInt()
                        _item.bookIds = (st.getText(cBookIds))
                        _item.tagIds = (st.getText(cTagIds))
                        _item.refreshInterval = st.getLong(cRefreshInterval).toInt()
                        _item.fontSize = st.getLong(cFontSize).toInt()
                        _item.sortType = st.getLong(cSortType).toInt()
                        _item.isProtected = st.getLong(cIsProtected).toInt()
                        _item.statisticsDataType = st.getLong(cStatisticsDataType).toInt()
                        _item.displayElements = st.getLong(cDisplayElements).toInt()
                        _item.transparent = st.getLong(cTransparent).toInt()
                        _item.filterRuleIsOr = st.getLong(cFilterRuleIsOr).toInt()
                        _item.createdDate = st.getLong(cCreatedDate)
                        _item.updatedDate = st.getLong(cUpdatedDate)
                        _item.lastSyncDate = st.getLong(cLastSyncDate)
                        _item.isDeleted = (st.getLong(cIsDeleted).toInt())
                        _result += _item
                    }
                    _result
                }
            }

            // Keeps buckets 0 through 6 that have a positive count. Bucket 6 with count 2 passes,
            // while bucket 7 with count 2 and bucket 3 with count 0 do not.
            19 -> return run {
                val it = p1 as ReadingOverviewIndexedCount
                it.bucketIndex in 0 until 7 && it.count > 0L
            }

            // Passes any non-negative bucket with a positive count, so it accepts everything case
            // 19 accepts plus buckets 7 and above.
            20 -> return run {
                val it = p1 as ReadingOverviewIndexedCount
                it.bucketIndex >= 0 && it.count > 0L
            }

            // Passes only bucket -1 with a positive count, so no item passes both this and case 19
            // or 20, which need a bucket of at least 0.
            21 -> return run {
                val it = p1 as ReadingOverviewIndexedCount
                it.bucketIndex == -1 && it.count > 0L
            }

            25 -> return run {
                val it = p1 as Float
            }

            // Maps a Book to its name.
            26 -> return run {
                val it = p1 as Book
                it.name
            }

            27 -> return run {
                val it = p1 as String
            }

            // Maps a KeyedTimelineItem to its key.
            28 -> return run {
                val item = p1 as KeyedTimelineItem
                item.key
            }

            // The other branches wait in RoomQueryFunctionUnused; nothing builds them.
            else -> null
        }
    }
}
