/*
 * Turns an integer chosen at construction into one read-only SQLite query, and runs that query
 * each time the object is invoked with a connection. invoke switches on index and either prepares
 * the SQL inline or passes the connection to a private helper, so the query bodies share no state
 * beyond that fixed index. Every query prepares one statement, steps through its rows, copies
 * columns into Long values, Int values or entity objects, and closes the statement in a finally
 * block before the value is returned. Every query keeps only rows with is_deleted = 0 in its main
 * table, and many book queries also skip the book whose id is 0. Results come back as Any?, so the
 * caller must know which type its index produces.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import app.model2.CosConfigEntity
import app.model2.ChapterEntity
import app.model2.CollectionEntity
import app.model2.GroupEntity2
import app.model2.NoteEntity
import app.model2.BookEntity
import app.model2.CategoryContentEntity

/**
 * The suppression covers the underscore-prefixed local names such as _stmt, _result and
 * _columnIndexOfId used in most methods. The class itself is a function type from SQLiteConnection
 * to Any?, so an instance can be handed to any code that accepts such a function. The index is
 * fixed when the instance is built and is the only thing that decides what that call reads.
 */
@Suppress("LocalVariableName")
class BookQueryDispatcher(val index: Int) : (SQLiteConnection) -> Any? {

    // Note queries (indexes 6, 9, 12, 13, 15, 17, 18, 19): each runs one fixed query on the
    // given connection. The result type depends on the query: a list of ids, a count, a single
    // id or a list of NoteEntity.

    private fun loadRandomUntaggedNoteIds(connection: SQLiteConnection): Any? {
        // The query keeps live notes under live books that have no tag_note row with is_deleted =
        // 0, so a note whose only tag links are soft-deleted still counts as untagged. order by
        // random() reshuffles on every call, so two calls over the same data usually return the
        // same ids in different orders.
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where  note.id not in (select note_id from tag_note where is_deleted=0) and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            // Ids are appended in the order SQLite returns them, so the shuffle reaches the caller
            // unchanged. When nothing matches, the loop never runs and an empty list is returned
            // rather than null.
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            // The finally block closes the prepared statement even when step() or getLong()
            // throws. On the normal path the list computed inside try is still what the method
            // returns, because close runs after the return value is fixed.
            stmtResult.close()
        }
    }

    private fun loadRandomIdeaNoteIds(connection: SQLiteConnection): Any? {
        // An idea counts only when it is not NULL and is still non-empty after trim, so an idea
        // made of three spaces is skipped. The join to book drops notes whose book is
        // soft-deleted, and the random ordering gives a new sequence on each call.
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where note.idea is not null and trim(note.idea) != '' and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    /**
     * Returns a boxed Long through Any?, which differs from index 10, whose count is narrowed to
     * Int.
     */
    private fun countIdeaNotes(connection: SQLiteConnection): Any? {
        // There is no book join here, unlike index 6, so notes under a soft-deleted book are
        // counted. This count can therefore be larger than the size of the index 6 list.
        val stmtResult = connection.prepare("select count(*) from note where idea is not null and trim(idea) != '' and is_deleted = 0")
        try {
            // count(*) always yields exactly one row, even when no note matches, so step() is true
            // and the result is 0L in that case. null would come back only if the statement
            // produced no row at all.
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    /**
     * Like the idea query, each call returns the matching ids in a fresh random order, and an
     * empty match gives an empty list.
     */
    private fun loadRandomImageNoteIds(connection: SQLiteConnection): Any? {
        // A note qualifies when at least one attach_image row pointing at it has is_deleted = 0.
        // The IN subquery tests membership instead of joining, so a note with three live images
        // still appears once.
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where note.id  in (select note_id from attach_image where is_deleted = 0) and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    private fun countImageNotes(connection: SQLiteConnection): Any? {
        // There is no book join, so this can be larger than the size of the index 9 list.
        val stmtResult = connection.prepare("select count(*) from note where id  in (select note_id from attach_image where is_deleted = 0) and is_deleted = 0")
        try {
            // As with countIdeaNotes, the single count(*) row means a database with no imaged
            // notes returns 0L, boxed as Any?.
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    /**
     * Returns a Long note id or null, so index 17 is the only note query here whose result is a
     * single id.
     */
    private fun findRandomNoteId(connection: SQLiteConnection): Any? {
        // A note qualifies when its content or its idea is not the empty string. A NULL content
        // with an empty idea makes the test NULL or false, so such a note is skipped, while a NULL
        // content with a non-empty idea is kept. There is no book join, so notes under
        // soft-deleted books can be picked.
        val stmtResult = connection.prepare("select note.id from note where (note.content!='' or note.idea!='') and note.is_deleted=0 order by random() limit 1")
        try {
            // limit 1 gives at most one row. With no qualifying note, step() is false and null is
            // returned; otherwise the chosen id comes back as a Long.
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    private fun loadNoteIdsByBook(connection: SQLiteConnection): Any? {
        // The filter matches findRandomNoteId, but every matching id is returned, sorted by
        // book_id descending and then by id ascending. For example, notes (book 3, id 9), (book 5,
        // id 2) and (book 5, id 1) come back as 1, 2, 9.
        val stmtResult = connection.prepare("select note.id from note where (note.content!='' or note.idea!='') and note.is_deleted=0 order by note.book_id desc, note.id asc ")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    private fun loadAllNotes(connection: SQLiteConnection): Any? {
        // select note.* returns only the note table's columns, so the names looked up below all
        // resolve to note values even though book is joined. The inner join drops notes whose book
        // row is absent or soft-deleted. With no ORDER BY, the rows come in whatever order SQLite
        // scans them.
        val stmtResult = connection.prepare("select note.* from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0")
        try {
            val stmtResult_for_id_4 = stmtResult
            // Each column position is looked up by name once, before the loop.
            // getColumnIndexOrThrow throws when the name is not in the result, so a renamed column
            // fails before any row is read, and the finally block still closes the statement.
            var id_4: Int = getColumnIndexOrThrow(stmtResult_for_id_4, "id")
            val stmtResult_for_book_id_5 = stmtResult
            var book_id_5: Int = getColumnIndexOrThrow(stmtResult_for_book_id_5, "book_id")
            val stmtResult_for_chapter_id_6 = stmtResult
            var chapter_id_6: Int = getColumnIndexOrThrow(stmtResult_for_chapter_id_6, "chapter_id")
            val stmtResult_for_content_7 = stmtResult
            var content_7: Int = getColumnIndexOrThrow(stmtResult_for_content_7, "content")
            val stmtResult_for_idea_8 = stmtResult
            var idea_8: Int = getColumnIndexOrThrow(stmtResult_for_idea_8, "idea")
            val stmtResult_for_position_9 = stmtResult
            var position_9: Int = getColumnIndexOrThrow(stmtResult_for_position_9, "position")
            val stmtResult_for_position_unit_10 = stmtResult
            var position_unit_10: Int = getColumnIndexOrThrow(stmtResult_for_position_unit_10, "position_unit")
            val stmtResult_for_weread_range_11 = stmtResult
            var weread_range_11: Int = getColumnIndexOrThrow(stmtResult_for_weread_range_11, "weread_range")
            val stmtResult_for_include_time_12 = stmtResult
            var include_time_12: Int = getColumnIndexOrThrow(stmtResult_for_include_time_12, "include_time")
            val stmtResult_for_created_date_13 = stmtResult
            var created_date_13: Int = getColumnIndexOrThrow(stmtResult_for_created_date_13, "created_date")
            val stmtResult_for_updated_date_14 = stmtResult
            var updated_date_14: Int = getColumnIndexOrThrow(stmtResult_for_updated_date_14, "updated_date")
            val stmtResult_for_last_sync_date_15 = stmtResult
            var last_sync_date_15: Int = getColumnIndexOrThrow(stmtResult_for_last_sync_date_15, "last_sync_date")
            val stmtResult_for_is_deleted_16 = stmtResult
            var is_deleted_16: Int = getColumnIndexOrThrow(stmtResult_for_is_deleted_16, "is_deleted")
            val mutableObjectList = ArrayList<NoteEntity>()
            while (stmtResult.step()) {
                // A fresh NoteEntity is made per row, so the entities in the returned list never
                // share state with each other.
                val mutable_NoteEntity = NoteEntity()
                // eagerResult is a reused Long scratch value for the integer columns, which are
                // read with getLong and no null check. Each text column, by contrast, is read only
                // after isNull is false and is otherwise set to null.
                var eagerResult: Long
                        mutable_NoteEntity.id = stmtResult.getLong(id_4)
                eagerResult = stmtResult.getLong(book_id_5)
                        mutable_NoteEntity.bookId = eagerResult
                eagerResult = stmtResult.getLong(chapter_id_6)
                        mutable_NoteEntity.chapterId = eagerResult
                        // content, idea, position and weread_range are the nullable text columns
                        // of this mapping. Each NULL in the database becomes a Kotlin null rather
                        // than an empty string.
                        mutable_NoteEntity.content = if (!stmtResult.isNull(content_7)) {
                            stmtResult.getText(content_7)
                        }
                        else {
                                null
                        }
                        mutable_NoteEntity.idea = if (!stmtResult.isNull(idea_8)) {
                            stmtResult.getText(idea_8)
                        }
                        else {
                                null
                        }
                        mutable_NoteEntity.position = if (!stmtResult.isNull(position_9)) {
                            stmtResult.getText(position_9)
                        }
                        else {
                                null
                        }
                // position_unit, include_time and is_deleted are held as Int, so the Long is
                // narrowed with toInt(), which keeps only the low 32 bits; a stored 4294967297
                // would become 1.
                eagerResult = stmtResult.getLong(position_unit_10)
                        mutable_NoteEntity.positionUnit = eagerResult.toInt()
                        mutable_NoteEntity.wereadRange = if (!stmtResult.isNull(weread_range_11)) {
                            stmtResult.getText(weread_range_11)
                        }
                        else {
                                null
                        }
                eagerResult = stmtResult.getLong(include_time_12)
                        mutable_NoteEntity.includeTime = eagerResult.toInt()
                eagerResult = stmtResult.getLong(created_date_13)
                        mutable_NoteEntity.createdDate = eagerResult
                eagerResult = stmtResult.getLong(updated_date_14)
                        mutable_NoteEntity.updatedDate = eagerResult
                eagerResult = stmtResult.getLong(last_sync_date_15)
                        mutable_NoteEntity.lastSyncDate = eagerResult
                eagerResult = stmtResult.getLong(is_deleted_16)
                        mutable_NoteEntity.isDeleted = eagerResult.toInt()
                mutableObjectList.add(mutable_NoteEntity)
            }
            val resultResult = mutableObjectList
            // Returns an ArrayList of NoteEntity, which is empty when no live note sits under a
            // live book.
            return resultResult
        } finally {
            stmtResult.close()
        }
    }

    // Private query helpers for book groups, group order bounds and COS configuration rows
    // (indexes 20 to 23).
    private fun queryGroups(connection: Any): Any {
        // The parameter is typed Any and cast here. invoke always passes its SQLiteConnection, so
        // the cast holds on that path; any other argument type would throw ClassCastException
        // before a statement is prepared.
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // group is an SQL keyword, so the table name is quoted with backticks. Groups come back by
        // ascending group_order, and groups that share an order value have no defined order among
        // themselves.
        val _sql: String = "select * from `group` where is_deleted = 0 order by group_order asc "
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            // All ten column positions are resolved before stepping, so a missing column throws
            // before the result list is created.
            val _columnIndexOfGroupOrder: Int = getColumnIndexOrThrow(_stmt, "group_order")
            val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<GroupEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: GroupEntity2
                _item = GroupEntity2()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item.id = _tmpId
                val _tmpUserId: Long
                _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                _item.userId = _tmpUserId
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                _item.name = _tmpName
                val _tmpGroupOrder: Int
                // group_order, pinned, pin_order and is_deleted are narrowed from Long to Int with
                // toInt(), which keeps the low 32 bits.
                _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
                _item.groupOrder = _tmpGroupOrder
                val _tmpPinned: Int
                _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                _item.pinned = _tmpPinned
                val _tmpPinOrder: Int
                _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                _item.pinOrder = _tmpPinOrder
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.createdDate = _tmpCreatedDate
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.updatedDate = _tmpUpdatedDate
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.lastSyncDate = _tmpLastSyncDate
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _item.isDeleted = _tmpIsDeleted
                _result.add(_item)
            }
            // With no live groups the loop never runs, and an empty mutable list is returned,
            // typed as Any.
            return _result
        } finally {
            _stmt.close()
        }
    }

    private fun queryMaxGroupOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // max over no rows still returns one row holding NULL. So with no live groups, step() is
        // true, isNull(0) is true and the result is null. With group orders 2, 7 and 4 the result
        // is 7.
        val _sql: String = "select max(group_order) from `group` where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The Long from SQLite is narrowed to Int, which matches the Int? type that
                    // invoke gives for index 21.
                    _tmp = _stmt.getLong(0).toInt()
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

    private fun queryMaxPinOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // This reads the top row instead of calling max(); limit 0,1 means offset 0 and one row.
        // With no pinned live group there is no row, step() is false and null is returned. Pinned
        // orders 1, 5 and 3 give 5. A NULL pin_order sorts last in descending order, so it is
        // reached only when every pinned row holds NULL, and then null is returned.
        val _sql: String = "select pin_order from `group` where is_deleted=0 and pinned=1 order by pin_order desc limit 0,1"
        val _stmt = `_connection`.prepare(_sql)
        try {
            // _result stays Int? on both branches, so the caller sees null for both the no-row
            // case and the NULL-value case and cannot tell them apart.
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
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

    private fun queryMinGroupOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // This mirrors the max query: no live groups gives one NULL row and therefore null, while
        // group orders 2, 7 and 4 give 2.
        val _sql: String = "select min(group_order) from `group` where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The minimum is narrowed to Int like the maximum, so both bounds share a
                    // type.
                    _tmp = _stmt.getLong(0).toInt()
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
     * Returns a MutableList<CosConfigEntity> typed as Any. The SQL has no ORDER BY, so the row order
     * is not defined.
     */
    private fun queryCosConfigs(connection: Any): Any {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // The query does not look at is_using, so every live configuration row is returned with
        // whatever is_using value it holds. Choosing among them is left to the code that receives
        // the list.
        val _sql: String = "select * from cos_config where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            // The ten column positions are looked up before stepping. A column absent from
            // cos_config makes getColumnIndexOrThrow throw before any entity is built.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSecretId: Int = getColumnIndexOrThrow(_stmt, "secret_id")
            val _columnIndexOfSecretKey: Int = getColumnIndexOrThrow(_stmt, "secret_key")
            val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
            val _columnIndexOfBucket: Int = getColumnIndexOrThrow(_stmt, "bucket")
            val _columnIndexOfIsUsing: Int = getColumnIndexOrThrow(_stmt, "is_using")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<CosConfigEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: CosConfigEntity
                _item = CosConfigEntity()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item.id = _tmpId
                val _tmpSecretId: String
                // secret_id, secret_key, region and bucket are copied directly into the String
                // fields with getText, with no isNull check.
                _tmpSecretId = _stmt.getText(_columnIndexOfSecretId)
                _item.secretId = _tmpSecretId
                val _tmpSecretKey: String
                _tmpSecretKey = _stmt.getText(_columnIndexOfSecretKey)
                _item.secretKey = _tmpSecretKey
                val _tmpRegion: String
                _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                _item.region = _tmpRegion
                val _tmpBucket: String
                _tmpBucket = _stmt.getText(_columnIndexOfBucket)
                _item.bucket = _tmpBucket
                val _tmpIsUsing: Int
                // is_using and is_deleted are narrowed from Long to Int, while the three date
                // columns stay Long.
                _tmpIsUsing = _stmt.getLong(_columnIndexOfIsUsing).toInt()
                _item.isUsing = _tmpIsUsing
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.createdDate = _tmpCreatedDate
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.updatedDate = _tmpUpdatedDate
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.lastSyncDate = _tmpLastSyncDate
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _item.isDeleted = _tmpIsDeleted
                _result.add(_item)
            }
            // An empty cos_config table, or one where every row is soft-deleted, yields an empty
            // list.
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Runs the annual collection query and the starred chapter query on a database connection,
    // and maps each returned row into an entity object (indexes 24 and 25).
    private fun queryAnnualCollections(_connection: SQLiteConnection): Any {
        // Only live collections with is_annual = 1 are kept, newest year first. year is quoted
        // with backticks in the SQL, and two collections of the same year come back in no defined
        // order.
        val _sql: String = "select * from collection where is_deleted=0 and is_annual=1 order by `year` desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            // The column desc maps to the desc property. It is looked up by exact name, so this
            // string has to match the schema column.
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "desc")
            // order is an SQL keyword, but here it appears only as a lookup name passed to
            // getColumnIndexOrThrow, not inside the SQL text, so no quoting is needed.
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
            val _columnIndexOfIsAnnual: Int = getColumnIndexOrThrow(_stmt, "is_annual")
            val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<CollectionEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: CollectionEntity
                _item = CollectionEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                // title and desc are read directly with getText, with no isNull check before them.
                _item.title = _stmt.getText(_columnIndexOfTitle)
                _item.desc = _stmt.getText(_columnIndexOfDescription)
                // order, is_annual, year and is_deleted are narrowed to Int, while the three date
                // columns stay Long.
                _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
                _item.isAnnual = _stmt.getLong(_columnIndexOfIsAnnual).toInt()
                _item.year = _stmt.getLong(_columnIndexOfYear).toInt()
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    private fun queryStarredChapters(_connection: SQLiteConnection): Any {
        // Chapter id 0 is excluded along with unstarred and soft-deleted chapters, and the most
        // recently updated chapter comes first. The triple-quoted SQL keeps its newlines and
        // indentation, which SQLite treats as ordinary whitespace.
        val _sql: String = """
        SELECT * FROM chapter
        WHERE id != 0 AND is_starred = 1 AND is_deleted = 0
        ORDER BY updated_date DESC
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            // Column names and Kotlin names differ in places: chapter_order feeds chapterOrder and
            // chapter_level feeds chapterLevel, whatever the local index variable is called. Any
            // schema rename must therefore be made in the string passed here.
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
            val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
            val _columnIndexOfEntityNo: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
            val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
            val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
            val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
            val _columnIndexOfIsStar: Int = getColumnIndexOrThrow(_stmt, "is_starred")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<ChapterEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ChapterEntity
                _item = ChapterEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                _item.parentId = _stmt.getLong(_columnIndexOfParentId)
                // title, remark, source_uid, source_anchor and source_path become null when the
                // column is NULL. The numeric columns are read without a null check.
                _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                _item.remark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
                _item.chapterOrder = _stmt.getLong(_columnIndexOfOrder)
                // chapter_order, is_import and source_order stay Long, while chapter_level,
                // source_type and is_deleted are narrowed to Int.
                _item.isImport = _stmt.getLong(_columnIndexOfIsImport)
                _item.chapterLevel = _stmt.getLong(_columnIndexOfEntityNo).toInt()
                _item.sourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                _item.sourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
                _item.sourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else _stmt.getText(_columnIndexOfSourceAnchor)
                _item.sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                _item.sourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
                // is_starred becomes a Boolean through != 0, so any non-zero value such as 2 would
                // map to true. Because the WHERE clause keeps only is_starred = 1, every entity
                // returned here has isStarred set to true.
                _item.isStarred = _stmt.getLong(_columnIndexOfIsStar).toInt() != 0
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Loads the category content rows that are not deleted and maps each row to a CategoryContent item.
    private fun loadCategoryContents(connection: SQLiteConnection): MutableList<CategoryContentEntity> {
        // No ORDER BY is given, so rows arrive in whatever order SQLite scans the table. The
        // declared MutableList return type is kept even though invoke passes the result on as
        // Any?.
        val sql =
            "select * from category_content where is_deleted=0"
        val statement = connection.prepare(sql)
        try {
            // Eleven column positions are resolved before stepping, so an absent column throws
            // before the list is built, and the finally block still closes the statement.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val categoryIdIndex = getColumnIndexOrThrow(statement, "category_id")
            val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val contentBookIdIndex = getColumnIndexOrThrow(statement, "content_book_id")
            val urlIndex = getColumnIndexOrThrow(statement, "url")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")

            // buildList collects the entities into a read-only list, and toMutableList then copies
            // it into a new mutable list to match the declared return type. An empty table gives
            // an empty mutable list.
            val result = buildList {
                while (statement.step()) {
                    add(
                        CategoryContentEntity().apply {
                            id = statement.getLong(idIndex)
                            categoryId = statement.getLong(categoryIdIndex)
                            // Inside apply, this refers to the new CategoryContentEntity, so
                            // this.bookId and the unqualified names around it all set that
                            // entity's properties.
                            this.bookId = statement.getLong(bookIdIndex)
                            // title, content and url become null for NULL columns, while
                            // category_id, book_id and content_book_id are read with getLong and
                            // no null check.
                            title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                            content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                            contentBookId = statement.getLong(contentBookIdIndex)
                            url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                            createdDate = statement.getLong(createdDateIndex)
                            updatedDate = statement.getLong(updatedDateIndex)
                            lastSyncDate = statement.getLong(lastSyncDateIndex)
                            // is_deleted is narrowed from Long to Int, while the three date
                            // columns stay Long.
                            isDeleted = statement.getLong(isDeletedIndex).toInt()
                        },
                    )
                }
            }.toMutableList()
            return result
        } finally {
            statement.close()
        }
    }

    // Loads the book that the most recently created note belongs to.
    private fun queryLatestNoteBooks(_connection: SQLiteConnection): List<BookEntity> {
        // limit 0,1 keeps only the first row after sorting notes by created_date descending, so
        // the list holds at most one book. With no live note under a live book, the list is empty.
        // If two notes share the newest created_date, which of their books is returned is not
        // defined.
        val _stmtSql = "select book.* from note inner join book on note.book_id = book.id where book.is_deleted = 0 and note.is_deleted = 0  order by note.created_date desc limit 0,1"
        val _stmt = _connection.prepare(_stmtSql)
        try {
            // book.* limits the result to book columns, so id, created_date and the other names
            // resolve to the book's values rather than the note's, even though note is the first
            // table in the FROM clause.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
            val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
            val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
            val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
            val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
            val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
            val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
            val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
            val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
            val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
            val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
            val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(_stmt, "current_position_unit")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
            val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
            val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
            val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
            val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
            val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
            val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
            val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
            val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
            val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<BookEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BookEntity
                // apply runs the assignments on the new BookEntity and returns it, so _item is the
                // fully filled entity when it is added.
                _item = BookEntity().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    userId = _stmt.getLong(_columnIndexOfUserId)
                    // douban_id is held in an Int property, so the Long is narrowed with toInt().
                    // weread_book_id is read with getText and no isNull check.
                    doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                    wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                    name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
                    rawName = if (_stmt.isNull(_columnIndexOfRawName)) null else _stmt.getText(_columnIndexOfRawName)
                    cover = if (_stmt.isNull(_columnIndexOfCover)) null else _stmt.getText(_columnIndexOfCover)
                    author = if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)
                    authorIntro = if (_stmt.isNull(_columnIndexOfAuthorIntro)) null else _stmt.getText(_columnIndexOfAuthorIntro)
                    translator = if (_stmt.isNull(_columnIndexOfTranslator)) null else _stmt.getText(_columnIndexOfTranslator)
                    isbn = if (_stmt.isNull(_columnIndexOfIsbn)) null else _stmt.getText(_columnIndexOfIsbn)
                    pubDate = if (_stmt.isNull(_columnIndexOfPubDate)) null else _stmt.getText(_columnIndexOfPubDate)
                    press = if (_stmt.isNull(_columnIndexOfPress)) null else _stmt.getText(_columnIndexOfPress)
                    summary  = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
                    // read_position is read as a Double. price, further down, is also read as a
                    // Double but is narrowed to Float, so its value is rounded to the nearest
                    // Float.
                    readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                    totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                    totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                    type = _stmt.getLong(_columnIndexOfType).toInt()
                    currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    sourceId = _stmt.getLong(_columnIndexOfSourceId)
                    purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                    bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                    pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                    pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                    readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                    score = _stmt.getLong(_columnIndexOfScore).toInt()
                    catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
                    bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                    // word_count is the only numeric column in this mapping that becomes null for
                    // a NULL column; every other numeric column is read with getLong or getDouble
                    // directly.
                    wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            // The list is returned as List<BookEntity>, and through invoke it arrives as Any?.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /** 按购买日期倒序查询所有书籍 */
    fun queryStarredBooks(connection: SQLiteConnection): List<BookEntity> {
        // The SQL is one string with embedded newlines and indentation, which SQLite ignores as
        // whitespace. It keeps every live book except id 0, newest purchase_date first, so books
        // whose purchase_date is 0 sort after any book with a positive date.
        val sql = "SELECT *\n        FROM book\n        WHERE book.id != 0\n          AND book.is_deleted = 0\n        ORDER BY purchase_date DESC\n    "
        // This method is public, so it can be called directly as well as through index 28, and
        // both paths run this same code.
        val statement = connection.prepare(sql)
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfDoubanId = getColumnIndexOrThrow(statement, "douban_id")
            val _columnIndexOfWeReadBookId = getColumnIndexOrThrow(statement, "weread_book_id")
            val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _columnIndexOfRawName = getColumnIndexOrThrow(statement, "raw_name")
            val _columnIndexOfCover = getColumnIndexOrThrow(statement, "cover")
            val _columnIndexOfAuthor = getColumnIndexOrThrow(statement, "author")
            val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(statement, "author_intro")
            val _columnIndexOfTranslator = getColumnIndexOrThrow(statement, "translator")
            val _columnIndexOfIsbn = getColumnIndexOrThrow(statement, "isbn")
            val _columnIndexOfPubDate = getColumnIndexOrThrow(statement, "pub_date")
            val _columnIndexOfPress = getColumnIndexOrThrow(statement, "press")
            val _columnIndexOfSummary = getColumnIndexOrThrow(statement, "summary")
            val _columnIndexOfReadPosition = getColumnIndexOrThrow(statement, "read_position")
            val _columnIndexOfTotalPosition = getColumnIndexOrThrow(statement, "total_position")
            val _columnIndexOfTotalPagination = getColumnIndexOrThrow(statement, "total_pagination")
            val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(statement, "current_position_unit")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(statement, "position_unit")
            val _columnIndexOfSourceId = getColumnIndexOrThrow(statement, "source_id")
            val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(statement, "purchase_date")
            val _columnIndexOfPrice = getColumnIndexOrThrow(statement, "price")
            val _columnIndexOfBookOrder = getColumnIndexOrThrow(statement, "book_order")
            val _columnIndexOfPinned = getColumnIndexOrThrow(statement, "pinned")
            val _columnIndexOfPinOrder = getColumnIndexOrThrow(statement, "pin_order")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(statement, "read_status_id")
            val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(statement, "read_status_changed_date")
            val _columnIndexOfScore = getColumnIndexOrThrow(statement, "score")
            val _columnIndexOfCatalog = getColumnIndexOrThrow(statement, "catalog")
            val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(statement, "book_mark_modified_time")
            val _columnIndexOfWordCount = getColumnIndexOrThrow(statement, "word_count")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
            // Each row becomes a new BookEntity through the same column-by-column copy used for
            // indexes 1 and 3 and for queryLatestNoteBooks.
            val _result = mutableListOf<BookEntity>()
            while (statement.step()) {
                val _item: BookEntity
                _item = BookEntity()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                _item.wereadBookId = statement.getText(_columnIndexOfWeReadBookId)
                _item.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                _item.rawName = if (statement.isNull(_columnIndexOfRawName)) null else statement.getText(_columnIndexOfRawName)
                _item.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                _item.author = if (statement.isNull(_columnIndexOfAuthor)) null else statement.getText(_columnIndexOfAuthor)
                _item.authorIntro = if (statement.isNull(_columnIndexOfAuthorIntro)) null else statement.getText(_columnIndexOfAuthorIntro)
                _item.translator = if (statement.isNull(_columnIndexOfTranslator)) null else statement.getText(_columnIndexOfTranslator)
                _item.isbn = if (statement.isNull(_columnIndexOfIsbn)) null else statement.getText(_columnIndexOfIsbn)
                _item.pubDate = if (statement.isNull(_columnIndexOfPubDate)) null else statement.getText(_columnIndexOfPubDate)
                _item.press = if (statement.isNull(_columnIndexOfPress)) null else statement.getText(_columnIndexOfPress)
                _item.summary = if (statement.isNull(_columnIndexOfSummary)) null else statement.getText(_columnIndexOfSummary)
                _item.readPosition = statement.getDouble(_columnIndexOfReadPosition)
                _item.totalPosition = statement.getLong(_columnIndexOfTotalPosition).toInt()
                _item.totalPagination = statement.getLong(_columnIndexOfTotalPagination).toInt()
                _item.type = statement.getLong(_columnIndexOfType).toInt()
                _item.currentPositionUnit = statement.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                _item.positionUnit = statement.getLong(_columnIndexOfPositionUnit).toInt()
                _item.sourceId = statement.getLong(_columnIndexOfSourceId)
                _item.purchaseDate = statement.getLong(_columnIndexOfPurchaseDate)
                _item.price = statement.getDouble(_columnIndexOfPrice).toFloat()
                _item.bookOrder = statement.getLong(_columnIndexOfBookOrder).toInt()
                _item.pinned = statement.getLong(_columnIndexOfPinned).toInt()
                _item.pinOrder = statement.getLong(_columnIndexOfPinOrder).toInt()
                _item.readStatusId = statement.getLong(_columnIndexOfReadStatusId).toInt()
                _item.readStatusChangedDate = statement.getLong(_columnIndexOfReadStatusChangedDate)
                _item.score = statement.getLong(_columnIndexOfScore).toInt()
                _item.catalog = if (statement.isNull(_columnIndexOfCatalog)) null else statement.getText(_columnIndexOfCatalog)
                _item.bookMarkModifiedTime = statement.getLong(_columnIndexOfBookMarkModifiedTime)
                _item.wordCount =
                    if (statement.isNull(_columnIndexOfWordCount)) null else statement.getLong(_columnIndexOfWordCount)
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            // An empty book table, or one holding only book 0 and soft-deleted books, yields an
            // empty list.
            return _result
        } finally {
            statement.close()
        }
    }

    /** 按 index 分派到对应的查询 */
    override fun invoke(connection: SQLiteConnection): Any? {
        // The result type depends on index, so callers must cast to match. 0 and 2 give List<Long>
        // of book ids. 1, 3, 27 and 28 give List<BookEntity>. 4 gives Long?. 5, 7, 14, 21 and
        // 22 give Int?. 10 gives Int, 13 and 15 give Long?. 16 gives List<GroupBookCount>. 19 gives
        // List<NoteEntity>, 20 List<GroupEntity2>, 23 List<CosConfigEntity>, 24
        // List<CollectionEntity>, 25 List<ChapterEntity> and 26 List<CategoryContent>.
        // Any other value, negative ones included, falls to the else branch.
        return when (index) {
            // Index 0 reads the id of every live book except id 0. There is no ORDER BY, so the
            // order is undefined, and an empty table gives an empty list.
            0 -> {
                val statement = connection.prepare("select id from book where is_deleted=0 and id!=0")
                try {
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        // For a NULL id, id != 0 evaluates to NULL rather than true, so every row
                        // reaching this loop has a non-NULL id for getLong(0) to read.
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            // Index 1 keeps live books other than id 0 that have a positive price and a non-zero
            // purchase_date, so a book with price 0 or purchase_date 0 is left out. There is no
            // ORDER BY.
            1 -> {
                val statement = connection.prepare("select * from book where is_deleted=0 and id!=0 and price >0 and purchase_date!=0")
                try {
                    // Column positions are resolved once before stepping. The mapping that follows
                    // is the same field-by-field copy as in queryStarredBooks.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
                    val _columnIndexOfDoubanId = getColumnIndexOrThrow(statement, "douban_id")
                    val _columnIndexOfWeReadBookId = getColumnIndexOrThrow(statement, "weread_book_id")
                    val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfRawName = getColumnIndexOrThrow(statement, "raw_name")
                    val _columnIndexOfCover = getColumnIndexOrThrow(statement, "cover")
                    val _columnIndexOfAuthor = getColumnIndexOrThrow(statement, "author")
                    val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(statement, "author_intro")
                    val _columnIndexOfTranslator = getColumnIndexOrThrow(statement, "translator")
                    val _columnIndexOfIsbn = getColumnIndexOrThrow(statement, "isbn")
                    val _columnIndexOfPubDate = getColumnIndexOrThrow(statement, "pub_date")
                    val _columnIndexOfPress = getColumnIndexOrThrow(statement, "press")
                    val _columnIndexOfSummary = getColumnIndexOrThrow(statement, "summary")
                    val _columnIndexOfReadPosition = getColumnIndexOrThrow(statement, "read_position")
                    val _columnIndexOfTotalPosition = getColumnIndexOrThrow(statement, "total_position")
                    val _columnIndexOfTotalPagination = getColumnIndexOrThrow(statement, "total_pagination")
                    val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
                    val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(statement, "current_position_unit")
                    val _columnIndexOfPositionUnit = getColumnIndexOrThrow(statement, "position_unit")
                    val _columnIndexOfSourceId = getColumnIndexOrThrow(statement, "source_id")
                    val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(statement, "purchase_date")
                    val _columnIndexOfPrice = getColumnIndexOrThrow(statement, "price")
                    val _columnIndexOfBookOrder = getColumnIndexOrThrow(statement, "book_order")
                    val _columnIndexOfPinned = getColumnIndexOrThrow(statement, "pinned")
                    val _columnIndexOfPinOrder = getColumnIndexOrThrow(statement, "pin_order")
                    val _columnIndexOfReadStatusId = getColumnIndexOrThrow(statement, "read_status_id")
                    val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(statement, "read_status_changed_date")
                    val _columnIndexOfScore = getColumnIndexOrThrow(statement, "score")
                    val _columnIndexOfCatalog = getColumnIndexOrThrow(statement, "catalog")
                    val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(statement, "book_mark_modified_time")
                    val _columnIndexOfWordCount = getColumnIndexOrThrow(statement, "word_count")
                    val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
                    val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
                    val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
                    val _result = mutableListOf<BookEntity>()
                    while (statement.step()) {
                        val _item = BookEntity()
                        _item.id = statement.getLong(_columnIndexOfId)
                        _item.userId = statement.getLong(_columnIndexOfUserId)
                        _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                        _item.wereadBookId = statement.getText(_columnIndexOfWeReadBookId)
                        _item.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                        _item.rawName = if (statement.isNull(_columnIndexOfRawName)) null else statement.getText(_columnIndexOfRawName)
                        _item.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                        _item.author = if (statement.isNull(_columnIndexOfAuthor)) null else statement.getText(_columnIndexOfAuthor)
                        _item.authorIntro = if (statement.isNull(_columnIndexOfAuthorIntro)) null else statement.getText(_columnIndexOfAuthorIntro)
                        _item.translator = if (statement.isNull(_columnIndexOfTranslator)) null else statement.getText(_columnIndexOfTranslator)
                        _item.isbn = if (statement.isNull(_columnIndexOfIsbn)) null else statement.getText(_columnIndexOfIsbn)
                        _item.pubDate = if (statement.isNull(_columnIndexOfPubDate)) null else statement.getText(_columnIndexOfPubDate)
                        _item.press = if (statement.isNull(_columnIndexOfPress)) null else statement.getText(_columnIndexOfPress)
                        _item.summary = if (statement.isNull(_columnIndexOfSummary)) null else statement.getText(_columnIndexOfSummary)
                        _item.readPosition = statement.getDouble(_columnIndexOfReadPosition)
                        _item.totalPosition = statement.getLong(_columnIndexOfTotalPosition).toInt()
                        _item.totalPagination = statement.getLong(_columnIndexOfTotalPagination).toInt()
                        _item.type = statement.getLong(_columnIndexOfType).toInt()
                        _item.currentPositionUnit = statement.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                        _item.positionUnit = statement.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.sourceId = statement.getLong(_columnIndexOfSourceId)
                        _item.purchaseDate = statement.getLong(_columnIndexOfPurchaseDate)
                        _item.price = statement.getDouble(_columnIndexOfPrice).toFloat()
                        _item.bookOrder = statement.getLong(_columnIndexOfBookOrder).toInt()
                        _item.pinned = statement.getLong(_columnIndexOfPinned).toInt()
                        _item.pinOrder = statement.getLong(_columnIndexOfPinOrder).toInt()
                        _item.readStatusId = statement.getLong(_columnIndexOfReadStatusId).toInt()
                        _item.readStatusChangedDate = statement.getLong(_columnIndexOfReadStatusChangedDate)
                        _item.score = statement.getLong(_columnIndexOfScore).toInt()
                        _item.catalog = if (statement.isNull(_columnIndexOfCatalog)) null else statement.getText(_columnIndexOfCatalog)
                        _item.bookMarkModifiedTime = statement.getLong(_columnIndexOfBookMarkModifiedTime)
                        _item.wordCount =
                            if (statement.isNull(_columnIndexOfWordCount)) null else statement.getLong(_columnIndexOfWordCount)
                        _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                        // Each row gets a new BookEntity, so the list holds independent objects.
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
            // Index 2 runs the same SQL as index 0 and returns the same kind of list: the ids of
            // live books, excluding id 0.
            2 -> {
                val statement = connection.prepare("select id from book where is_deleted=0 and id!=0")
                try {
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            // Index 3 keeps live books other than id 0 that pass one of two branches, newest id
            // first. trim(coalesce(...,'')) turns a NULL, empty or all-space weread_book_id into
            // ''. Such a book qualifies when its source_id equals the first parameter, or when it
            // owns a live chapter, other than id 0, whose source_type equals the second parameter.
            3 -> {
                // A book with a non-blank weread_book_id instead needs a live note joined to a
                // live chapter, other than id 0. That chapter's source_type must be the third or
                // fourth parameter and its source_uid must be blank, and the note's trimmed
                // weread_range must contain a hyphen (instr greater than 0). EXISTS is true at the
                // first such note, so each book appears once however many notes match.
                val statement = connection.prepare(
                    "\n            select * from book\n            where id != 0\n              and is_deleted = 0\n              and (\n                  (\n                      trim(coalesce(weread_book_id, '')) = ''\n                      and (\n                          source_id = ?\n                          or id in (\n                              select distinct book_id from chapter\n                              where id != 0\n                                and is_deleted = 0\n                                and source_type = ?\n                          )\n                      )\n                  )\n                  or (\n                      trim(coalesce(weread_book_id, '')) != ''\n                      and exists (\n                          select 1\n                          from note\n                          inner join chapter on note.chapter_id = chapter.id\n                          where note.book_id = book.id\n                            and note.is_deleted = 0\n                            and chapter.id != 0\n                            and chapter.is_deleted = 0\n                            and chapter.source_type in (?, ?)\n                            and trim(coalesce(chapter.source_uid, '')) = ''\n                            and instr(trim(coalesce(note.weread_range, '')), '-') > 0\n                      )\n                  )\n              )\n            order by id desc\n        "
                )
                try {
                    // Parameters are bound by 1-based position, in the order the ? marks appear: 4
                    // goes to the source_id test, 1 to the chapter source_type test, and 0 and 1
                    // to the two values of the IN list. Binding comes before the first step()
                    // call, which is when SQLite uses the values.
                    statement.bindLong(1, 4L)
                    val sourceType = 1L
                    statement.bindLong(2, sourceType)
                    statement.bindLong(3, 0L)
                    statement.bindLong(4, sourceType)
                    // Column lookups come after binding; they depend only on the shape of the
                    // prepared result, not on the bound values.
                    val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
                    val _columnIndexOfDoubanId = getColumnIndexOrThrow(statement, "douban_id")
                    val _columnIndexOfWeReadBookId = getColumnIndexOrThrow(statement, "weread_book_id")
                    val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfRawName = getColumnIndexOrThrow(statement, "raw_name")
                    val _columnIndexOfCover = getColumnIndexOrThrow(statement, "cover")
                    val _columnIndexOfAuthor = getColumnIndexOrThrow(statement, "author")
                    val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(statement, "author_intro")
                    val _columnIndexOfTranslator = getColumnIndexOrThrow(statement, "translator")
                    val _columnIndexOfIsbn = getColumnIndexOrThrow(statement, "isbn")
                    val _columnIndexOfPubDate = getColumnIndexOrThrow(statement, "pub_date")
                    val _columnIndexOfPress = getColumnIndexOrThrow(statement, "press")
                    val _columnIndexOfSummary = getColumnIndexOrThrow(statement, "summary")
                    val _columnIndexOfReadPosition = getColumnIndexOrThrow(statement, "read_position")
                    val _columnIndexOfTotalPosition = getColumnIndexOrThrow(statement, "total_position")
                    val _columnIndexOfTotalPagination = getColumnIndexOrThrow(statement, "total_pagination")
                    val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
                    val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(statement, "current_position_unit")
                    val _columnIndexOfPositionUnit = getColumnIndexOrThrow(statement, "position_unit")
                    val _columnIndexOfSourceId = getColumnIndexOrThrow(statement, "source_id")
                    val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(statement, "purchase_date")
                    val _columnIndexOfPrice = getColumnIndexOrThrow(statement, "price")
                    val _columnIndexOfBookOrder = getColumnIndexOrThrow(statement, "book_order")
                    val _columnIndexOfPinned = getColumnIndexOrThrow(statement, "pinned")
                    val _columnIndexOfPinOrder = getColumnIndexOrThrow(statement, "pin_order")
                    val _columnIndexOfReadStatusId = getColumnIndexOrThrow(statement, "read_status_id")
                    val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(statement, "read_status_changed_date")
                    val _columnIndexOfScore = getColumnIndexOrThrow(statement, "score")
                    val _columnIndexOfCatalog = getColumnIndexOrThrow(statement, "catalog")
                    val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(statement, "book_mark_modified_time")
                    val _columnIndexOfWordCount = getColumnIndexOrThrow(statement, "word_count")
                    val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
                    val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
                    val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
                    val _result = mutableListOf<BookEntity>()
                    while (statement.step()) {
                        val _item = BookEntity()
                        _item.id = statement.getLong(_columnIndexOfId)
                        _item.userId = statement.getLong(_columnIndexOfUserId)
                        _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                        _item.wereadBookId = statement.getText(_columnIndexOfWeReadBookId)
                        _item.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                        _item.rawName = if (statement.isNull(_columnIndexOfRawName)) null else statement.getText(_columnIndexOfRawName)
                        _item.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                        _item.author = if (statement.isNull(_columnIndexOfAuthor)) null else statement.getText(_columnIndexOfAuthor)
                        _item.authorIntro = if (statement.isNull(_columnIndexOfAuthorIntro)) null else statement.getText(_columnIndexOfAuthorIntro)
                        _item.translator = if (statement.isNull(_columnIndexOfTranslator)) null else statement.getText(_columnIndexOfTranslator)
                        _item.isbn = if (statement.isNull(_columnIndexOfIsbn)) null else statement.getText(_columnIndexOfIsbn)
                        _item.pubDate = if (statement.isNull(_columnIndexOfPubDate)) null else statement.getText(_columnIndexOfPubDate)
                        _item.press = if (statement.isNull(_columnIndexOfPress)) null else statement.getText(_columnIndexOfPress)
                        _item.summary = if (statement.isNull(_columnIndexOfSummary)) null else statement.getText(_columnIndexOfSummary)
                        _item.readPosition = statement.getDouble(_columnIndexOfReadPosition)
                        _item.totalPosition = statement.getLong(_columnIndexOfTotalPosition).toInt()
                        _item.totalPagination = statement.getLong(_columnIndexOfTotalPagination).toInt()
                        _item.type = statement.getLong(_columnIndexOfType).toInt()
                        _item.currentPositionUnit = statement.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                        _item.positionUnit = statement.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.sourceId = statement.getLong(_columnIndexOfSourceId)
                        _item.purchaseDate = statement.getLong(_columnIndexOfPurchaseDate)
                        _item.price = statement.getDouble(_columnIndexOfPrice).toFloat()
                        _item.bookOrder = statement.getLong(_columnIndexOfBookOrder).toInt()
                        _item.pinned = statement.getLong(_columnIndexOfPinned).toInt()
                        _item.pinOrder = statement.getLong(_columnIndexOfPinOrder).toInt()
                        _item.readStatusId = statement.getLong(_columnIndexOfReadStatusId).toInt()
                        _item.readStatusChangedDate = statement.getLong(_columnIndexOfReadStatusChangedDate)
                        _item.score = statement.getLong(_columnIndexOfScore).toInt()
                        _item.catalog = if (statement.isNull(_columnIndexOfCatalog)) null else statement.getText(_columnIndexOfCatalog)
                        _item.bookMarkModifiedTime = statement.getLong(_columnIndexOfBookMarkModifiedTime)
                        _item.wordCount =
                            if (statement.isNull(_columnIndexOfWordCount)) null else statement.getLong(_columnIndexOfWordCount)
                        _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    // An empty list comes back when no book passes either branch.
                    _result
                } finally {
                    statement.close()
                }
            }
            // Index 4 returns the earliest non-zero read_status_changed_date among live books
            // other than id 0, as a Long. limit 0,1 keeps at most one row; with no such book there
            // is no row, step() is false and the result is null.
            4 -> {
                val statement = connection.prepare("select read_status_changed_date from book where is_deleted=0 and id!=0 and read_status_changed_date!=0 order by read_status_changed_date asc limit 0,1")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            // Index 5 returns the largest book_order among live books, other than id 0, that have
            // no live group_book row. max over no rows returns one NULL row, so when every such
            // book is grouped the result is null. Orders 3, 8 and 5 give 8.
            5 -> {
                val statement = connection.prepare("select max(book_order) from book where is_deleted=0 and id!=0 and id not in (select book_id  from group_book where is_deleted=0)")
                try {
                    // The maximum is narrowed to Int, which is the Int? type that index 5 gives.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            // Index 6 returns the ids of live notes with a non-blank idea under live books,
            // shuffled on each call.
            6 -> loadRandomIdeaNoteIds(connection)
            // Index 7 is the minimum counterpart of index 5 over the same set of ungrouped live
            // books: orders 3, 8 and 5 give 3, and an empty set gives null.
            7 -> {
                val statement = connection.prepare("select min(book_order) from book where is_deleted=0 and id!=0 and id not in (select book_id  from group_book where is_deleted=0)")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            // Index 8 returns the ids of all live category_content rows in a new random order on
            // each call. No book join is made, so rows whose book is soft-deleted are included.
            8 -> {
                val statement = connection.prepare("select id from category_content where is_deleted=0 order by random()")
                try {
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            // Index 9 returns shuffled ids of live notes, under live books, that have at least one
            // live image.
            9 -> loadRandomImageNoteIds(connection)
            // Index 10 returns a plain Int, not Int?. count(*) always yields one row, so an empty
            // or fully deleted table gives 0, and the 0 fallback for a missing row is the same
            // value.
            10 -> {
                val statement = connection.prepare("select count(*) from category_content where is_deleted=0")
                try {
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // group by book_id returns each book_id that has at least one live
                // category_content row exactly once, so three rows for book 4 give a single 4. No
                // ORDER BY is given, so the order of the ids is not guaranteed.
                val statement = connection.prepare("select book_id from category_content where is_deleted=0 group by book_id")
                try {
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            // Index 12 returns shuffled ids of live notes under live books that have no live tag
            // link.
            12 -> loadRandomUntaggedNoteIds(connection)
            // Index 13 returns the count of notes with an idea as a Long rather than an Int.
            13 -> countIdeaNotes(connection)
            // Index 14 takes the smallest `order` across all live collections, annual or not; the
            // backticks are needed because order is an SQL keyword. With no live collection, min
            // returns NULL and the result is null.
            14 -> {
                val statement = connection.prepare("select min(`order`) from collection where is_deleted=0")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            // Index 15 returns the count of notes with images as a Long, which is 0 when no note
            // has a live image.
            15 -> countImageNotes(connection)
            16 -> {
                // For each live book other than id 0, the subquery picks its single live
                // group_book row with the earliest created_date, breaking ties by the smaller id,
                // and only that row passes the outer filter. A book linked to group 2 (created
                // 100) and group 5 (created 50) is therefore counted under group 5 alone. Each
                // group gets the number of distinct books whose first link points to it.
                val statement = connection.prepare(
                    "\n        SELECT group_book.group_id AS groupId, COUNT(DISTINCT group_book.book_id) AS bookCount\n        FROM group_book\n        INNER JOIN book ON group_book.book_id = book.id\n        WHERE group_book.is_deleted = 0\n          AND book.is_deleted = 0\n          AND book.id != 0\n          AND group_book.id = (\n              SELECT gb2.id\n              FROM group_book gb2\n              WHERE gb2.book_id = book.id AND gb2.is_deleted = 0\n              ORDER BY gb2.created_date ASC, gb2.id ASC\n              LIMIT 1\n          )\n        GROUP BY group_book.group_id\n        "
                )
                try {
                    val result = mutableListOf<GroupBookCount>()
                    while (statement.step()) {
                        // Columns are read by position, 0 for groupId and 1 for bookCount,
                        // following the SELECT list, so reordering that list would swap the two
                        // values.
                        val groupId = statement.getLong(0)
                        val bookCount = statement.getLong(1).toInt()
                        // A group whose books were all first linked to some other group produces
                        // no row, so callers see no entry rather than a count of 0.
                        result.add(GroupBookCount(groupId, bookCount))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            // Index 17 returns one random note id as a Long, or null when no live note has
            // non-empty content or idea.
            17 -> findRandomNoteId(connection)
            // Index 18 returns every such note id, grouped by book with the highest book_id first.
            18 -> loadNoteIdsByBook(connection)
            // Index 19 maps every live note under a live book to a NoteEntity.
            19 -> loadAllNotes(connection)
            // Indexes 20 to 23 pass the connection as Any to helpers that cast it back; since
            // invoke's parameter is a SQLiteConnection, those casts hold.
            20 -> queryGroups(connection)
            // Index 21 gives null when no live group exists, and otherwise the highest
            // group_order.
            21 -> queryMaxGroupOrder(connection)
            // Index 22 gives null when no live group is pinned, and otherwise the highest
            // pin_order among pinned groups.
            22 -> queryMaxPinOrder(connection)
            23 -> queryCosConfigs(connection)
            // Index 24 lists annual collections, newest year first.
            24 -> queryAnnualCollections(connection)
            // Index 25 lists starred live chapters, most recently updated first.
            25 -> queryStarredChapters(connection)
            // Index 26 returns the live category content rows as entities.
            26 -> loadCategoryContents(connection)
            // Index 27 returns a list of at most one book: the one that owns the most recently
            // created live note.
            27 -> queryLatestNoteBooks(connection)
            // Index 28 runs the public queryStarredBooks, which lists live books by purchase_date
            // descending.
            28 -> queryStarredBooks(connection)
            else -> {
                // Any index not matched above, negative values included, returns the ids of every
                // live note under a live book. They are shuffled on each call, with none of the
                // content or idea filtering that index 18 applies.
                val statement = connection.prepare("SELECT note.id FROM note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0 order by random()")
                try {
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    // The list is the value of the else branch, and through it the value of the
                    // when expression and of invoke.
                    result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
