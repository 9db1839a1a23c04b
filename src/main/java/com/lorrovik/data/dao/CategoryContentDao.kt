/*
 * Builds SQL for the category_content and category_image tables with one `?` placeholder per id
 * and runs it through Room's performSuspending or performBlocking runners, which supply the
 * connection to a callable or lambda. Reads run read-only. insert and markDeleted run as writes
 * inside a transaction. insert goes through CategoryDaoCallFunction case 0, which uses
 * insertAdapter. fetchCategoryImages fills a map from content id to image list that the caller
 * supplies; batches over 999 keys are split and handled by recursion.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import app.model2.CategoryContentEntity
import app.model2.CategoryImageEntity
import com.lorrovik.data.dao.DaoQueryFunction

/**
 * Every member shares db. The SQL text is rebuilt on each call because the number of placeholders
 * follows the list size.
 */
class CategoryContentDao(val db: RoomDatabase) {
    suspend fun getCategoryContentsByIds(list: List<Long>): Any? {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("select *from category_content where id in (")
        appendPlaceholders(_stringBuilder, list.size)
        _stringBuilder.append(") and is_deleted=0")
        val _sql = _stringBuilder.toString()
        // Only rows with is_deleted=0 match. The SQL, the ids and this DAO go to
        // CategoryContentsQuery, run read-only inside a transaction.
        return performSuspending(db, true, true, CategoryContentsQuery(_sql, list, this))
    }

    suspend fun getLatestModifiedDates(bookIds: List<Long>): Any? {
        val _stringBuilder = StringBuilder()
        // Each row counts the later of its created and updated dates, and each book keeps the
        // maximum. For example, created 5 and updated 3 gives 5. Deleted rows are included, and
        // books with no rows are absent from the result.
        _stringBuilder.append("SELECT book_id as bookId, MAX(CASE WHEN created_date > updated_date THEN created_date ELSE updated_date END) as latestModifiedDateTime  FROM category_content WHERE  book_id IN (")
        appendPlaceholders(_stringBuilder, bookIds.size)
        _stringBuilder.append(") group by book_id")
        val _sql = _stringBuilder.toString()
        return performSuspending(db, true, false, QueryCallable(_sql, bookIds, 9))
    }

    fun insert(session: CategoryContentEntity): Long {
        val callFunction = CategoryDaoCallFunction(this, session, 0)
        // The callable's result is read as a Number and widened to Long.
        return (performBlocking(db, false, true, callFunction) as Number).toLong()
    }

    /**
     * Used by CategoryDaoCallFunction when caseIndex is 0.
     */
    val insertAdapter: MultiTableInsertAdapter = MultiTableInsertAdapter(4)

    /**
     * Used by CategoryDaoCallFunction for any non-zero caseIndex.
     */
    val deleteOrUpdateAdapter: EntityUpdateStatement = EntityUpdateStatement(4)

    /**
     * 处理笔记图片关系
     */
    fun fetchCategoryImages(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<CategoryImageEntity>>
    ) {
        // With no keys there is nothing to fill, so no query runs.
        if (map.isEmpty()) {
            return
        }
        // Larger maps are split into sub-maps, and each sub-map is fetched by a recursive call.
        if (map.size() > 999) {
            // 如果查询的执行数量>默认最大查询数量,则拆分成多个map进行查询
            recursiveFetchLongSparseArray(map, true) { _tmpMap ->
                fetchCategoryImages(connection, _tmpMap)
            }
            return
        }

        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`category_content_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted` FROM `category_image` WHERE `category_content_id` IN (")
        appendPlaceholders(_stmtBuilder, map.size())
        _stmtBuilder.append(")")
        val _sql = _stmtBuilder.toString()
        val _stmt = connection.prepare(_sql)
        var _argIndex = 1
        // Keys are bound from index 1 in the map's key order, one per placeholder.
        for (i in 0 until map.size()) {
            _stmt.bindLong(_argIndex, map.keyAt(i))
            _argIndex++
        }
        try {
            val _itemKeyIndex =
                getColumnIndex(_stmt, "category_content_id")
            // Without the key column no rows are read, but finally still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_itemKeyIndex)
                // Rows whose content id has no list in the map are skipped.
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: CategoryImageEntity
                    _item_1 = CategoryImageEntity()
                    // Columns are read by position in the SELECT order, so any change to the
                    // column list must also change these indexes.
                    _item_1.id = _stmt.getLong(0)
                    val _tmpCategoryContentId: Long
                    _tmpCategoryContentId = _stmt.getLong(1)
                    _item_1.categoryContentId = _tmpCategoryContentId
                    _item_1.image = _stmt.getText(2)
                    val _tmpOrder: Int
                    // The stored integer is narrowed to Int. Deleted images are not filtered out.
                    _tmpOrder = ((_stmt.getLong(3)).toInt())
                    _item_1.order = _tmpOrder
                    _item_1.createdDate = _stmt.getLong(4)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(5)
                    _item_1.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(6)
                    _item_1.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = ((_stmt.getLong(7)).toInt())
                    _item_1.isDeleted = _tmpIsDeleted
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Runs on every exit, including the early return.
            _stmt.close()
        }
    }

    // The duplicate checks of a book's related books (BookMoveTask): live related books of [bookId]
    // whose six fields all match, leaving out [excludedBookId] where it is given.

    fun queryExistSameContentBookByTagId(bookId: Long, excludedBookId: Long, name: String, author: String,
        translator: String, press: String, pubDate: String, isbn: String): Int =
        performBlocking(db, true, false,
            DuplicateBookCountQuery(bookId, excludedBookId, name, author, translator, press, pubDate, isbn, 0)) ?: 0

    /**
     * Same count without an excluded book. A null result from the runner becomes 0.
     */
    fun queryExistSameContentBookByTagId(bookId: Long, name: String, author: String, translator: String,
        press: String, pubDate: String, isbn: String): Int =
        performBlocking(db, true, false,
            CategoryBookCountCallable(bookId, name, author, translator, press, pubDate, isbn, 0)) ?: 0

    /** Marks the contents of [ids] deleted as of [updatedDate]; the number of rows changed. */
    fun markDeleted(updatedDate: Long, ids: List<Long>): Int = performBlocking(db, false, true) { connection: SQLiteConnection ->
        val _stringBuilder = StringBuilder()
        // updated_date takes parameter 1, and the ids follow it.
        _stringBuilder.append("update category_content set is_deleted=1, updated_date=? where id in (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        try {
            _stmt.bindLong(1, updatedDate)
            // The offset is 2 because parameter 1 holds updatedDate. For ids [7, 9], 7 binds at 2
            // and 9 at 3.
            ids.forEachIndexed { index, id -> _stmt.bindLong(index + 2, id) }
            _stmt.step()
            // The lambda's value is the connection's changed-row count after this update.
            androidx.room.util.getTotalChangedRows(connection)
        } finally {
            _stmt.close()
        }
    }
}
