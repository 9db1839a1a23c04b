/*
 * Turns a query-type code into a block that runs sql on an SQLiteConnection. The block compiles
 * the statement, binds each element of bindArgs as a 64-bit integer starting at parameter 1, and
 * then does one of two things: it converts every result row into a model object, or, in the
 * row-count case, runs the statement once and reports how many rows changed. Every branch follows
 * the same order: compile, bind, look up column positions, step through rows, read. The class
 * keeps no state beyond its three constructor values, so each invoke compiles and runs the same
 * statement again.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import app.model2.DownloadItem
import app.model2.DownloadTask
import app.model2.ReadingSettings
import app.model2.TextFields
import pelrebex.PelreBexOwnedTagRow

/**
 * Runs one DAO query on a connection. The ids in [bindArgs] are bound in order,
 * and [queryType] picks how the result rows are read.
 */
class RoomQueryCallable(val queryType: Int, val sql: String, val bindArgs: ArrayList<*>) :
    Function1<Any, Any> {
    /**
     * Returns a different type per queryType, so the caller must cast to match: 0 gives
     * ArrayList<DownloadTask>, 1 gives an Int row count, 2 gives ArrayList<DownloadItem>, 3 gives
     * ArrayList<ReadingSettings>, 4 gives ArrayList<TextFields>, and any other value gives
     * ArrayList<PelreBexOwnedTagRow>. p1 must be an SQLiteConnection, or the cast throws
     * before any SQL runs.
     */
    override fun invoke(p1: Any): Any {
        // Codes 0 through 4 each have their own reader. Every other value, negative ones included,
        // falls to else, which reads columns by position. So passing 5 or -1 gives
        // PelreBexOwnedTagRow rows instead of an error.
        when (queryType) {
            0 -> {
                // Each branch copies the properties into locals. All three are val, so the locals
                // hold the same references and behave exactly like reading the properties
                // directly.
                val _bindArgs = bindArgs
                val _sql = sql
                // SQLite numbers parameters from 1, so the counter starts at 1 and rises once per
                // element. For example, bindArgs [7, 9] binds 7 to ?1 and 9 to ?2.
                var _argIndex = 1
                // use closes the statement whether the block returns or throws. The list built
                // inside becomes the value of use, and therefore of invoke, so no statement
                // outlives the call.
                return (p1 as SQLiteConnection).compileStatement(_sql).use { statement ->
                    for (_item: Any? in _bindArgs) {
                        // Each element is cast to Number and converted with toLong, so Int, Long
                        // or Short ids all bind. A String or null element throws here, before the
                        // query steps. An empty list binds nothing, and SQLite treats any
                        // placeholder left unbound as NULL.
                        statement.bindLong(_argIndex, (_item as Number).toLong())
                        _argIndex++
                    }
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row. getColumnIndexOrThrow throws when the result has no column with
                    // that name. The SQL must therefore select all eight names below, though their
                    // order in the SELECT does not matter.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfCategoryContentId: Int =
                        getColumnIndexOrThrow(statement, "category_content_id")
                    val _columnIndexOfImage: Int = getColumnIndexOrThrow(statement, "image")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(statement, "order")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(statement, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(statement, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(statement, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(statement, "is_deleted")
                    val _result: ArrayList<DownloadTask> = ArrayList<DownloadTask>()
                    // step moves to the next row and returns false once the rows run out. An empty
                    // result therefore gives an empty list, never null.
                    while (statement.step()) {
                        val _item_1: DownloadTask
                        _item_1 = DownloadTask()
                        _item_1.id = statement.getLong(_columnIndexOfId)
                        _item_1.categoryContentId = statement.getLong(_columnIndexOfCategoryContentId)
                        _item_1.image = statement.getText(_columnIndexOfImage)
                        // order and is_deleted come back as 64-bit integers and are narrowed with
                        // toInt, which keeps only the low 32 bits. So 5 stays 5, but 4294967301
                        // also becomes 5.
                        _item_1.order = statement.getLong(_columnIndexOfOrder).toInt()
                        _item_1.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                        _item_1.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                        _item_1.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                        _item_1.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item_1)
                    }
                    // The list is the last expression of the use lambda, so it becomes the value
                    // that use, and then invoke, returns.
                    _result
                }
            }
            1 -> {
                val _bindArgs_1 = bindArgs
                val _sql_1 = sql
                var _argIndex_1 = 1
                return (p1 as SQLiteConnection).compileStatement(_sql_1)
                    .use { statement_1 ->
                        for (_item_2: Any? in _bindArgs_1) {
                            statement_1.bindLong(_argIndex_1, (_item_2 as Number).toLong())
                            _argIndex_1++
                        }
                        // This branch builds no objects. It runs the statement for its effect and
                        // reports a count, so it suits INSERT, UPDATE or DELETE rather than
                        // SELECT.
                        val _result_1: Int
                        // step is called once and its return value is ignored. Any rows the
                        // statement could produce are never read.
                        statement_1.step()
                        // getTotalChangedRows asks the connection, not the statement, how many
                        // rows its latest write changed. That is why it must come right after step
                        // and use the same connection p1. For example, a DELETE that removes 3
                        // rows returns 3, and one that matches nothing returns 0.
                        _result_1 = getTotalChangedRows(p1)
                        _result_1
                    }
            }
            // Branch 2 matches branch 0 field for field, except that review_id replaces
            // category_content_id. A change to the shared columns, created_date through
            // is_deleted, has to be made in both branches.
            2 -> {
                val _bindArgs_2 = bindArgs
                val _sql_2 = sql
                var _argIndex_2 = 1
                return (p1 as SQLiteConnection).compileStatement(_sql_2)
                    .use { statement_2 ->
                        for (_item_3: Any? in _bindArgs_2) {
                            statement_2.bindLong(_argIndex_2, (_item_3 as Number).toLong())
                            _argIndex_2++
                        }
                        // As in branch 0, each position is looked up once per call. A result
                        // without review_id throws here, before any row is read.
                        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(statement_2, "id")
                        val _columnIndexOfReviewId: Int =
                            getColumnIndexOrThrow(statement_2, "review_id")
                        val _columnIndexOfImage_1: Int = getColumnIndexOrThrow(statement_2, "image")
                        val _columnIndexOfOrder_1: Int = getColumnIndexOrThrow(statement_2, "order")
                        val _columnIndexOfCreatedDate_1: Int =
                            getColumnIndexOrThrow(statement_2, "created_date")
                        val _columnIndexOfUpdatedDate_1: Int =
                            getColumnIndexOrThrow(statement_2, "updated_date")
                        val _columnIndexOfLastSyncDate_1: Int =
                            getColumnIndexOrThrow(statement_2, "last_sync_date")
                        val _columnIndexOfIsDeleted_1: Int =
                            getColumnIndexOrThrow(statement_2, "is_deleted")
                        // The list starts empty and gains one DownloadItem per row. Rows are added
                        // in the order step returns them, so any ORDER BY in the SQL carries
                        // through to the list.
                        val _result_2: ArrayList<DownloadItem> = ArrayList<DownloadItem>()
                        while (statement_2.step()) {
                            val _item_4: DownloadItem
                            _item_4 = DownloadItem()
                            _item_4.id = statement_2.getLong(_columnIndexOfId_1)
                            _item_4.reviewId = statement_2.getLong(_columnIndexOfReviewId)
                            _item_4.image = statement_2.getText(_columnIndexOfImage_1)
                            _item_4.order = statement_2.getLong(_columnIndexOfOrder_1).toInt()
                            _item_4.createdDate = statement_2.getLong(_columnIndexOfCreatedDate_1)
                            _item_4.updatedDate = statement_2.getLong(_columnIndexOfUpdatedDate_1)
                            _item_4.lastSyncDate = statement_2.getLong(_columnIndexOfLastSyncDate_1)
                            // is_deleted is narrowed to Int the same way as order, so only the low
                            // 32 bits of the stored value survive.
                            _item_4.isDeleted =
                                statement_2.getLong(_columnIndexOfIsDeleted_1).toInt()
                            _result_2.add(_item_4)
                        }
                        _result_2
                    }
            }
            // Branch 3 differs from branches 0 and 2 by mixing non-null integer columns with
            // nullable text. title, content and url turn NULL into null, and every other field is
            // read as a number.
            3 -> {
                val _bindArgs_3 = bindArgs
                val _sql_3 = sql
                var _argIndex_3 = 1
                return (p1 as SQLiteConnection).compileStatement(_sql_3)
                    .use { statement_3 ->
                        for (_item_5: Any? in _bindArgs_3) {
                            statement_3.bindLong(_argIndex_3, (_item_5 as Number).toLong())
                            _argIndex_3++
                        }
                        // Eleven columns are looked up here. In SQLite, a NULL read with getLong
                        // returns 0, so any integer column below that holds NULL becomes 0 rather
                        // than an error.
                        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(statement_3, "id")
                        val _columnIndexOfCategoryId: Int =
                            getColumnIndexOrThrow(statement_3, "category_id")
                        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(statement_3, "book_id")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement_3, "title")
                        val _columnIndexOfContent: Int =
                            getColumnIndexOrThrow(statement_3, "content")
                        val _columnIndexOfContentBookId: Int =
                            getColumnIndexOrThrow(statement_3, "content_book_id")
                        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(statement_3, "url")
                        val _columnIndexOfCreatedDate_2: Int =
                            getColumnIndexOrThrow(statement_3, "created_date")
                        val _columnIndexOfUpdatedDate_2: Int =
                            getColumnIndexOrThrow(statement_3, "updated_date")
                        val _columnIndexOfLastSyncDate_2: Int =
                            getColumnIndexOrThrow(statement_3, "last_sync_date")
                        val _columnIndexOfIsDeleted_2: Int =
                            getColumnIndexOrThrow(statement_3, "is_deleted")
                        val _result_3: ArrayList<ReadingSettings> = ArrayList<ReadingSettings>()
                        while (statement_3.step()) {
                            val _item_6: ReadingSettings
                            // ReadingSettings is built with the argument 0, and then every
                            // looked-up column is assigned to a field. Row values therefore
                            // replace whatever the constructor set for those fields.
                            _item_6 = ReadingSettings(0)
                            _item_6.id = statement_3.getLong(_columnIndexOfId_2)
                            _item_6.categoryId = statement_3.getLong(_columnIndexOfCategoryId)
                            _item_6.bookId = statement_3.getLong(_columnIndexOfBookId)
                            // The nullable text columns call isNull first and assign null when it
                            // is true. A NULL title stays null instead of going through getText.
                            _item_6.title =
                                if (statement_3.isNull(_columnIndexOfTitle)) null else statement_3.getText(
                                    _columnIndexOfTitle
                                )
                            _item_6.content =
                                if (statement_3.isNull(_columnIndexOfContent)) null else statement_3.getText(
                                    _columnIndexOfContent
                                )
                            // content_book_id is read as a plain Long with no null check, so a
                            // NULL there is stored as 0.
                            _item_6.contentBookId =
                                statement_3.getLong(_columnIndexOfContentBookId)
                            _item_6.url =
                                if (statement_3.isNull(_columnIndexOfUrl)) null else statement_3.getText(
                                    _columnIndexOfUrl
                                )
                            // The four trailing columns are read the same way in every name-based
                            // branch: three timestamps as Long, and is_deleted narrowed to Int.
                            _item_6.createdDate = statement_3.getLong(_columnIndexOfCreatedDate_2)
                            _item_6.updatedDate = statement_3.getLong(_columnIndexOfUpdatedDate_2)
                            _item_6.lastSyncDate = statement_3.getLong(_columnIndexOfLastSyncDate_2)
                            _item_6.isDeleted = statement_3.getLong(_columnIndexOfIsDeleted_2).toInt()
                            _result_3.add(_item_6)
                        }
                        _result_3
                    }
            }
            // Branch 4 is the widest reader. Its row loop assigns fields in the same order their
            // positions are looked up, which keeps each position paired with the right field when
            // columns are added or removed.
            4 -> {
                val _bindArgs_4 = bindArgs
                val _sql_4 = sql
                var _argIndex_4 = 1
                return (p1 as SQLiteConnection).compileStatement(_sql_4)
                    .use { statement_4 ->
                        for (_item_7: Any? in _bindArgs_4) {
                            statement_4.bindLong(_argIndex_4, (_item_7 as Number).toLong())
                            _argIndex_4++
                        }
                        // All 36 names below must appear in the result. The first missing one
                        // throws before any row is read, so there is no partial list to return.
                        val _columnIndexOfId_3: Int = getColumnIndexOrThrow(statement_4, "id")
                        val _columnIndexOfUserId: Int =
                            getColumnIndexOrThrow(statement_4, "user_id")
                        val _columnIndexOfDoubanId: Int =
                            getColumnIndexOrThrow(statement_4, "douban_id")
                        val _columnIndexOfWeReadBookId: Int =
                            getColumnIndexOrThrow(statement_4, "weread_book_id")
                        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(statement_4, "name")
                        val _columnIndexOfRawName: Int =
                            getColumnIndexOrThrow(statement_4, "raw_name")
                        val _columnIndexOfCover: Int = getColumnIndexOrThrow(statement_4, "cover")
                        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(statement_4, "author")
                        val _columnIndexOfAuthorIntro: Int =
                            getColumnIndexOrThrow(statement_4, "author_intro")
                        val _columnIndexOfTranslator: Int =
                            getColumnIndexOrThrow(statement_4, "translator")
                        val _columnIndexOfIsbn: Int = getColumnIndexOrThrow(statement_4, "isbn")
                        val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(statement_4, "pub_date")
                        val _columnIndexOfPress: Int = getColumnIndexOrThrow(statement_4, "press")
                        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(statement_4, "summary")
                        val _columnIndexOfReadPosition: Int =
                            getColumnIndexOrThrow(statement_4, "read_position")
                        val _columnIndexOfTotalPosition: Int =
                            getColumnIndexOrThrow(statement_4, "total_position")
                        val _columnIndexOfTotalPagination: Int =
                            getColumnIndexOrThrow(statement_4, "total_pagination")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(statement_4, "type")
                        val _columnIndexOfCurrentPositionUnit: Int =
                            getColumnIndexOrThrow(statement_4, "current_position_unit")
                        val _columnIndexOfPositionUnit: Int =
                            getColumnIndexOrThrow(statement_4, "position_unit")
                        val _columnIndexOfSourceId: Int =
                            getColumnIndexOrThrow(statement_4, "source_id")
                        val _columnIndexOfPurchaseDate: Int =
                            getColumnIndexOrThrow(statement_4, "purchase_date")
                        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(statement_4, "price")
                        val _columnIndexOfBookOrder: Int =
                            getColumnIndexOrThrow(statement_4, "book_order")
                        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(statement_4, "pinned")
                        val _columnIndexOfPinOrder: Int =
                            getColumnIndexOrThrow(statement_4, "pin_order")
                        val _columnIndexOfReadStatusId: Int =
                            getColumnIndexOrThrow(statement_4, "read_status_id")
                        val _columnIndexOfReadStatusChangedDate: Int =
                            getColumnIndexOrThrow(statement_4, "read_status_changed_date")
                        val _columnIndexOfScore: Int = getColumnIndexOrThrow(statement_4, "score")
                        val _columnIndexOfCatalog: Int =
                            getColumnIndexOrThrow(statement_4, "catalog")
                        val _columnIndexOfBookMarkModifiedTime: Int =
                            getColumnIndexOrThrow(statement_4, "book_mark_modified_time")
                        val _columnIndexOfWordCount: Int =
                            getColumnIndexOrThrow(statement_4, "word_count")
                        val _columnIndexOfCreatedDate_3: Int =
                            getColumnIndexOrThrow(statement_4, "created_date")
                        val _columnIndexOfUpdatedDate_3: Int =
                            getColumnIndexOrThrow(statement_4, "updated_date")
                        val _columnIndexOfLastSyncDate_3: Int =
                            getColumnIndexOrThrow(statement_4, "last_sync_date")
                        val _columnIndexOfIsDeleted_3: Int =
                            getColumnIndexOrThrow(statement_4, "is_deleted")
                        val _result_4: ArrayList<TextFields> = ArrayList<TextFields>()
                        // Rows are built one at a time. If an exception is thrown partway through,
                        // it propagates, the rows built so far are discarded, and use still closes
                        // the statement.
                        while (statement_4.step()) {
                            val _item_8: TextFields
                            _item_8 = TextFields()
                            _item_8.id = statement_4.getLong(_columnIndexOfId_3)
                            _item_8.userId = statement_4.getLong(_columnIndexOfUserId)
                            _item_8.doubanId = statement_4.getLong(_columnIndexOfDoubanId).toInt()
                            _item_8.weReadBookId = statement_4.getText(_columnIndexOfWeReadBookId)
                            // name through summary each check isNull first and map NULL to null.
                            // Every other text read in this branch follows the same pattern except
                            // the one on the line before.
                            _item_8.name =
                                if (statement_4.isNull(_columnIndexOfName_1)) null else statement_4.getText(
                                    _columnIndexOfName_1
                                )
                            _item_8.rawName =
                                if (statement_4.isNull(_columnIndexOfRawName)) null else statement_4.getText(
                                    _columnIndexOfRawName
                                )
                            _item_8.cover =
                                if (statement_4.isNull(_columnIndexOfCover)) null else statement_4.getText(
                                    _columnIndexOfCover
                                )
                            _item_8.author =
                                if (statement_4.isNull(_columnIndexOfAuthor)) null else statement_4.getText(
                                    _columnIndexOfAuthor
                                )
                            _item_8.authorIntro =
                                if (statement_4.isNull(_columnIndexOfAuthorIntro)) null else statement_4.getText(
                                    _columnIndexOfAuthorIntro
                                )
                            _item_8.translator =
                                if (statement_4.isNull(_columnIndexOfTranslator)) null else statement_4.getText(
                                    _columnIndexOfTranslator
                                )
                            _item_8.isbn =
                                if (statement_4.isNull(_columnIndexOfIsbn)) null else statement_4.getText(
                                    _columnIndexOfIsbn
                                )
                            _item_8.pubDate =
                                if (statement_4.isNull(_columnIndexOfPubDate)) null else statement_4.getText(
                                    _columnIndexOfPubDate
                                )
                            _item_8.press =
                                if (statement_4.isNull(_columnIndexOfPress)) null else statement_4.getText(
                                    _columnIndexOfPress
                                )
                            _item_8.summary =
                                if (statement_4.isNull(_columnIndexOfSummary)) null else statement_4.getText(
                                    _columnIndexOfSummary
                                )
                            // read_position is kept as a Double with no narrowing, so fractional
                            // progress survives. The position and count columns after it are all
                            // narrowed to Int.
                            val _tmp_1: Double
                            _tmp_1 = statement_4.getDouble(_columnIndexOfReadPosition)
                            _item_8.readPosition = _tmp_1
                            _item_8.totalPosition =
                                statement_4.getLong(_columnIndexOfTotalPosition).toInt()
                            _item_8.totalPagination =
                                statement_4.getLong(_columnIndexOfTotalPagination).toInt()
                            // type and the two unit columns are narrowed to Int, so a stored value
                            // above 2147483647 wraps around to a negative number or a smaller one.
                            _item_8.type = statement_4.getLong(_columnIndexOfType).toInt()
                            _item_8.currentPositionUnit =
                                statement_4.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                            _item_8.positionUnit =
                                statement_4.getLong(_columnIndexOfPositionUnit).toInt()
                            _item_8.sourceId = statement_4.getLong(_columnIndexOfSourceId)
                            _item_8.purchaseDate = statement_4.getLong(_columnIndexOfPurchaseDate)
                            // price arrives as a Double and is narrowed to Float, which keeps
                            // about seven significant digits. For example, 12.5 converts exactly,
                            // but 19.99 becomes the nearest float, about 19.9899997.
                            val _tmp_2: Double
                            _tmp_2 = statement_4.getDouble(_columnIndexOfPrice)
                            _item_8.price = _tmp_2.toFloat()
                            _item_8.bookOrder = statement_4.getLong(_columnIndexOfBookOrder).toInt()
                            _item_8.pinned = statement_4.getLong(_columnIndexOfPinned).toInt()
                            _item_8.pinOrder = statement_4.getLong(_columnIndexOfPinOrder).toInt()
                            _item_8.readStatusId =
                                statement_4.getLong(_columnIndexOfReadStatusId).toInt()
                            _item_8.readStatusChangedDate =
                                statement_4.getLong(_columnIndexOfReadStatusChangedDate)
                            // score, pinned and the other small integer flags are read the same
                            // way as the rest: 64-bit, then cut down to Int.
                            _item_8.score = statement_4.getLong(_columnIndexOfScore).toInt()
                            _item_8.catalog =
                                if (statement_4.isNull(_columnIndexOfCatalog)) null else statement_4.getText(
                                    _columnIndexOfCatalog
                                )
                            _item_8.bookMarkModifiedTime =
                                statement_4.getLong(_columnIndexOfBookMarkModifiedTime)
                            // word_count is the only integer column in this branch that checks
                            // isNull. NULL becomes a null Long, while every other integer column
                            // reads NULL as 0.
                            _item_8.wordCount =
                                if (statement_4.isNull(_columnIndexOfWordCount)) null else statement_4.getLong(
                                    _columnIndexOfWordCount
                                )
                            _item_8.createdDate = statement_4.getLong(_columnIndexOfCreatedDate_3)
                            _item_8.updatedDate = statement_4.getLong(_columnIndexOfUpdatedDate_3)
                            _item_8.lastSyncDate = statement_4.getLong(_columnIndexOfLastSyncDate_3)
                            _item_8.isDeleted = statement_4.getLong(_columnIndexOfIsDeleted_3).toInt()
                            _result_4.add(_item_8)
                        }
                        _result_4
                    }
            }
            else -> {
                // This branch catches every code outside 0 through 4. It builds
                // PelreBexOwnedTagRow values, the last result type named in the invoke
                // description.
                val _bindArgs_5 = bindArgs
                val _sql_5 = sql
                var _argIndex_5 = 1
                return (p1 as SQLiteConnection).compileStatement(_sql_5)
                    .use { statement_5 ->
                        for (_item_9: Any? in _bindArgs_5) {
                            statement_5.bindLong(_argIndex_5, (_item_9 as Number).toLong())
                            _argIndex_5++
                        }
                        // Unlike branches 0 to 4, this branch looks up no names and reads columns
                        // by position. The SELECT must list id, user id and name as its first
                        // three columns, in that order. If the query reorders them, the wrong
                        // constructor parameters get filled and no name lookup catches it.
                        val _result_5: ArrayList<PelreBexOwnedTagRow> =
                            ArrayList<PelreBexOwnedTagRow>()
                        while (statement_5.step()) {
                            val _item_10: PelreBexOwnedTagRow
                            val _tmpId: Long
                            // Each value is read into a local first because PelreBexOwnedTagRow
                            // receives all three through its constructor, not through settable
                            // fields afterwards.
                            _tmpId = statement_5.getLong(0)
                            val _tmpUserId: Long
                            _tmpUserId = statement_5.getLong(1)
                            val _tmpName: String
                            _tmpName = statement_5.getText(2)
                            // A new row object is made for each step, so the list never holds the
                            // same instance twice.
                            _item_10 = PelreBexOwnedTagRow(_tmpId, _tmpUserId, _tmpName)
                            _result_5.add(_item_10)
                        }
                        // When the query matches nothing, this is an empty list. As in the other
                        // branches, it becomes invoke's return value through use.
                        _result_5
                    }
            }
        }
    }
}
