/*
 * Runs one fixed job per instance, chosen by the arity given at construction. Arities 0 to 7 run a
 * SQLite query on the connection passed in and map the rows into entities or a nullable number.
 * Arities 8 and 9 are small regex and string helpers. Arities 13 to 15 read an okhttp response
 * body as JSON, and the rest turn entities into domain or view objects. Apart from arity the
 * object holds no state, so a given instance takes the same branch on every call. Each query
 * prepares its statement, steps through it and closes it in a finally block.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.KindleClippingRecord
import com.lorrovik.data.helper.note_parse_helper.NoteKind
import app.shelf.ShelfMapper
import app.model2.BookEntity
import app.model2.WhiteNoiseEntity
import app.model2.ReadPlanEntity
import app.model2.SourceEntity
import app.model2.BookInfo2
import app.model2.BookProgress
import app.model2.DownloadRequest
import app.model2.PlaybackSession
import app.model2.ReadStatusRecord
import app.model2.TextFields
import util.ListUtil
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.ProLinkItem
import app.mapper.ItemVoMapper
import app.model2.BackupServerEntity
import app.model2.GroupEntity
import app.model2.GroupEntity2
import yb.BookMapper
import app.model2.TagEntity
import app.model2.ImageEntity
import app.model2.ReadingSession
import app.ui.util.CommonUtils
import okio.ByteString as EncodedBytes
import java.nio.charset.Charset
import okhttp3.ResponseBody
import org.json.JSONObject
import parsing.KeyDecoder
import parsing.ParsedItem
import parsing.ParsedItemList
import androidx.compose.ui.input.pointer.JsonFieldReader
import codec.Decoder
import util.DecodeUtils
import app.util3.ServerResponse

// Runs one of several numbered query or mapping functions, chosen by arity.
class DaoQueryDispatcher(val arity: Int) : (Any?) -> Any? {

    /**
     * Picks the branch by arity and casts the input without checking it. Arities 0 to 7 need an
     * open SQLiteConnection, 8 needs a MatchResult, 9 a String, and 18 and 19 a List. The wrong
     * type throws ClassCastException. An arity with no branch, such as 10, 12, 20 or a negative
     * number, returns null instead of throwing.
     */
    override fun invoke(input: Any?): Any? = when (arity) {
        0 -> invoke0(input as SQLiteConnection)
        1 -> invoke1(input as SQLiteConnection)
        2 -> invoke2(input as SQLiteConnection)
        3 -> invoke3(input as SQLiteConnection)
        4 -> invoke4(input as SQLiteConnection)
        5 -> invoke5(input as SQLiteConnection)
        6 -> invoke6(input as SQLiteConnection)
        7 -> invoke7(input as SQLiteConnection)
        8 -> invoke8(input as MatchResult)
        9 -> invoke9(input as String)
        13 -> invoke13(input)
        14 -> invoke14(input)
        15 -> invoke15(input)
        16 -> invoke16(input)
        17 -> invoke17(input)
        18 -> invoke18(input as List<*>)
        19 -> invoke19(input as List<*>)
        22 -> invoke22(input)
        23 -> invoke23(input)
        24 -> invoke24(input)
        25 -> invoke25(input)
        // The arities that no caller builds and that need names no file declares wait in
        // DaoQueryDispatcherUnused.
        else -> null
    }

    /**
     * Counts live notes that no live tag_note row points to. count(*) always yields exactly one
     * non-null row, so in practice this returns a number, 0 when nothing matches, and the null
     * paths are not reached.
     */
    private fun invoke0(_connection: SQLiteConnection): Long? {
        // is_deleted=0 is applied inside the subquery as well, so a note whose tag links are all
        // soft-deleted still counts as untagged.
        val _stmt: SQLiteStatement = _connection.prepare("select count(*) from note where id not in (select note_id from tag_note where is_deleted=0) and is_deleted=0")
        try {
            val _result: Long?
            if (_stmt.step()) {
                val _tmp: Long?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            // close runs on every path, including when prepare succeeded but a getter threw, so
            // the statement is always released.
            _stmt.close()
        }
    }

    /**
     * Loads every non-deleted reading plan, highest id first, into a new ReadPlanEntity per row.
     */
    private fun invoke1(_connection: SQLiteConnection): List<ReadPlanEntity> {
        val _sql: String = "select * from read_plan where is_deleted=0 order by id desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Column positions are looked up by name once, before the loop, so select * works
            // whatever the table's column order. A renamed or missing column throws here before
            // any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTotalPageNumber: Int = getColumnIndexOrThrow(_stmt,
                    "total_page_number")
            val _columnIndexOfReadPageNumber: Int = getColumnIndexOrThrow(_stmt, "read_page_number")
            val _columnIndexOfPositionType: Int = getColumnIndexOrThrow(_stmt, "position_type")
            val _columnIndexOfReadStartDate: Int = getColumnIndexOrThrow(_stmt, "read_start_date")
            val _columnIndexOfDayReadNumber: Int = getColumnIndexOrThrow(_stmt, "day_read_number")
            val _columnIndexOfReadInterval: Int = getColumnIndexOrThrow(_stmt, "read_interval")
            val _columnIndexOfReminderTime: Int = getColumnIndexOrThrow(_stmt, "reminder_time")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<ReadPlanEntity> = mutableListOf()
            // step returns false after the last row, so with no live plans the method returns an
            // empty list, never null.
            while (_stmt.step()) {
                val _item: ReadPlanEntity = ReadPlanEntity().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    bookId = _stmt.getLong(_columnIndexOfBookId)
                    // SQLite integers come back as Long. toInt keeps only the low 32 bits, so a
                    // stored value above Int.MAX_VALUE would wrap.
                    totalPageNumber = _stmt.getLong(_columnIndexOfTotalPageNumber).toInt()
                    // read_page_number and day_read_number are read as doubles, so fractional
                    // values such as 12.5 pages are kept.
                    readPageNumber = _stmt.getDouble(_columnIndexOfReadPageNumber)
                    positionType = _stmt.getLong(_columnIndexOfPositionType).toInt()
                    readStartDate = _stmt.getLong(_columnIndexOfReadStartDate)
                    dayReadNumber = _stmt.getDouble(_columnIndexOfDayReadNumber)
                    readInterval = _stmt.getLong(_columnIndexOfReadInterval).toInt()
                    reminderTime = _stmt.getLong(_columnIndexOfReminderTime)
                    description = _stmt.getText(_columnIndexOfDescription)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every non-deleted review into BookInfo2, with no ORDER BY. Row order is therefore
     * whatever SQLite returns.
     */
    private fun invoke2(_connection: SQLiteConnection): List<BookInfo2> {
        val _sql: String = "select * from review where is_deleted=0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<BookInfo2> = mutableListOf()
            while (_stmt.step()) {
                // The constructor argument 0 is followed by assignment of every field listed below
                // from the row.
                val _item: BookInfo2 = BookInfo2(0).apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    bookId = _stmt.getLong(_columnIndexOfBookId)
                    // Title and content are the only nullable columns here: SQL NULL becomes
                    // Kotlin null instead of text.
                    title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                    content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
                    // created_date and updated_date are stored in createTime and updateTime on
                    // this type, not createdDate and updatedDate.
                    createTime = _stmt.getLong(_columnIndexOfCreatedDate)
                    updateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Lists non-deleted sources in ascending source_order, hidden ones included. invoke5 uses the
     * same mapping but adds is_hide=0.
     */
    private fun invoke3(_connection: SQLiteConnection): List<SourceEntity> {
        val _sql: String = "select * from source where is_deleted=0 order by source_order asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfBookshelfOrder: Int = getColumnIndexOrThrow(_stmt, "bookshelf_order")
            val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<SourceEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: SourceEntity = SourceEntity().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    name = _stmt.getText(_columnIndexOfName)
                    sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder).toInt()
                    bookshelfOrder = _stmt.getLong(_columnIndexOfBookshelfOrder).toInt()
                    // isHide stays a Long, while the other flag columns such as isDeleted are
                    // narrowed to Int.
                    isHide = _stmt.getLong(_columnIndexOfIsHide)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the largest source_order among live sources, for example 4 for orders 1, 4 and 2.
     * With no live sources, max() still returns one row holding NULL, so the result is null rather
     * than 0, and callers must handle that case.
     */
    private fun invoke4(_connection: SQLiteConnection): Long? {
        val _stmt: SQLiteStatement = _connection.prepare("select max(source_order) from source where is_deleted=0")
        try {
            val _result: Long?
            if (_stmt.step()) {
                val _tmp: Long?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same mapping and order as invoke3 but without hidden sources, so its list is an ordered
     * subset of invoke3's.
     */
    private fun invoke5(_connection: SQLiteConnection): List<SourceEntity> {
        val _sql: String = "select * from source where is_deleted=0 and is_hide=0 order by source_order asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfBookshelfOrder: Int = getColumnIndexOrThrow(_stmt, "bookshelf_order")
            val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<SourceEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: SourceEntity = SourceEntity().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    name = _stmt.getText(_columnIndexOfName)
                    sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder).toInt()
                    bookshelfOrder = _stmt.getLong(_columnIndexOfBookshelfOrder).toInt()
                    isHide = _stmt.getLong(_columnIndexOfIsHide)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fetches live books that have no live tag link, skipping the book with id 0, highest id
     * first.
     */
    private fun invoke6(_connection: SQLiteConnection): List<BookEntity> {
        // The subquery only sees tag_book rows with is_deleted=0, so a book whose tag links were
        // all soft-deleted is returned as untagged.
        val _sql: String = "select * from book where book.id !=0 and book.id not in (select book_id from tag_book where is_deleted=0) and book.is_deleted = 0 order by book.id desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // All 36 columns are resolved up front; BookEntity gets one field per column in the
            // same order.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
            val _columnIndexOfWeireadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfRawName: Int = getColumnIndexOrThrow(_stmt, "raw_name")
            val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
            val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "author_intro")
            val _columnIndexOfTranslator: Int = getColumnIndexOrThrow(_stmt, "translator")
            val _columnIndexOfIsbn: Int = getColumnIndexOrThrow(_stmt, "isbn")
            val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pub_date")
            val _columnIndexOfPress: Int = getColumnIndexOrThrow(_stmt, "press")
            val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
            val _columnIndexOfReadPosition: Int = getColumnIndexOrThrow(_stmt, "read_position")
            val _columnIndexOfTotalPosition: Int = getColumnIndexOrThrow(_stmt, "total_position")
            val _columnIndexOfTotalPagination: Int = getColumnIndexOrThrow(_stmt, "total_pagination")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfCurrentPositionUnit: Int = getColumnIndexOrThrow(_stmt, "current_position_unit")
            val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "source_id")
            val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
            val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
            val _columnIndexOfBookOrder: Int = getColumnIndexOrThrow(_stmt, "book_order")
            val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
            val _columnIndexOfReadStatusChangedDate: Int = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
            val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
            val _columnIndexOfCatalog: Int = getColumnIndexOrThrow(_stmt, "catalog")
            val _columnIndexOfBookMarkModifiedTime: Int = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
            val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<BookEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BookEntity = BookEntity().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    userId = _stmt.getLong(_columnIndexOfUserId)
                    // doubanId is narrowed to Int, while userId and sourceId stay Long.
                    doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                    // wereadBookId is read without an isNull check, unlike the nullable text
                    // columns that follow.
                    wereadBookId = _stmt.getText(_columnIndexOfWeireadBookId)
                    name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
                    rawName = if (_stmt.isNull(_columnIndexOfRawName)) null else _stmt.getText(_columnIndexOfRawName)
                    cover = if (_stmt.isNull(_columnIndexOfCover)) null else _stmt.getText(_columnIndexOfCover)
                    author = if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)
                    authorIntro = if (_stmt.isNull(_columnIndexOfAuthorIntro)) null else _stmt.getText(_columnIndexOfAuthorIntro)
                    translator = if (_stmt.isNull(_columnIndexOfTranslator)) null else _stmt.getText(_columnIndexOfTranslator)
                    isbn = if (_stmt.isNull(_columnIndexOfIsbn)) null else _stmt.getText(_columnIndexOfIsbn)
                    pubDate = if (_stmt.isNull(_columnIndexOfPubDate)) null else _stmt.getText(_columnIndexOfPubDate)
                    press = if (_stmt.isNull(_columnIndexOfPress)) null else _stmt.getText(_columnIndexOfPress)
                    summary = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
                    // readPosition is a double, while totalPosition and totalPagination are whole
                    // numbers narrowed to Int.
                    readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                    totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                    totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                    type = _stmt.getLong(_columnIndexOfType).toInt()
                    currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    sourceId = _stmt.getLong(_columnIndexOfSourceId)
                    purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    // price comes back as a double and is stored as a Float, which keeps about
                    // seven significant digits.
                    price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                    bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                    pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                    pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                    readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                    score = _stmt.getLong(_columnIndexOfScore).toInt()
                    catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
                    bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                    // wordCount is the only numeric column checked for NULL, so a missing count
                    // stays null instead of becoming 0.
                    wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads all live white-noise rows with no ORDER BY.
     */
    private fun invoke7(_connection: SQLiteConnection): List<WhiteNoiseEntity> {
        val _sql: String = "select * from white_noise where is_deleted = 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
            val _columnIndexOfPro: Int = getColumnIndexOrThrow(_stmt, "pro")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<WhiteNoiseEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: WhiteNoiseEntity = WhiteNoiseEntity().apply {
                    // name, cover and source are first set to empty strings, then replaced with
                    // the column text a few lines later.
                    name = ""
                    cover = ""
                    source = ""
                    id = _stmt.getLong(_columnIndexOfId)
                    name = _stmt.getText(_columnIndexOfName)
                    cover = _stmt.getText(_columnIndexOfCover)
                    source = _stmt.getText(_columnIndexOfSource)
                    size = _stmt.getLong(_columnIndexOfSize)
                    // pro is narrowed to Int here; mapToResourceVoList later turns a pro value
                    // into a Boolean.
                    pro = _stmt.getLong(_columnIndexOfPro).toInt()
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * groupValues[0] is the whole match, so index 1 is the first capture group. For the pattern
     * a(\d+) on "a42" this returns "42". A regex with no group throws IndexOutOfBoundsException.
     */
    private fun invoke8(it: MatchResult): String = it.groupValues[1]

    /**
     * True when the line has at least one non-whitespace character; "" and " \t" both give false.
     */
    private fun invoke9(line: String): Boolean = line.isNotBlank()

    /**
     * Arities 13 and 14 go through two routines with identical bodies.
     */
    private fun invoke13(value: Any?): Any? = parseJsonPayload(value)

    private fun invoke14(value: Any?): Any? = parseJsonPayloadAlt(value)

    /**
     * Expects an okhttp ResponseBody and returns a ParsedItemList.
     */
    private fun invoke15(value: Any?): Any? = parseItemList(value)

    /**
     * Expects a List of BackupServerEntity; the cast is unchecked, so a wrong element type fails
     * only when an element is read.
     */
    private fun invoke16(value: Any?): Any? = mapToWebDavAccountVoList(value)

    private fun invoke17(value: Any?): Any? = mapToResourceVoList(value)

    private fun invoke18(list: List<*>): Any? = if (list.isEmpty()) ListUtil.toSingleList(Book()) else ListUtil.toSingleList(BookMapper.toDomain(list.first() as BookEntity))

    /**
     * The cast to List<GroupEntity2> is unchecked; ShelfMapper.toVoList receives the list as it
     * is.
     */
    private fun invoke19(list: List<*>): Any? = ShelfMapper.toVoList(list as List<GroupEntity2>)

    /**
     * Takes a single BookEntity, not a list.
     */
    private fun invoke22(value: Any?): Any? = toReadingUrlList(value)

    /**
     * Arities 23 and 25 run the same ItemVoMapper conversion on a TagEntity list.
     */
    private fun invoke23(value: Any?): Any? = toCategoryIdList(value)

    /**
     * Needs a boxed Long; an Int value fails the cast inside isPositiveId.
     */
    private fun invoke24(value: Any?): Any? = isPositiveId(value)

    private fun invoke25(value: Any?): Any? = toIdList(value)

    /**
     * Copies each BackupServerEntity into a new BackupServer and keeps the list order; an empty
     * list gives an empty list.
     */
    private fun mapToWebDavAccountVoList(args0: Any?): Any? = with(args0 as List<BackupServerEntity>) { map {
        BackupServer().apply {
            id = it.id
            title = it.title
            serverAddress = it.serverAddress
            account = it.account
            password = it.password
            // Any nonzero value means in use: 1 and -1 give true, only 0 gives false.
            isUsing = it.isUsing != 0
            // The entity's createdDate and updatedDate move to the view object's createdDateTime
            // and updatedDateTime.
            createdDateTime = it.createdDate
            updatedDateTime = it.updatedDate
            setDeleted(it.isDeleted)
        }
    } }

    /**
     * Builds one ProLinkItem per ImageEntity, in the same order, copying id, url, type and the
     * dates.
     */
    private fun mapToResourceVoList(args0: Any?): Any? = with(args0 as List<ImageEntity>) { map {
        ProLinkItem().apply {
            id = it.id
            url = it.url
            type = it.type
            // Only pro 1 sets pro; every other value maps to false.
            pro = it.pro == 1
            createdDateTime = it.createdDate
            updatedDateTime = it.updatedDate
            setDeleted(it.isDeleted)
        }
    } }

    /**
     * Same body as toIdList; both hand the TagEntity list straight to ItemVoMapper.toVoList.
     */
    private fun toCategoryIdList(args0: Any?): Any? = with(args0 as List<TagEntity>) { ItemVoMapper.toVoList(this) }

    private fun toReadingUrlList(args0: Any?): Any? = with(args0 as BookEntity) { BookMapper.toDomain(this) }

    /**
     * Same conversion as toCategoryIdList.
     */
    private fun toIdList(args0: Any?): Any? = with(args0 as List<TagEntity>) { ItemVoMapper.toVoList(this) }

    /**
     * True only for values above zero: 5 gives true, while 0 and -1 give false.
     */
    private fun isPositiveId(args0: Any?): Any? = with(args0 as Long) { this > 0L }

    // JSON keys are kept hex-encoded and turned back into a byte sequence at runtime.
    private fun decrypt3(hex: String): EncodedBytes {
        // Each pair of hex digits fills one byte, so a 16-character string gives 8 bytes.
        val bytes = ByteArray(hex.length / 2)
        // For length 16 the progression 0, 2, …, 14 ends at 14, so the loop visits every even
        // index once. For an empty string last is -1, the loop is skipped, and the byte array
        // stays empty.
        val last = IntProgression.fromClosedRange(0, hex.length - 1, 2).last
        if (last >= 0) {
            var index = 0
            while (true) {
                // highNibble's value is shifted into the top four bits and handed to hexByteAt
                // with the same string and index, which completes the byte. A pair such as 'a','f'
                // gives 0xAF.
                bytes[index / 2] = KeyDecoder.hexByteAt(hex, index, 1, 16, 16,
                        KeyDecoder.highNibble(index, 16, 16, hex) shl 4).toByte()
                if (index == last) {
                    break
                }
                index += 2
            }
        }
        // The bytes are read as UTF-8 text and passed through KeyDecoder.fromEncoded. Callers turn
        // the returned ByteString into a key with string(Charset.defaultCharset()).
        val text = String(bytes, Charsets.UTF_8)
        return KeyDecoder.fromEncoded(EncodedBytes.Companion, text)
    }

    /**
     * Reads the whole body as a string; okhttp allows this once, so the body cannot be read again
     * afterwards. The result is a ParsedItemList with one ParsedItem per array entry. Several
     * fields are read and then discarded, only so that a missing or mistyped field throws
     * JSONException and aborts the whole parse.
     */
    private fun parseItemList(o: Any?): Any {
        val responseBody = o as ResponseBody
        val json = responseBody.string()
        val root = JSONObject(json)
        val item = ParsedItemList()
        // The returned int is discarded; the call still throws if the field is absent or not
        // numeric. parseJsonPayload decodes the same literal inline.
        root.getInt(decrypt3("5932396b5a513d3d").string(Charset.defaultCharset()))
        root.getString(decrypt3("6257567a6332466e5a513d3d").string(Charset.defaultCharset()))
        val items = ArrayList<ParsedItem>()
        // getJSONArray throws if the key is missing. An empty array gives a list with no items,
        // not an error.
        val array = root.getJSONArray(decrypt3("5a47463059513d3d").string(Charset.defaultCharset()))
        var i = 0
        // JSONArray is walked by index because org.json arrays are not Iterable.
        while (i < array.length()) {
            val entry = array.getJSONObject(i)
            // These two longs are discarded but must be present and numeric for each entry.
            entry.getLong(decrypt3("59334a6c5958526c5a455268644756306157316c").string(Charset.defaultCharset()))
            entry.getLong(decrypt3("5a4756735a58526c5a455268644756306157316c").string(Charset.defaultCharset()))
            // String fields that are kept go through KeyDecoder.getStringField with the
            // still-encoded key and the entry, instead of through a plain getString call.
            val display = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("5a473933626d787659575256636d773d"), entry)
            entry.getInt(decrypt3("6157513d").string(Charset.defaultCharset()))
            // number becomes the ParsedItem id; the int read just before it is discarded.
            val number = entry.getLong(decrypt3("624756755a33526f").string(Charset.defaultCharset()))
            entry.getString(decrypt3("636d567459584a72").string(Charset.defaultCharset()))
            val type = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("6458426b5958526c5447396e"), entry)
            entry.getLong(decrypt3("6458426b5958526c5a455268644756306157316c").string(Charset.defaultCharset()))
            // Reads an int field of the entry.
            val what = JsonFieldReader.readInt("defaultCharset(...)",
                    decrypt3("646d567963326c76626b4e765a47553d"), entry)
            val extra = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("646d567963326c76626b35686257553d"), entry)
            // A new ParsedItem per entry; only name, id, type, sortOrder and extra are taken from
            // the JSON.
            val entry2 = ParsedItem()
            entry2.name = display
            entry2.id = number
            entry2.type = type
            entry2.sortOrder = what
            entry2.extra = extra
            items.add(entry2)
            i = i + 1
        }
        // The list is attached once, after every entry has parsed, so any throw leaves no partly
        // filled result.
        item.items = items
        return item
    }

    // Private payload parsers (arities 13 and 14), which read a response body into a
    // ServerResponse.

    private fun parseJsonPayload(responseBody: Any?): Any {
        // Reads the whole body as a string, decodes two field names inline, and returns a
        // ServerResponse holding the int code and the string message.
        val body = responseBody as ResponseBody
        val json = JSONObject(body.string())
        // Hex-encoded name of the integer field
        val codeNameBytes = ByteArray(8)
        // c takes the values 0, 2, …, 14: eight pairs across the 16-character literal, each
        // writing bytes[c / 2].
        for (c in 0..15 step 2) {
            codeNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "5932396b5a513d3d", c,
                1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "5932396b5a513d3d") shl 4
            ).toByte()
        }
        // The UTF-8 text is decoded once more by DecodeUtils.decode before JsonFieldReader uses it
        // as the key.
        val codeName = String(codeNameBytes, Charsets.UTF_8)
        val code = JsonFieldReader.readInt(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, codeName), json
        )
        // Hex-encoded name of the string field
        val messageNameBytes = ByteArray(12)
        // c runs from 0 to 22 in steps of two: twelve pairs over the 24-character literal fill the
        // 12-byte array.
        for (c in 0..23 step 2) {
            messageNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "6257567a6332466e5a513d3d",
                c, 1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "6257567a6332466e5a513d3d") shl 4
            ).toByte()
        }
        val messageName = String(messageNameBytes, Charsets.UTF_8)
        val message = DecodeUtils.readString(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, messageName), json
        )
        // Both fields are read before the object is built, so a missing field throws and no
        // ServerResponse is built.
        return ServerResponse().apply {
            this.code = code
            this.message = message
        }
    }

    /**
     * Same steps and the same two literals as parseJsonPayload, so arities 13 and 14 give equal
     * results for equal bodies.
     */
    private fun parseJsonPayloadAlt(responseBody: Any?): Any {
        val body = responseBody as ResponseBody
        val json = JSONObject(body.string())
        // Hex-encoded name of the integer field
        val codeNameBytes = ByteArray(8)
        // As in parseJsonPayload: eight hex pairs give the 8-byte name of the code field.
        for (c in 0..15 step 2) {
            codeNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "5932396b5a513d3d", c,
                1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "5932396b5a513d3d") shl 4
            ).toByte()
        }
        val codeName = String(codeNameBytes, Charsets.UTF_8)
        val code = JsonFieldReader.readInt(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, codeName), json
        )
        // Hex-encoded name of the string field
        val messageNameBytes = ByteArray(12)
        // Twelve hex pairs give the 12-byte name of the message field.
        for (c in 0..23 step 2) {
            messageNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "6257567a6332466e5a513d3d",
                c, 1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "6257567a6332466e5a513d3d") shl 4
            ).toByte()
        }
        val messageName = String(messageNameBytes, Charsets.UTF_8)
        val message = DecodeUtils.readString(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, messageName), json
        )
        // code and message are copied into a new ServerResponse only after both reads succeed.
        return ServerResponse().apply {
            this.code = code
            this.message = message
        }
    }
}
