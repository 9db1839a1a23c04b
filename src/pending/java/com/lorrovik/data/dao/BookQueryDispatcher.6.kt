package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.model2.TextFields

/**
 * Wraps one query per index so a single function object can be run against a connection. invoke
 * picks the query from index, and index cannot change after construction.
 */
class BookQueryDispatcher(val index: Int) : (SQLiteConnection) -> Any? {

    /** 随机随笔笔记 ID 列表 */
    fun loadRandomIdeaNoteIds(connection: SQLiteConnection): List<Long> {
        // DISTINCT is needed because the join yields one row per category link. random()
        // reshuffles on every call, so two calls rarely return the same order.
        val sql = "SELECT DISTINCT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND note.`type`=1 ORDER by random()"
        val statement = connection.prepare(sql)
        try {
            val result = mutableListOf<Long>()
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** 随机笔记 ID 列表 */
    fun loadRandomImageNoteIds(connection: SQLiteConnection): List<Long> {
        // This SQL string is separate from the other random-id methods, so an edit here changes
        // only index 9.
        val sql = "SELECT DISTINCT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND note.`type`=1 ORDER by random()"
        val statement = connection.prepare(sql)
        try {
            val result = mutableListOf<Long>()
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** 随机笔记 ID 列表 */
    fun loadRandomUntaggedNoteIds(connection: SQLiteConnection): List<Long> {
        // This SQL string is separate from the other random-id methods, so an edit here changes
        // only index 12.
        val sql = "SELECT DISTINCT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND note.`type`=1 ORDER by random()"
        val statement = connection.prepare(sql)
        try {
            val result = mutableListOf<Long>()
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** 统计所有笔记idea */
    fun countIdeaNotes(connection: SQLiteConnection): Int {
        val sql = "SELECT COUNT(DISTINCT note.id) FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND note.`type`=1"
        val statement = connection.prepare(sql)
        try {
            // COUNT always returns exactly one row, so the 0 fallback covers only a failed step.
            // toInt() keeps the low 32 bits, so counts above Int.MAX_VALUE would wrap.
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /** 按条件统计所有笔记 */
    fun countImageNotes(connection: SQLiteConnection): Int {
        // EXISTS only tests for at least one live note_pic row, so a note with five pictures still
        // counts once. COUNT(DISTINCT) also removes the extra rows the category_content join
        // produces per link.
        val sql =
            "SELECT COUNT(DISTINCT note.id) FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND EXISTS (SELECT 1 FROM note_pic np WHERE np.note_id=note.id AND np.is_deleted=0)"
        val statement = connection.prepare(sql)
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /** 随机获取一条带图笔记 ID */
    fun findRandomNoteId(connection: SQLiteConnection): Long? {
        // There is no DISTINCT before LIMIT 1, so the join yields one row per category link. A
        // note linked to three categories has three rows and is three times as likely to be picked
        // as a note with one link.
        val sql =
            "SELECT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 AND EXISTS (SELECT 1 FROM note_pic np WHERE np.note_id=note.id AND np.is_deleted=0) ORDER BY RANDOM() LIMIT 1"
        val statement = connection.prepare(sql)
        try {
            // Returns null when no note qualifies, as well as when the id column is NULL.
            return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
        } finally {
            statement.close()
        }
    }

    /** 查询笔记 ID 列表 */
    fun loadNoteIdsByBook(connection: SQLiteConnection): List<Long> {
        val sql = "SELECT DISTINCT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.id=0 AND note.is_deleted=0 ORDER BY"
        val statement = connection.prepare(sql)
        try {
            val result = mutableListOf<Long>()
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** 查询所有笔记的 ID 列表 */
    fun loadAllNotes(connection: SQLiteConnection): List<Long> {
        val sql = "SELECT DISTINCT note.id FROM note JOIN category_content cc ON note.id=cc.note_id WHERE note.is_deleted=0 ORDER BY"
        val statement = connection.prepare(sql)
        try {
            val result = mutableListOf<Long>()
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** 查询所有书籍分组 */
    fun queryGroups(connection: SQLiteConnection): List<Group> {
        // `order` IS NULL evaluates to 0 or 1, so groups with no order sort after all ordered
        // groups. SQLite would otherwise put NULLs first in ascending order.
        val sql = "SELECT `group`.id, `group`.userId, `group`.coverType, `group`.`name` FROM `group` WHERE `group`.is_deleted = 0 ORDER BY `order` IS NULL, `order` ASC"
        val statement = connection.prepare(sql)
        try {
            // Fixed positions must match the SELECT column list. Reordering or inserting a column
            // there means updating these four indexes.
            val _columnIndexOfId = 0
            val _columnIndexOfUserId = 1
            val _columnIndexOfCoverType = 2
            val _columnIndexOfName = 3
            val _result = mutableListOf<Group>()
            while (statement.step()) {
                val _item: Group
                _item = Group()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.coverType = statement.getLong(_columnIndexOfCoverType).toInt()
                // name is the only nullable field in Group that is read here. The other columns
                // are read without a null check.
                _item.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 获取分组的最大序号值 */
    fun queryMaxGroupOrder(connection: SQLiteConnection): Int? {
        val sql = "SELECT max(`order`) FROM `group` WHERE is_deleted = 0"
        val statement = connection.prepare(sql)
        try {
            val _result: Int?
            if (statement.step()) {
                if (statement.isNull(0)) {
                    _result = null
                } else {
                    _result = statement.getLong(0).toInt()
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 获取书籍分组关联的最大 pin 序号值 */
    fun queryMaxPinOrder(connection: SQLiteConnection): Int? {
        val sql = "SELECT max(pin_order) FROM group_book WHERE is_deleted = 0"
        val statement = connection.prepare(sql)
        try {
            val _result: Int?
            if (statement.step()) {
                if (statement.isNull(0)) {
                    _result = null
                } else {
                    _result = statement.getLong(0).toInt()
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 查询所有 COS 配置 */
    fun queryCosConfigs(connection: SQLiteConnection): List<CosConfig> {
        val sql = "SELECT * FROM cos_config WHERE is_deleted = 0 ORDER BY id ASC"
        val statement = connection.prepare(sql)
        try {
            // SELECT * is resolved by column name, so the table's physical column order does not
            // matter. This throws if a named column is absent from the result.
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfDomain = getColumnIndexOrThrow(statement, "domain")
            val _columnIndexOfBucket = getColumnIndexOrThrow(statement, "bucket")
            val _columnIndexOfAppId = getColumnIndexOrThrow(statement, "app_id")
            val _columnIndexOfRegion = getColumnIndexOrThrow(statement, "region")
            val _columnIndexOfAppSign = getColumnIndexOrThrow(statement, "app_sign")
            val _columnIndexOfAppSecret = getColumnIndexOrThrow(statement, "app_secret")
            val _columnIndexOfAccessKey = getColumnIndexOrThrow(statement, "access_key")
            val _columnIndexOfSecretKey = getColumnIndexOrThrow(statement, "secret_key")
            val _columnIndexOfEndpoint = getColumnIndexOrThrow(statement, "endpoint")
            val _columnIndexOfRemembered = getColumnIndexOrThrow(statement, "remembered")
            val _columnIndexOfUsing = getColumnIndexOrThrow(statement, "using")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDelete = getColumnIndexOrThrow(statement, "is_deleted")
            val _result = mutableListOf<CosConfig>()
            while (statement.step()) {
                val _item: CosConfig
                _item = CosConfig()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.name = statement.getText(_columnIndexOfName)
                _item.type = statement.getLong(_columnIndexOfType).toInt()
                _item.domain = statement.getText(_columnIndexOfDomain)
                _item.bucket = statement.getText(_columnIndexOfBucket)
                _item.appId = statement.getText(_columnIndexOfAppId)
                _item.region = statement.getText(_columnIndexOfRegion)
                _item.appSign = statement.getText(_columnIndexOfAppSign)
                _item.appSecret = statement.getText(_columnIndexOfAppSecret)
                _item.accessKey = statement.getText(_columnIndexOfAccessKey)
                _item.secretKey = statement.getText(_columnIndexOfSecretKey)
                _item.endpoint = statement.getText(_columnIndexOfEndpoint)
                // Any non-zero integer maps to true, so a stored 2 still reads as remembered.
                val _tmp: Int
                _tmp = statement.getLong(_columnIndexOfRemembered).toInt()
                _item.isRemembered = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = statement.getLong(_columnIndexOfUsing).toInt()
                _item.isUsing = _tmp_1 != 0
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                // is_deleted becomes a Boolean here, while the chapter, category and book mappings
                // keep it as an Int.
                val _tmp_2: Int
                _tmp_2 = statement.getLong(_columnIndexOfIsDelete).toInt()
                _item.isDeleted = _tmp_2 != 0
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 查询 type 为 3 的集合 */
    fun queryAnnualCollections(connection: SQLiteConnection): List<AnnualCollection> {
        val sql =
            "SELECT * FROM (\n" +
                "        SELECT candidate.* FROM (\n" +
                "            SELECT collection.*,\n" +
                "                   ROW_NUMBER() OVER (PARTITION BY collection.linked_object_id ORDER BY collection.id DESC) AS row_num\n" +
                "            FROM collection\n" +
                "            WHERE collection.type = 3\n" +
                "              AND is_deleted = 0\n" +
                "        ) AS candidate WHERE candidate.row_num = 1\n" +
                "        UNION\n" +
                "        SELECT * FROM collection\n" +
                "        WHERE collection.type = 3\n" +
                "          AND collection.is_deleted = 0\n" +
                "          AND collection.linked_object_id != 0\n" +
                "    ) AS collection ORDER BY `order` IS NULL, `order` ASC"
        val statement = connection.prepare(sql)
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfTitle = getColumnIndexOrThrow(statement, "title")
            val _columnIndexOfContent = getColumnIndexOrThrow(statement, "content")
            val _columnIndexOfOrder = getColumnIndexOrThrow(statement, "order")
            val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfCover = getColumnIndexOrThrow(statement, "cover")
            val _columnIndexOfLinkedObjectId = getColumnIndexOrThrow(statement, "linked_object_id")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfUpdateDate = getColumnIndexOrThrow(statement, "update_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDelete = getColumnIndexOrThrow(statement, "is_deleted")
            val _result = mutableListOf<AnnualCollection>()
            while (statement.step()) {
                val _item: AnnualCollection
                _item = AnnualCollection()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.title = statement.getText(_columnIndexOfTitle)
                // content, order and cover may be null. The other columns are read without a null
                // check.
                _item.content = if (statement.isNull(_columnIndexOfContent)) null else statement.getText(_columnIndexOfContent)
                _item.order = if (statement.isNull(_columnIndexOfOrder)) null else statement.getLong(_columnIndexOfOrder).toInt()
                _item.type = statement.getLong(_columnIndexOfType).toInt()
                _item.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                _item.linkedObjectId = statement.getLong(_columnIndexOfLinkedObjectId)
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.updateDate = statement.getLong(_columnIndexOfUpdateDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                val _tmp: Int
                _tmp = statement.getLong(_columnIndexOfIsDelete).toInt()
                _item.isDeleted = _tmp != 0
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 查询 type 为 0 的章节列表 */
    fun queryStarredChapters(connection: SQLiteConnection): List<TextFields> {
        // Excludes row id 0 and keeps only type 0 chapters, ordered by order_num.
        val sql = "SELECT *\n        FROM chapter\n        WHERE id != 0\n          AND is_deleted = 0\n          AND type = 0\n        ORDER BY order_num ASC"
        val statement = connection.prepare(sql)
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfSourceType = getColumnIndexOrThrow(statement, "source_type")
            val _columnIndexOfSourceUid = getColumnIndexOrThrow(statement, "source_uid")
            val _columnIndexOfBookId = getColumnIndexOrThrow(statement, "book_id")
            val _columnIndexOfTitle = getColumnIndexOrThrow(statement, "title")
            val _columnIndexOfLevel = getColumnIndexOrThrow(statement, "level")
            val _columnIndexOfOrderNum = getColumnIndexOrThrow(statement, "order_num")
            val _columnIndexOfParentId = getColumnIndexOrThrow(statement, "parent_id")
            val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
            val _result = mutableListOf<TextFields>()
            while (statement.step()) {
                val _item: TextFields
                _item = TextFields()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.sourceType = statement.getLong(_columnIndexOfSourceType).toInt()
                _item.sourceUid =
                    if (statement.isNull(_columnIndexOfSourceUid)) null else statement.getText(_columnIndexOfSourceUid)
                _item.bookId = statement.getLong(_columnIndexOfBookId)
                _item.title = statement.getText(_columnIndexOfTitle)
                _item.level = statement.getLong(_columnIndexOfLevel).toInt()
                _item.orderNum = statement.getLong(_columnIndexOfOrderNum).toInt()
                _item.parentId = statement.getLong(_columnIndexOfParentId)
                _item.type = statement.getLong(_columnIndexOfType).toInt()
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 根据分类 ID 查询所有子分类的 categoryContent（包括自身） */
    fun loadCategoryContents(connection: SQLiteConnection): List<CategoryContent> {
        // The recursive CTE starts at the category whose id equals the parameter, then repeatedly
        // adds live children through parent_id. A deleted category stops the walk, so none of its
        // descendants are reached even if they are live. UNION drops ids already found, so a
        // parent_id loop ends instead of repeating.
        val sql = "\n        WITH RECURSIVE child_categories AS (\n            SELECT id\n            FROM category\n            WHERE id = ?\n              AND is_deleted = 0\n\n            UNION\n\n            SELECT c.id\n            FROM category c\n            INNER JOIN child_categories cc ON c.parent_id = cc.id\n            WHERE c.is_deleted = 0\n        )\n        SELECT cc.*\n        FROM category_content cc\n        INNER JOIN child_categories child ON cc.category_id = child.id\n        WHERE cc.is_deleted = 0\n    "
        val statement = connection.prepare(sql)
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfNoteId = getColumnIndexOrThrow(statement, "note_id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(statement, "book_id")
            val _columnIndexOfCategoryId = getColumnIndexOrThrow(statement, "category_id")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
            val _result = mutableListOf<CategoryContent>()
            while (statement.step()) {
                val _item: CategoryContent
                _item = CategoryContent()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.noteId = statement.getLong(_columnIndexOfNoteId)
                _item.bookId = statement.getLong(_columnIndexOfBookId)
                _item.categoryId = statement.getLong(_columnIndexOfCategoryId)
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 按笔记更新时间查询最近有笔记的书籍 */
    fun queryLatestNoteBooks(connection: SQLiteConnection): List<TextFields> {
        val sql =
            "\n        SELECT DISTINCT book.id, book.user_id, book.douban_id, book.name, book.cover, book.type, book.read_status_id\n        FROM book\n        INNER JOIN note ON note.book_id = book.id\n        WHERE book.is_deleted = 0\n          AND book.id != 0\n          AND note.is_deleted = 0\n        ORDER BY note.updated_date DESC\n        LIMIT ?\n    "
        val statement = connection.prepare(sql)
        try {
            // Fixed positions must match the SELECT column list, id through read_status_id.
            // Reordering the SELECT breaks every read below.
            val _columnIndexOfId = 0
            val _columnIndexOfUserId = 1
            val _columnIndexOfDoubanId = 2
            val _columnIndexOfName = 3
            val _columnIndexOfCover = 4
            val _columnIndexOfType = 5
            val _columnIndexOfReadStatusId = 6
            val _result = mutableListOf<TextFields>()
            while (statement.step()) {
                val _item: TextFields
                _item = TextFields()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                _item.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                _item.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                _item.type = statement.getLong(_columnIndexOfType).toInt()
                _item.readStatusId = statement.getLong(_columnIndexOfReadStatusId).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 按购买日期倒序查询所有书籍 */
    fun queryStarredBooks(connection: SQLiteConnection): List<TextFields> {
        // Sorted newest purchase first. Rows with purchase_date 0 sort last.
        val sql = "SELECT *\n        FROM book\n        WHERE book.id != 0\n          AND book.is_deleted = 0\n        ORDER BY purchase_date DESC\n    "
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
            val _result = mutableListOf<TextFields>()
            while (statement.step()) {
                val _item: TextFields
                _item = TextFields()
                _item.id = statement.getLong(_columnIndexOfId)
                _item.userId = statement.getLong(_columnIndexOfUserId)
                // douban_id is narrowed to Int, so values above Int.MAX_VALUE would wrap.
                _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                _item.weReadBookId = statement.getText(_columnIndexOfWeReadBookId)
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
                // price is read as a Double and narrowed to Float. For example, 19.99 becomes the
                // nearest Float, 19.9899998.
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
                // word_count is the only nullable numeric column. NULL stays null instead of
                // becoming 0.
                _item.wordCount =
                    if (statement.isNull(_columnIndexOfWordCount)) null else statement.getLong(_columnIndexOfWordCount)
                _item.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

    /** 按 index 分派到对应的查询 */
    override fun invoke(connection: SQLiteConnection): Any? {
        // The result type depends on index, so callers must cast to match. 0 and 2 give List<Long>
        // of book ids. 1, 3, 25, 27 and 28 give List<TextFields>. 4 gives Long?. 5, 7, 14, 21 and
        // 22 give Int?. 10, 13 and 15 give Int. 16 gives List<GroupBookCount>. 20 gives
        // List<Group>, 23 List<CosConfig>, 24 List<AnnualCollection> and 26 List<CategoryContent>.
        // Any other value, negative ones included, falls to the else branch.
        return when (index) {
            0 -> {
                // Row id 0 is excluded here, as in every book query in this class.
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
            1 -> {
                // Only books with both a positive price and a non-zero purchase_date qualify.
                // Books with a price of 0 or no purchase date are left out.
                val statement = connection.prepare("select * from book where is_deleted=0 and id!=0 and price >0 and purchase_date!=0")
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
                    val _result = mutableListOf<TextFields>()
                    while (statement.step()) {
                        val _item = TextFields()
                        _item.id = statement.getLong(_columnIndexOfId)
                        _item.userId = statement.getLong(_columnIndexOfUserId)
                        _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                        _item.weReadBookId = statement.getText(_columnIndexOfWeReadBookId)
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
                    _result
                } finally {
                    statement.close()
                }
            }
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
            3 -> {
                // Four positional parameters, bound below in order: source_id, the chapter
                // source_type for blank-weread_book_id books, then the pair of chapter source
                // types for the note check. A book matches one of two ways. If weread_book_id is
                // null or only whitespace (trim(coalesce(...)) = ''), the book matches when its
                // source_id equals the first parameter or it has a live chapter of the second
                // parameter's source type. If weread_book_id has text, it needs a live note in a
                // live chapter whose source_type is one of the last two parameters, whose
                // source_uid is blank, and whose weread_range contains a '-'. Newest ids come
                // first.
                val statement = connection.prepare(
                    "\n            select * from book\n            where id != 0\n              and is_deleted = 0\n              and (\n                  (\n                      trim(coalesce(weread_book_id, '')) = ''\n                      and (\n                          source_id = ?\n                          or id in (\n                              select distinct book_id from chapter\n                              where id != 0\n                                and is_deleted = 0\n                                and source_type = ?\n                          )\n                      )\n                  )\n                  or (\n                      trim(coalesce(weread_book_id, '')) != ''\n                      and exists (\n                          select 1\n                          from note\n                          inner join chapter on note.chapter_id = chapter.id\n                          where note.book_id = book.id\n                            and note.is_deleted = 0\n                            and chapter.id != 0\n                            and chapter.is_deleted = 0\n                            and chapter.source_type in (?, ?)\n                            and trim(coalesce(chapter.source_uid, '')) = ''\n                            and instr(trim(coalesce(note.weread_range, '')), '-') > 0\n                      )\n                  )\n              )\n            order by id desc\n        "
                )
                try {
                    // Binding indexes are 1-based and follow the order the ? marks appear in the
                    // SQL. Adding or moving a placeholder shifts every later index.
                    statement.bindLong(1, 4L)
                    val sourceType = 1L
                    // The same sourceType value feeds parameters 2 and 4, so changing it changes
                    // both the chapter filter and the second note-check type together.
                    statement.bindLong(2, sourceType)
                    statement.bindLong(3, 0L)
                    statement.bindLong(4, sourceType)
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
                    val _result = mutableListOf<TextFields>()
                    while (statement.step()) {
                        val _item = TextFields()
                        _item.id = statement.getLong(_columnIndexOfId)
                        _item.userId = statement.getLong(_columnIndexOfUserId)
                        _item.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                        _item.weReadBookId = statement.getText(_columnIndexOfWeReadBookId)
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
                    _result
                } finally {
                    statement.close()
                }
            }
            4 -> {
                // LIMIT 0,1 means offset 0 and count 1. Zero dates are filtered out first, so the
                // earliest real change date wins rather than 0. The result is null when no book
                // has one.
                val statement = connection.prepare("select read_status_changed_date from book where is_deleted=0 and id!=0 and read_status_changed_date!=0 order by read_status_changed_date asc limit 0,1")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Only books with no live group_book link are considered. min/max over no rows
                // gives NULL, which is returned as null, not 0.
                val statement = connection.prepare("select max(book_order) from book where is_deleted=0 and id!=0 and id not in (select book_id  from group_book where is_deleted=0)")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            6 -> loadRandomIdeaNoteIds(connection)
            7 -> {
                // The same ungrouped-book filter as index 5, returning the lowest book_order
                // instead of the highest.
                val statement = connection.prepare("select min(book_order) from book where is_deleted=0 and id!=0 and id not in (select book_id  from group_book where is_deleted=0)")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            8 -> {
                // Returns category_content row ids, not note ids, in a fresh random order on each
                // call.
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
            9 -> loadRandomImageNoteIds(connection)
            10 -> {
                val statement = connection.prepare("select count(*) from category_content where is_deleted=0")
                try {
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val statement = connection.prepare("select book_id from category_content group by book_id having is_deleted=0")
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
            12 -> loadRandomUntaggedNoteIds(connection)
            13 -> countIdeaNotes(connection)
            14 -> {
                // Covers live collections of every type, not only type 3. A table where every
                // order is NULL also returns null.
                val statement = connection.prepare("select min(`order`) from collection where is_deleted=0")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            15 -> countImageNotes(connection)
            16 -> {
                // Each book is counted under one group only: its earliest live group_book link, by
                // created_date and then by id when dates tie. A book in three groups adds 1 to the
                // oldest group and nothing to the other two. A group whose books were all linked
                // to another group first has no row at all, so callers must treat a missing
                // groupId as 0.
                val statement = connection.prepare(
                    "\n        SELECT group_book.group_id AS groupId, COUNT(DISTINCT group_book.book_id) AS bookCount\n        FROM group_book\n        INNER JOIN book ON group_book.book_id = book.id\n        WHERE group_book.is_deleted = 0\n          AND book.is_deleted = 0\n          AND book.id != 0\n          AND group_book.id = (\n              SELECT gb2.id\n              FROM group_book gb2\n              WHERE gb2.book_id = book.id AND gb2.is_deleted = 0\n              ORDER BY gb2.created_date ASC, gb2.id ASC\n              LIMIT 1\n          )\n        GROUP BY group_book.group_id\n        "
                )
                try {
                    val result = mutableListOf<GroupBookCount>()
                    while (statement.step()) {
                        // Column 0 is groupId and column 1 is bookCount, in SELECT order.
                        // bookCount is narrowed to Int.
                        val groupId = statement.getLong(0)
                        val bookCount = statement.getLong(1).toInt()
                        result.add(GroupBookCount(groupId, bookCount))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            17 -> findRandomNoteId(connection)
            18 -> loadNoteIdsByBook(connection)
            19 -> loadAllNotes(connection)
            20 -> queryGroups(connection)
            21 -> queryMaxGroupOrder(connection)
            22 -> queryMaxPinOrder(connection)
            23 -> queryCosConfigs(connection)
            24 -> queryAnnualCollections(connection)
            25 -> queryStarredChapters(connection)
            26 -> loadCategoryContents(connection)
            27 -> queryLatestNoteBooks(connection)
            28 -> queryStarredBooks(connection)
            else -> {
                // The fallback for every unlisted index. It shuffles note ids whose note and book
                // are both live. Unlike the category queries, it needs no category_content link,
                // and it has no DISTINCT because each note joins at most one book row.
                val statement = connection.prepare("SELECT note.id FROM note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0 order by random()")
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
        }
    }
}
