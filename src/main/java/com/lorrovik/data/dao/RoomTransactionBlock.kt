/*
 * Runs one of eleven SQL statements against an androidx SQLiteConnection, choosing the statement
 * from the integer scope and filling its parameters from the two Long values and the one String
 * the instance holds. The object is a one-argument function: a caller builds it with the
 * arguments, then invokes it with the connection. The result type depends on the scope: a
 * changed-row count, a single entity or id, a list, a nullable count, or Unit. Each branch
 * prepares its statement, binds parameters by position, steps it, maps any rows into model objects
 * and closes the statement in a finally block. What firstArg, callback and extra mean changes from
 * branch to branch, so each field's role must be read from the branch that uses it.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import app.model2.BookBundle
import app.model2.NoteEntity
import app.model2.BookEntity
import app.model2.ChapterEntity
import androidx.sqlite.SQLiteConnection
import app.stats.NoteSearchCandidate

/** 在数据库连接上执行单条 DAO 语句的回调，由 scope 决定执行哪条更新或查询。 */
class RoomTransactionBlock(
    val firstArg: Long,
    val callback: Long,
    val extra: String,
    /** 选择要执行的语句。 */
    val scope: Int,
) : Function1<Any?, Any?> {

    /**
     * This overload takes the String second and only reorders its arguments into the primary
     * constructor, so it builds the same object as a direct call. The three constructors differ
     * only in where the String sits, which keeps their signatures distinct for overload
     * resolution.
     */
    constructor(firstArg: Long, extra: String, callback: Long, scope: Int) : this(firstArg, callback, extra, scope)

    /**
     * This overload takes the String first and, like the other secondary constructor, forwards
     * straight to the primary constructor with no other work.
     */
    constructor(extra: String, firstArg: Long, callback: Long, scope: Int) : this(firstArg, callback, extra, scope)

    /**
     * The connection arrives as Any? and each branch casts it to SQLiteConnection, so passing
     * anything else throws before any SQL runs. Scopes 0 to 9 have their own branches, and every
     * other value, including negatives, falls through to the tag update at the end.
     */
    override operator fun invoke(connection: Any?): Any? = when (this.scope) {
        /** 为尚未绑定来源的章节写入来源类型、来源 uid 和来源顺序，返回受影响行数。 */
        0 -> {
            // In this branch, extra is the source uid, firstArg is the source order and callback
            // is the chapter id.
            val sourceUid = this.extra
            val sourceOrder = this.firstArg
            val chapterId = this.callback
            val statement = (connection as SQLiteConnection).prepare(
                """
        update chapter
        set source_type = ?,
            source_uid = ?,
            source_order = ?
        where id = ?
          and is_deleted = 0
          and source_type in (?, ?)
          and trim(coalesce(source_uid, '')) = ''
        """
            )
            // The row changes only when it is undeleted, its source_type is one of the two bound
            // values and its source_uid is null, empty or only spaces. For example, a uid of three
            // spaces trims to empty and qualifies, while any existing non-blank uid leaves the row
            // untouched and the call returns 0.
            try {
                // The same constant is bound as the new source_type (parameter 1) and as one of
                // the accepted old types (parameter 6). A row that already carries that type is
                // therefore still updated, as long as its uid is blank.
                statement.bindLong(1, 1L)
                statement.bindString(2, sourceUid)
                statement.bindLong(3, sourceOrder)
                statement.bindLong(4, chapterId)
                statement.bindLong(5, 0L)
                statement.bindLong(6, 1L)
                statement.step()
                // getTotalChangedRows reads the change count of the most recent statement on this
                // connection. It must run right after step and before any other statement, and it
                // is 0 when no row matched.
                getTotalChangedRows(connection)
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws; the exception still propagates to the caller.
                statement.close()
            }
        }

        /** 按父章节、标题和书籍查询第一条未删除的章节。 */
        1 -> {
            // Here firstArg is the parent chapter id and callback is the book id. Scope 6 filters
            // on the same three columns but swaps these two roles.
            val parentId = this.firstArg
            val title = this.extra
            val bookId = this.callback
            // "limit 0,1" means offset 0 and count 1, so at most one row is read, and with no
            // order by it is up to SQLite which row wins among duplicates. The id!=0 condition
            // skips any row whose id is 0.
            val statement = (connection as SQLiteConnection).prepare(
                "select * from chapter where id!=0 and parent_id=? and is_deleted=0 and title=? and book_id=? limit 0,1"
            )
            try {
                statement.bindLong(1, parentId)
                statement.bindString(2, title)
                statement.bindLong(3, bookId)
                val cursor = statement
                // Column positions are looked up by name once before stepping, because the query
                // uses select *. If the chapter table lacks any of these names,
                // getColumnIndexOrThrow throws and the branch returns nothing.
                val entityIdColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val bookIdColumnIndex = getColumnIndexOrThrow(cursor, "book_id")
                val parentIdColumnIndex = getColumnIndexOrThrow(cursor, "parent_id")
                val titleColumnIndex = getColumnIndexOrThrow(cursor, "title")
                val remarkColumnIndex = getColumnIndexOrThrow(cursor, "remark")
                val chapterOrderColumnIndex = getColumnIndexOrThrow(cursor, "chapter_order")
                val isImportColumnIndex = getColumnIndexOrThrow(cursor, "is_import")
                val chapterLevelColumnIndex = getColumnIndexOrThrow(cursor, "chapter_level")
                val sourceTypeColumnIndex = getColumnIndexOrThrow(cursor, "source_type")
                val sourceUidColumnIndex = getColumnIndexOrThrow(cursor, "source_uid")
                val sourceAnchorColumnIndex = getColumnIndexOrThrow(cursor, "source_anchor")
                val sourceOrderColumnIndex = getColumnIndexOrThrow(cursor, "source_order")
                val sourcePathColumnIndex = getColumnIndexOrThrow(cursor, "source_path")
                val isStarredColumnIndex = getColumnIndexOrThrow(cursor, "is_starred")
                val createdDateColumnIndex = getColumnIndexOrThrow(cursor, "created_date")
                val updatedDateColumnIndex = getColumnIndexOrThrow(cursor, "updated_date")
                val lastSyncDateColumnIndex = getColumnIndexOrThrow(cursor, "last_sync_date")
                val isDeletedColumnIndex = getColumnIndexOrThrow(cursor, "is_deleted")
                // One step is enough because of the limit; a false result means no matching
                // chapter, and the branch returns null.
                val result = if (statement.step()) {
                    // A new ChapterEntity is built on every call, so callers never share an
                    // instance between invocations.
                    val entity = ChapterEntity()
                    entity.id = cursor.getLong(entityIdColumnIndex)
                    entity.bookId = cursor.getLong(bookIdColumnIndex)
                    entity.parentId = cursor.getLong(parentIdColumnIndex)
                    // Text columns are checked with isNull first, so a SQL NULL becomes a Kotlin
                    // null; the numeric columns further down are read with getLong and have no
                    // such check.
                    if (cursor.isNull(titleColumnIndex)) {
                        entity.title = null
                    } else {
                        entity.title = cursor.getText(titleColumnIndex)
                    }
                    if (cursor.isNull(remarkColumnIndex)) {
                        entity.remark = null
                    } else {
                        entity.remark = cursor.getText(remarkColumnIndex)
                    }
                    entity.chapterOrder = cursor.getLong(chapterOrderColumnIndex)
                    entity.isImport = cursor.getLong(isImportColumnIndex)
                    // chapter_level, source_type and is_deleted are read as Long and narrowed with
                    // toInt, which keeps only the low 32 bits of larger values.
                    entity.chapterLevel = cursor.getLong(chapterLevelColumnIndex).toInt()
                    entity.sourceType = cursor.getLong(sourceTypeColumnIndex).toInt()
                    if (cursor.isNull(sourceUidColumnIndex)) {
                        entity.sourceUid = null
                    } else {
                        entity.sourceUid = cursor.getText(sourceUidColumnIndex)
                    }
                    if (cursor.isNull(sourceAnchorColumnIndex)) {
                        entity.sourceAnchor = null
                    } else {
                        entity.sourceAnchor = cursor.getText(sourceAnchorColumnIndex)
                    }
                    entity.sourceOrder = cursor.getLong(sourceOrderColumnIndex)
                    if (cursor.isNull(sourcePathColumnIndex)) {
                        entity.sourcePath = null
                    } else {
                        entity.sourcePath = cursor.getText(sourcePathColumnIndex)
                    }
                    // Any nonzero is_starred becomes true, so both 1 and 2 give true and only 0
                    // gives false.
                    entity.isStarred = cursor.getLong(isStarredColumnIndex).toInt() != 0
                    entity.createdDate = cursor.getLong(createdDateColumnIndex)
                    entity.updatedDate = cursor.getLong(updatedDateColumnIndex)
                    entity.lastSyncDate = cursor.getLong(lastSyncDateColumnIndex)
                    entity.isDeleted = cursor.getLong(isDeletedColumnIndex).toInt()
                    entity
                } else {
                    null
                }
                result
            } finally {
                statement.close()
            }
        }

        /** 更新未删除分组的名称和更新时间，返回受影响行数。 */
        2 -> {
            // Here firstArg is the update time, callback is the group id and extra is the new
            // name.
            val updatedDate = this.firstArg
            val groupId = this.callback
            val name = this.extra
            // group is backquoted because GROUP is a reserved SQL word. The is_deleted = 0 guard
            // leaves a deleted group unchanged and makes the returned count 0, while scope 8
            // matches on id alone.
            val statement = (connection as SQLiteConnection).prepare(
                "update `group` set updated_date=?, name = ? where id = ? and is_deleted = 0"
            )
            try {
                statement.bindLong(1, updatedDate)
                statement.bindString(2, name)
                statement.bindLong(3, groupId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

        /** 统计指定书籍、章节下内容相同且未删除的笔记数量。 */
        3 -> {
            // Here firstArg is the book id, callback is the chapter id and extra is the note
            // content. Content is compared with =, so only identical text counts.
            val bookId = this.firstArg
            val chapterId = this.callback
            val content = this.extra
            val statement = (connection as SQLiteConnection).prepare(
                "select count(*) from note where book_id=? and chapter_id=? and content=? and is_deleted=0"
            )
            try {
                statement.bindLong(1, bookId)
                statement.bindLong(2, chapterId)
                statement.bindString(3, content)
                // count(*) yields one row, so this returns the number of matching notes as a Long,
                // 0 when none match. The null branch applies only when no row comes back or the
                // value is NULL.
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }

        /**
         * 按用户、筛选项和关键词查询笔记搜索候选。
         * 筛选项：0 为全部，-1 为无标签，-2 为有想法，-3 为带图片，大于 0 时为标签 id。
         */
        4 -> {
            // Here firstArg is the user id, callback is the filter id and extra is the search
            // text.
            val userId = this.firstArg
            val filterId = this.callback
            val search = this.extra
            // Each filter arm in the SQL compares the filter id with a bound constant, so the
            // filter value decides which single arm can hold. A value below -3 satisfies no arm,
            // and the list comes back empty. DISTINCT makes each note appear once.
            val statement = (connection as SQLiteConnection).prepare(
                """
        SELECT DISTINCT note.id, note.content, note.idea
        FROM note
        INNER JOIN book ON note.book_id = book.id
        WHERE note.is_deleted = 0
          AND book.is_deleted = 0
          AND book.user_id = ?
          AND (
            ? = ?
            OR (? = ? AND NOT EXISTS (
                SELECT 1 FROM tag_note
                WHERE tag_note.note_id = note.id AND tag_note.is_deleted = 0
            ))
            OR (? = ? AND trim(coalesce(note.idea, '')) != '')
            OR (? = ? AND EXISTS (
                SELECT 1 FROM attach_image
                WHERE attach_image.note_id = note.id AND attach_image.is_deleted = 0
            ))
            OR (? > 0 AND EXISTS (
                SELECT 1 FROM tag_note
                WHERE tag_note.note_id = note.id
                  AND tag_note.tag_id = ?
                  AND tag_note.is_deleted = 0
            ))
          )
          AND (note.content LIKE '%' || ? || '%' OR note.idea LIKE '%' || ? || '%')
          COLLATE NOCASE
        """
            )
            try {
                // Bind order follows the placeholders: 1 is the user, 2 and 3 test filter = 0, 4
                // and 5 test filter = -1, 6 and 7 test filter = -2, 8 and 9 test filter = -3, 10
                // tests filter > 0 and 11 is the tag id. Adding or moving a placeholder in the SQL
                // means renumbering every later bind.
                statement.bindLong(1, userId)
                statement.bindLong(2, filterId)
                statement.bindLong(3, 0L)
                statement.bindLong(4, filterId)
                statement.bindLong(5, -1L)
                statement.bindLong(6, filterId)
                statement.bindLong(7, -2L)
                statement.bindLong(8, filterId)
                statement.bindLong(9, -3L)
                statement.bindLong(10, filterId)
                // Worked example: a filter of 5 makes the first four comparisons false and 5 > 0
                // true, so only notes with an undeleted tag_note row for tag 5 remain.
                statement.bindLong(11, filterId)
                // The search text is bound twice, once for content and once for idea, and a note
                // is kept when either contains it. Because it goes into LIKE unescaped, any % or _
                // the user types acts as a wildcard.
                statement.bindString(12, search)
                statement.bindString(13, search)
                // Rows are collected in the order SQLite returns them; the query has no order by,
                // so the order of this list is not fixed.
                buildList {
                    while (statement.step()) {
                        add(
                            NoteSearchCandidate(
                                id = statement.getLong(0),
                                content = statement.getText(1),
                                idea = statement.getText(2)
                            )
                        )
                    }
                }
            } finally {
                statement.close()
            }
        }

        /** 按关键词查询某本书下的笔记，并带出所属书籍。 */
        5 -> {
            // Here firstArg is the user id, callback is the book id and extra is the search text.
            // The book must belong to that user, and both the book and the note must be undeleted.
            val userId = this.firstArg
            val bookId = this.callback
            val search = this.extra
            // Book columns get a b_e_ prefix so they do not collide with note columns of the same
            // name, such as id and created_date. The names looked up below must match these
            // aliases exactly, including b_e_update_date for updated_date. Results come newest
            // note id first.
            val statement = (connection as SQLiteConnection).prepare(
                "select note.*, book.id as b_e_id, book.user_id as b_e_user_id, book.douban_id as b_e_douban_id, book.weread_book_id as b_e_weread_book_id, book.name as b_e_name, book.raw_name as b_e_raw_name, book.cover as b_e_cover, book.author as b_e_author, book.author_intro as b_e_author_intro, book.translator as b_e_translator, book.isbn as b_e_isbn, book.pub_date as b_e_pub_date, book.press as b_e_press, book.summary as b_e_summary, book.read_position as b_e_read_position, book.total_position as b_e_total_position, book.total_pagination as b_e_total_pagination, book.type as b_e_type, book.current_position_unit as b_e_current_position_unit, book.position_unit as b_e_position_unit, book.source_id as b_e_source_id, book.purchase_date as b_e_purchase_date, book.price as b_e_price, book.book_order as b_e_book_order, book.score as b_e_score, book.read_status_id as b_e_read_status_id, book.read_status_changed_date as b_e_read_status_changed_date, book.created_date as b_e_created_date, book.updated_date as b_e_update_date, book.last_sync_date as b_e_last_sync_date, book.is_deleted as b_e_is_deleted from note INNER JOIN book on note.book_id = book.id WHERE book.user_id = ? and book.id=? and book.is_deleted = 0 and note.is_deleted = 0 and (note.content like '%'|| ? ||'%' or note.idea like '%'|| ? ||'%') COLLATE NOCASE order by note.id desc"
            )
            try {
                statement.bindLong(1, userId)
                statement.bindLong(2, bookId)
                statement.bindString(3, search)
                statement.bindString(4, search)
                val cursor = statement
                // Unprefixed names resolve to note columns, because every book column in the
                // select is renamed.
                val entityIdColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val bookIdColumnIndex = getColumnIndexOrThrow(cursor, "book_id")
                val chapterIdColumnIndex = getColumnIndexOrThrow(cursor, "chapter_id")
                val contentColumnIndex = getColumnIndexOrThrow(cursor, "content")
                val ideaColumnIndex = getColumnIndexOrThrow(cursor, "idea")
                val positionColumnIndex = getColumnIndexOrThrow(cursor, "position")
                val positionUnitColumnIndex = getColumnIndexOrThrow(cursor, "position_unit")
                val wereadRangeColumnIndex = getColumnIndexOrThrow(cursor, "weread_range")
                val includeTimeColumnIndex = getColumnIndexOrThrow(cursor, "include_time")
                val createdDateColumnIndex = getColumnIndexOrThrow(cursor, "created_date")
                val updatedDateColumnIndex = getColumnIndexOrThrow(cursor, "updated_date")
                val lastSyncDateColumnIndex = getColumnIndexOrThrow(cursor, "last_sync_date")
                val isDeletedColumnIndex = getColumnIndexOrThrow(cursor, "is_deleted")
                // These lookups use the aliased names; renaming an alias in the SQL without
                // changing the string here makes getColumnIndexOrThrow throw.
                val entityIdColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_id")
                val userIdColumnIndex = getColumnIndexOrThrow(cursor, "b_e_user_id")
                val doubanIdColumnIndex = getColumnIndexOrThrow(cursor, "b_e_douban_id")
                val wereadBookIdColumnIndex = getColumnIndexOrThrow(cursor, "b_e_weread_book_id")
                val nameColumnIndex = getColumnIndexOrThrow(cursor, "b_e_name")
                val rawNameColumnIndex = getColumnIndexOrThrow(cursor, "b_e_raw_name")
                val coverColumnIndex = getColumnIndexOrThrow(cursor, "b_e_cover")
                val authorColumnIndex = getColumnIndexOrThrow(cursor, "b_e_author")
                val authorIntroColumnIndex = getColumnIndexOrThrow(cursor, "b_e_author_intro")
                val translatorColumnIndex = getColumnIndexOrThrow(cursor, "b_e_translator")
                val isbnColumnIndex = getColumnIndexOrThrow(cursor, "b_e_isbn")
                val pubDateColumnIndex = getColumnIndexOrThrow(cursor, "b_e_pub_date")
                val pressColumnIndex = getColumnIndexOrThrow(cursor, "b_e_press")
                val summaryColumnIndex = getColumnIndexOrThrow(cursor, "b_e_summary")
                val readPositionColumnIndex = getColumnIndexOrThrow(cursor, "b_e_read_position")
                val totalPositionColumnIndex = getColumnIndexOrThrow(cursor, "b_e_total_position")
                val totalPaginationColumnIndex = getColumnIndexOrThrow(cursor, "b_e_total_pagination")
                val typeColumnIndex = getColumnIndexOrThrow(cursor, "b_e_type")
                val currentPositionUnitColumnIndex = getColumnIndexOrThrow(
                    cursor,
                    "b_e_current_position_unit"
                )
                val positionUnitColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_position_unit")
                val sourceIdColumnIndex = getColumnIndexOrThrow(cursor, "b_e_source_id")
                val purchaseDateColumnIndex = getColumnIndexOrThrow(cursor, "b_e_purchase_date")
                val priceColumnIndex = getColumnIndexOrThrow(cursor, "b_e_price")
                val bookOrderColumnIndex = getColumnIndexOrThrow(cursor, "b_e_book_order")
                val scoreColumnIndex = getColumnIndexOrThrow(cursor, "b_e_score")
                val readStatusIdColumnIndex = getColumnIndexOrThrow(cursor, "b_e_read_status_id")
                val readStatusChangedDateColumnIndex = getColumnIndexOrThrow(
                    cursor,
                    "b_e_read_status_changed_date"
                )
                val createdDateColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_created_date")
                val updatedDateColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_update_date")
                val lastSyncDateColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_last_sync_date")
                val isDeletedColumnIndex_1 = getColumnIndexOrThrow(cursor, "b_e_is_deleted")
                // The list holds one BookBundle per result row. Since the join is on a single book
                // id, every entry refers to the same book.
                val result = buildList {
                    while (statement.step()) {
                        // The note stays null only when every listed note column is NULL. If any
                        // one is set, a NoteEntity is built, and each nullable text column is
                        // mapped to null on its own.
                        val note: NoteEntity?
                        if (cursor.isNull(entityIdColumnIndex) && cursor.isNull(bookIdColumnIndex) && cursor.isNull(
                                chapterIdColumnIndex
                            ) && cursor.isNull(contentColumnIndex) && cursor.isNull(ideaColumnIndex) && cursor.isNull(
                                positionColumnIndex
                            ) && cursor.isNull(positionUnitColumnIndex) && cursor.isNull(wereadRangeColumnIndex) && cursor.isNull(
                                includeTimeColumnIndex
                            ) && cursor.isNull(createdDateColumnIndex) && cursor.isNull(updatedDateColumnIndex) && cursor.isNull(
                                lastSyncDateColumnIndex
                            ) && cursor.isNull(isDeletedColumnIndex)
                        ) {
                            note = null
                        } else {
                            val entity = NoteEntity()
                            entity.id = cursor.getLong(entityIdColumnIndex)
                            entity.bookId = cursor.getLong(bookIdColumnIndex)
                            entity.chapterId = cursor.getLong(chapterIdColumnIndex)
                            if (cursor.isNull(contentColumnIndex)) {
                                entity.content = null
                            } else {
                                entity.content = cursor.getText(contentColumnIndex)
                            }
                            if (cursor.isNull(ideaColumnIndex)) {
                                entity.idea = null
                            } else {
                                entity.idea = cursor.getText(ideaColumnIndex)
                            }
                            if (cursor.isNull(positionColumnIndex)) {
                                entity.position = null
                            } else {
                                entity.position = cursor.getText(positionColumnIndex)
                            }
                            // position_unit and include_time are read as Long and narrowed to Int.
                            entity.positionUnit = cursor.getLong(positionUnitColumnIndex).toInt()
                            if (cursor.isNull(wereadRangeColumnIndex)) {
                                entity.wereadRange = null
                            } else {
                                entity.wereadRange = cursor.getText(wereadRangeColumnIndex)
                            }
                            entity.includeTime = cursor.getLong(includeTimeColumnIndex).toInt()
                            entity.createdDate = cursor.getLong(createdDateColumnIndex)
                            entity.updatedDate = cursor.getLong(updatedDateColumnIndex)
                            entity.lastSyncDate = cursor.getLong(lastSyncDateColumnIndex)
                            entity.isDeleted = cursor.getLong(isDeletedColumnIndex).toInt()
                            note = entity
                        }
                        // The book stays null only when all the listed b_e_ columns are NULL.
                        // Otherwise each field is copied: the text columns from name through
                        // summary are null-checked, and the numeric ones are read directly.
                        val book: BookEntity?
                        if (cursor.isNull(entityIdColumnIndex_1) && cursor.isNull(userIdColumnIndex) && cursor.isNull(
                                doubanIdColumnIndex
                            )
                            && cursor.isNull(wereadBookIdColumnIndex) && cursor.isNull(nameColumnIndex) && cursor.isNull(
                                rawNameColumnIndex
                            )
                            && cursor.isNull(coverColumnIndex) && cursor.isNull(authorColumnIndex) && cursor.isNull(
                                authorIntroColumnIndex
                            )
                            && cursor.isNull(translatorColumnIndex) && cursor.isNull(isbnColumnIndex) && cursor.isNull(
                                pubDateColumnIndex
                            )
                            && cursor.isNull(pressColumnIndex) && cursor.isNull(summaryColumnIndex) && cursor.isNull(
                                readPositionColumnIndex
                            )
                            && cursor.isNull(totalPositionColumnIndex) && cursor.isNull(totalPaginationColumnIndex) && cursor.isNull(
                                typeColumnIndex
                            )
                            && cursor.isNull(currentPositionUnitColumnIndex) && cursor.isNull(positionUnitColumnIndex_1) && cursor.isNull(
                                sourceIdColumnIndex
                            )
                            && cursor.isNull(purchaseDateColumnIndex) && cursor.isNull(priceColumnIndex) && cursor.isNull(
                                bookOrderColumnIndex
                            )
                            && cursor.isNull(scoreColumnIndex) && cursor.isNull(readStatusIdColumnIndex) && cursor.isNull(
                                readStatusChangedDateColumnIndex
                            )
                            && cursor.isNull(createdDateColumnIndex_1) && cursor.isNull(lastSyncDateColumnIndex_1) && cursor.isNull(
                                isDeletedColumnIndex_1
                            )
                        ) {
                            book = null
                        } else {
                            val entity_1 = BookEntity()
                            entity_1.id = cursor.getLong(entityIdColumnIndex_1)
                            entity_1.userId = cursor.getLong(userIdColumnIndex)
                            // douban_id is read as Long and narrowed to Int, keeping only its low
                            // 32 bits.
                            entity_1.doubanId = cursor.getLong(doubanIdColumnIndex).toInt()
                            entity_1.wereadBookId = cursor.getText(wereadBookIdColumnIndex)
                            if (cursor.isNull(nameColumnIndex)) {
                                entity_1.name = null
                            } else {
                                entity_1.name = cursor.getText(nameColumnIndex)
                            }
                            if (cursor.isNull(rawNameColumnIndex)) {
                                entity_1.rawName = null
                            } else {
                                entity_1.rawName = cursor.getText(rawNameColumnIndex)
                            }
                            if (cursor.isNull(coverColumnIndex)) {
                                entity_1.cover = null
                            } else {
                                entity_1.cover = cursor.getText(coverColumnIndex)
                            }
                            if (cursor.isNull(authorColumnIndex)) {
                                entity_1.author = null
                            } else {
                                entity_1.author = cursor.getText(authorColumnIndex)
                            }
                            if (cursor.isNull(authorIntroColumnIndex)) {
                                entity_1.authorIntro = null
                            } else {
                                entity_1.authorIntro = cursor.getText(authorIntroColumnIndex)
                            }
                            if (cursor.isNull(translatorColumnIndex)) {
                                entity_1.translator = null
                            } else {
                                entity_1.translator = cursor.getText(translatorColumnIndex)
                            }
                            if (cursor.isNull(isbnColumnIndex)) {
                                entity_1.isbn = null
                            } else {
                                entity_1.isbn = cursor.getText(isbnColumnIndex)
                            }
                            if (cursor.isNull(pubDateColumnIndex)) {
                                entity_1.pubDate = null
                            } else {
                                entity_1.pubDate = cursor.getText(pubDateColumnIndex)
                            }
                            if (cursor.isNull(pressColumnIndex)) {
                                entity_1.press = null
                            } else {
                                entity_1.press = cursor.getText(pressColumnIndex)
                            }
                            if (cursor.isNull(summaryColumnIndex)) {
                                entity_1.summary = null
                            } else {
                                entity_1.summary = cursor.getText(summaryColumnIndex)
                            }
                            // read_position and price are read as doubles. Price is then narrowed
                            // to Float, so 12.5 stays exact while values that need more precision
                            // are rounded.
                            entity_1.readPosition = cursor.getDouble(readPositionColumnIndex)
                            entity_1.totalPosition = cursor.getLong(totalPositionColumnIndex).toInt()
                            entity_1.totalPagination = cursor.getLong(totalPaginationColumnIndex).toInt()
                            entity_1.type = cursor.getLong(typeColumnIndex).toInt()
                            entity_1.currentPositionUnit = cursor.getLong(currentPositionUnitColumnIndex).toInt()
                            entity_1.positionUnit = cursor.getLong(positionUnitColumnIndex_1).toInt()
                            entity_1.sourceId = cursor.getLong(sourceIdColumnIndex)
                            entity_1.purchaseDate = cursor.getLong(purchaseDateColumnIndex)
                            entity_1.price = cursor.getDouble(priceColumnIndex).toFloat()
                            entity_1.bookOrder = cursor.getLong(bookOrderColumnIndex).toInt()
                            entity_1.score = cursor.getLong(scoreColumnIndex).toInt()
                            entity_1.readStatusId = cursor.getLong(readStatusIdColumnIndex).toInt()
                            entity_1.readStatusChangedDate = cursor.getLong(readStatusChangedDateColumnIndex)
                            entity_1.createdDate = cursor.getLong(createdDateColumnIndex_1)
                            entity_1.updatedDate = cursor.getLong(updatedDateColumnIndex_1)
                            entity_1.lastSyncDate = cursor.getLong(lastSyncDateColumnIndex_1)
                            entity_1.isDeleted = cursor.getLong(isDeletedColumnIndex_1).toInt()
                            book = entity_1
                        }
                        // There is one BookBundle per row. A book with several matching notes
                        // appears once per note, each time as a separate BookEntity instance.
                        val item = BookBundle()
                        // Both fields of the bundle are nullable, so callers reading item.note or
                        // item.book must handle null.
                        item.note = note
                        item.book = book
                        add(item)
                    }
                }
                result
            } finally {
                statement.close()
            }
        }

        /** 按书籍、父章节和标题查询未删除章节的 id。 */
        6 -> {
            // This uses the same filter as scope 1 but returns only the id. Here firstArg is the
            // book id and callback is the parent id, the reverse of scope 1.
            val bookId = this.firstArg
            val parentId = this.callback
            val title = this.extra
            val statement = (connection as SQLiteConnection).prepare(
                "SELECT id FROM chapter WHERE book_id = ? AND parent_id = ? AND title = ? AND is_deleted = 0 LIMIT 1"
            )
            try {
                statement.bindLong(1, bookId)
                statement.bindLong(2, parentId)
                statement.bindString(3, title)
                // Returns the first matching id as a Long, or null when no chapter matches. With
                // no order by, which duplicate's id comes back is not fixed.
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }

        /** 更新章节标题和更新时间。 */
        7 -> {
            // Here firstArg is the update time and callback is the chapter id. The WHERE clause
            // matches on id alone, so the row is updated whatever its is_deleted value.
            val title = this.extra
            val updatedDate = this.firstArg
            val chapterId = this.callback
            val statement = (connection as SQLiteConnection).prepare(
                "UPDATE chapter SET title = ?, updated_date = ? WHERE id = ?"
            )
            try {
                statement.bindString(1, title)
                statement.bindLong(2, updatedDate)
                statement.bindLong(3, chapterId)
                // The result of step is discarded and the branch returns Unit, so the caller does
                // not learn whether any row changed.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        /** 更新分组名称和更新时间，返回受影响行数。 */
        8 -> {
            // Unlike scope 2, this statement matches the group by id alone with no is_deleted
            // guard, and it binds name before the update time.
            val name = this.extra
            val updatedDate = this.firstArg
            val groupId = this.callback
            val statement = (connection as SQLiteConnection).prepare(
                "UPDATE `group` SET name = ?, updated_date = ? WHERE id = ?"
            )
            try {
                statement.bindString(1, name)
                statement.bindLong(2, updatedDate)
                statement.bindLong(3, groupId)
                statement.step()
                // Returns the changed-row count read right after step, 0 when no group has this
                // id.
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

        /** 更新来源名称和更新时间。 */
        9 -> {
            // Here extra is the new source name, firstArg is the update time and callback is the
            // source id. Like scope 7 and the tag update, this branch returns Unit rather than a
            // count.
            val sourceName = this.extra
            val updatedDate = this.firstArg
            val sourceId = this.callback
            val statement = (connection as SQLiteConnection).prepare(
                "UPDATE source SET name = ?, updated_date = ? WHERE id = ?"
            )
            try {
                statement.bindString(1, sourceName)
                statement.bindLong(2, updatedDate)
                statement.bindLong(3, sourceId)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        /** 更新标签名称和更新时间。 */
        else -> {
            // Reached for every scope outside 0 to 9. Here extra is the tag name, firstArg is the
            // update time and callback is the tag id, and the match is on id with no is_deleted
            // condition.
            val tagName = this.extra
            val updatedDate = this.firstArg
            val tagId = this.callback
            val statement = (connection as SQLiteConnection).prepare(
                "UPDATE tag SET name = ?, updated_date = ? WHERE id = ?"
            )
            try {
                statement.bindString(1, tagName)
                statement.bindLong(2, updatedDate)
                statement.bindLong(3, tagId)
                statement.step()
            } finally {
                // The statement is closed in finally, and Unit is returned only when stepping and
                // closing finish without an exception.
                statement.close()
            }
            Unit
        }
    }
}
