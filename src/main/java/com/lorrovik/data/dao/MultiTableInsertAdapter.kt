/*
 * Turns Room entity objects into rows for twenty-two different tables through one insert adapter
 * whose tableIndex picks both the SQL text and the binding routine. Room's EntityInsertAdapter
 * asks createQuery for the statement and then hands each entity to bind, so the two methods must
 * agree on the table for every index: indexes 0 to 20 each name one table, and any other value
 * falls through to widget_config in both. Each entity passed in must be an instance of the class
 * paired with that index, because bind casts it before binding any values. Nothing is shared
 * between instances apart from the index fixed at construction.
 */
package com.lorrovik.data.dao

import app.model2.AuthorEntity
import app.model2.BackupServerEntity
import app.model2.BookEntity
import app.model2.ReadStatusRecord as BookReadStatusRecordEntity
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CheckInRecordEntity
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import app.model2.CosConfigEntity
import app.model2.GroupBookEntity
import app.model2.GroupEntity2
import app.model2.NoteEntity
import app.model2.PressEntity
import app.model2.ReadTargetEntity
import app.model2.ReadTimeRecordEntity
import app.model2.ReviewEntity
import app.model2.SourceEntity
import app.model2.TagBookEntity
import app.model2.TagEntity
import app.model2.UserEntity
import app.model2.WidgetConfigEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// Insert adapter shared by all entity tables; tableIndex selects the table and its column binding.
class MultiTableInsertAdapter(val tableIndex: Int) : EntityInsertAdapter<Any>() {
    /**
     * Builds the INSERT text for the table chosen by tableIndex as one chain of if/else
     * expressions, checked from 0 upward. The final else has no test, so an index of 21, 100 or -1
     * yields the widget_config insert rather than an error. Every statement lists the columns
     * explicitly, and the number of ? placeholders equals the column count (13 for author, 36 for
     * book, 19 for widget_config), which is what lets bind address each value by position.
     */
    override fun createQuery(): String {
        // The first value of every statement goes through nullif(?, 0), so an id bound as 0
        // reaches SQLite as NULL and any other id is stored unchanged. collection_book, group_book
        // and tag_book use INSERT OR IGNORE, so a row that breaks a constraint there is skipped
        // without an error. Every other table uses INSERT OR ABORT, which fails that statement
        // instead. Names such as group, order and desc are SQL keywords and parse only because of
        // the backtick quoting.
        return if (tableIndex == 0) "INSERT OR ABORT INTO `author` (`id`,`douban_personage_id`,`photo_url`,`name`,`gender`,`birthdate`,`birthPlace`,`deathdate`,`bio`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 1) "INSERT OR ABORT INTO `backup_server` (`id`,`title`,`server_address`,`account`,`password`,`is_using`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)" else if (tableIndex == 2) "INSERT OR ABORT INTO `book` (`id`,`user_id`,`douban_id`,`weread_book_id`,`name`,`raw_name`,`cover`,`author`,`author_intro`,`translator`,`isbn`,`pub_date`,`press`,`summary`,`read_position`,`total_position`,`total_pagination`,`type`,`current_position_unit`,`position_unit`,`source_id`,`purchase_date`,`price`,`book_order`,`pinned`,`pin_order`,`read_status_id`,`read_status_changed_date`,`score`,`catalog`,`book_mark_modified_time`,`word_count`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 3) "INSERT OR ABORT INTO `book_read_status_record` (`id`,`book_id`,`read_status_id`,`changed_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)" else if (tableIndex == 4) "INSERT OR ABORT INTO `category_content` (`id`,`category_id`,`book_id`,`title`,`content`,`content_book_id`,`url`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 5) "INSERT OR ABORT INTO `category` (`id`,`book_id`,`title`,`order`,`is_hide`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" else if (tableIndex == 6) "INSERT OR ABORT INTO `check_in_record` (`id`,`book_id`,`amount`,`position`,`position_unit`,`remark`,`checkin_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 7) "INSERT OR IGNORE INTO `collection_book` (`id`,`collection_id`,`book_id`,`recommend`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" else if (tableIndex == 8) "INSERT OR ABORT INTO `collection` (`id`,`title`,`desc`,`order`,`is_annual`,`year`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)" else if (tableIndex == 9) "INSERT OR ABORT INTO `cos_config` (`id`,`secret_id`,`secret_key`,`region`,`bucket`,`is_using`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)" else if (tableIndex == 10) "INSERT OR IGNORE INTO `group_book` (`id`,`group_id`,`book_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)" else if (tableIndex == 11) "INSERT OR ABORT INTO `group` (`id`,`user_id`,`name`,`group_order`,`pinned`,`pin_order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)" else if (tableIndex == 12) "INSERT OR ABORT INTO `note` (`id`,`book_id`,`chapter_id`,`content`,`idea`,`position`,`position_unit`,`weread_range`,`include_time`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 13) "INSERT OR ABORT INTO `press` (`id`,`logo_url`,`name`,`introduction`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)" else if (tableIndex == 14) "INSERT OR ABORT INTO `read_target` (`id`,`time`,`target`,`type`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)" else if (tableIndex == 15) "INSERT OR ABORT INTO `read_time_record` (`id`,`book_id`,`start_time`,`end_time`,`interrupt_time`,`elapsed_seconds`,`countdown_seconds`,`paused_duration_millis`,`paused`,`position`,`recorded_position_unit`,`status`,`fuzzy_read_date`,`weread_read_date`,`insight`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" else if (tableIndex == 16) "INSERT OR ABORT INTO `review` (`id`,`book_id`,`title`,`content`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)" else if (tableIndex == 17) "INSERT OR ABORT INTO `source` (`id`,`name`,`source_order`,`bookshelf_order`,`is_hide`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" else if (tableIndex == 18) "INSERT OR IGNORE INTO `tag_book` (`id`,`book_id`,`tag_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)" else if (tableIndex == 19) "INSERT OR ABORT INTO `tag` (`id`,`user_id`,`name`,`color`,`tag_order`,`type`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)" else if (tableIndex == 20) "INSERT OR ABORT INTO `user` (`id`,`user_id`,`nickName`,`gender`,`phone`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" else "INSERT OR ABORT INTO `widget_config` (`id`,`widget_id`,`type`,`theme_id`,`pattern_id`,`book_ids`,`tag_ids`,`refresh_interval`,`font_size`,`sort_type`,`is_protected`,`statistics_data_type`,`display_elements`,`transparent`,`filter_rule_is_or`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Binds one entity's fields to the statement built by createQuery, using 1-based placeholder
     * indexes in exactly the column order of that query. The index tests run in ascending order.
     * Each branch ends with return, so at most one branch binds values.
     */
    override fun bind(stmt: SQLiteStatement, entity: Any) {
        // author: 13 values. The position of each bind must match the column list in createQuery,
        // so adding or reordering a column means changing both places in step.
        if (tableIndex == 0) {
            // The cast is checked at run time. An entity of another class throws
            // ClassCastException here, before any value is bound.
            entity as AuthorEntity
            // Example: an author with id 0 binds 0 here, nullif turns it into NULL, and the insert
            // leaves id to SQLite. An author with id 42 is written with id 42 and aborts if that
            // key already exists.
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.doubanPersonageId)
            stmt.bindString(3, entity.photoUrl)
            stmt.bindString(4, entity.name)
            stmt.bindLong(5, entity.gender.toLong())
            stmt.bindString(6, entity.birthdate)
            stmt.bindString(7, entity.birthPlace)
            stmt.bindString(8, entity.deathdate)
            stmt.bindString(9, entity.bio)
            stmt.bindLong(10, entity.createdDate)
            stmt.bindLong(11, entity.updatedDate)
            stmt.bindLong(12, entity.lastSyncDate)
            // Flag-like fields such as isDeleted are stored as integers through toLong(), so
            // SQLite sees plain numbers in these columns.
            stmt.bindLong(13, entity.isDeleted.toLong())
            // Without this return, control would carry on through the later checks and reach the
            // unconditional WidgetConfigEntity cast at the end, which would throw for an author.
            return
        }
        // backup_server: 10 values. Every text field here is bound with bindString and no null
        // branch, unlike the nullable book columns.
        if (tableIndex == 1) {
            entity as BackupServerEntity
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.title)
            stmt.bindString(3, entity.serverAddress)
            stmt.bindString(4, entity.account)
            stmt.bindString(5, entity.password)
            stmt.bindLong(6, entity.isUsing.toLong())
            stmt.bindLong(7, entity.createdDate)
            stmt.bindLong(8, entity.updatedDate)
            stmt.bindLong(9, entity.lastSyncDate)
            stmt.bindLong(10, entity.isDeleted.toLong())
            return
        }
        // book: 36 values, the widest statement. Placeholders 15 to 29 and 31 to 36 carry numeric
        // fields, and the text columns between them are mostly nullable.
        if (tableIndex == 2) {
            entity as BookEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.userId)
            stmt.bindLong(3, entity.doubanId.toLong())
            stmt.bindString(4, entity.wereadBookId)
            // Nullable columns follow one pattern. A null value binds SQL NULL explicitly, and a
            // non-null value is read again with !!, which cannot throw here because of the check
            // just before it. A book with no name therefore stores NULL in name, not an empty
            // string.
            if (entity.name == null) {
                stmt.bindNull(5)
            } else {
                stmt.bindString(5, entity.name!!)
            }
            if (entity.rawName == null) {
                stmt.bindNull(6)
            } else {
                stmt.bindString(6, entity.rawName!!)
            }
            if (entity.cover == null) {
                stmt.bindNull(7)
            } else {
                stmt.bindString(7, entity.cover!!)
            }
            if (entity.author == null) {
                stmt.bindNull(8)
            } else {
                stmt.bindString(8, entity.author!!)
            }
            if (entity.authorIntro == null) {
                stmt.bindNull(9)
            } else {
                stmt.bindString(9, entity.authorIntro!!)
            }
            if (entity.translator == null) {
                stmt.bindNull(10)
            } else {
                stmt.bindString(10, entity.translator!!)
            }
            if (entity.isbn == null) {
                stmt.bindNull(11)
            } else {
                stmt.bindString(11, entity.isbn!!)
            }
            if (entity.pubDate == null) {
                stmt.bindNull(12)
            } else {
                stmt.bindString(12, entity.pubDate!!)
            }
            if (entity.press == null) {
                stmt.bindNull(13)
            } else {
                stmt.bindString(13, entity.press!!)
            }
            if (entity.summary == null) {
                stmt.bindNull(14)
            } else {
                stmt.bindString(14, entity.summary!!)
            }
            // readPosition is bound as a double, so a fractional position such as 12.5 keeps its
            // fraction. The neighbouring position fields go through toLong() and hold whole
            // numbers.
            stmt.bindDouble(15, entity.readPosition)
            stmt.bindLong(16, entity.totalPosition.toLong())
            stmt.bindLong(17, entity.totalPagination.toLong())
            stmt.bindLong(18, entity.type.toLong())
            stmt.bindLong(19, entity.currentPositionUnit.toLong())
            stmt.bindLong(20, entity.positionUnit.toLong())
            stmt.bindLong(21, entity.sourceId)
            stmt.bindLong(22, entity.purchaseDate)
            stmt.bindDouble(23, entity.price.toDouble())
            stmt.bindLong(24, entity.bookOrder.toLong())
            stmt.bindLong(25, entity.pinned.toLong())
            stmt.bindLong(26, entity.pinOrder.toLong())
            stmt.bindLong(27, entity.readStatusId.toLong())
            stmt.bindLong(28, entity.readStatusChangedDate)
            stmt.bindLong(29, entity.score.toLong())
            if (entity.catalog == null) {
                stmt.bindNull(30)
            } else {
                stmt.bindString(30, entity.catalog!!)
            }
            stmt.bindLong(31, entity.bookMarkModifiedTime)
            // wordCount keeps NULL and 0 distinct: a missing count is stored as NULL, while a
            // count of 0 is stored as 0.
            if (entity.wordCount == null) {
                stmt.bindNull(32)
            } else {
                stmt.bindLong(32, entity.wordCount!!)
            }
            // These four trailing values (created_date, updated_date, last_sync_date, is_deleted)
            // close every branch in the same order, always as the last four placeholders.
            stmt.bindLong(33, entity.createdDate)
            stmt.bindLong(34, entity.updatedDate)
            stmt.bindLong(35, entity.lastSyncDate)
            stmt.bindLong(36, entity.isDeleted.toLong())
            return
        }
        // book_read_status_record: 8 values. The entity class is imported under an alias, so the
        // name in this cast is that alias.
        if (tableIndex == 3) {
            entity as BookReadStatusRecordEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            stmt.bindLong(3, entity.readStatusId.toLong())
            stmt.bindLong(4, entity.changedDate)
            stmt.bindLong(5, entity.createdDate)
            stmt.bindLong(6, entity.updatedDate)
            stmt.bindLong(7, entity.lastSyncDate)
            stmt.bindLong(8, entity.isDeleted.toLong())
            return
        }
        // category_content: 11 values. title, content and url may be NULL, while the three id
        // columns are always bound as longs.
        if (tableIndex == 4) {
            entity as CategoryContentEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.categoryId)
            stmt.bindLong(3, entity.bookId)
            if (entity.title == null) {
                stmt.bindNull(4)
            } else {
                stmt.bindString(4, entity.title!!)
            }
            if (entity.content == null) {
                stmt.bindNull(5)
            } else {
                stmt.bindString(5, entity.content!!)
            }
            stmt.bindLong(6, entity.contentBookId)
            if (entity.url == null) {
                stmt.bindNull(7)
            } else {
                stmt.bindString(7, entity.url!!)
            }
            stmt.bindLong(8, entity.createdDate)
            stmt.bindLong(9, entity.updatedDate)
            stmt.bindLong(10, entity.lastSyncDate)
            stmt.bindLong(11, entity.isDeleted.toLong())
            return
        }
        // category: 9 values. Its order column is bound as a long at placeholder 4 and is one of
        // the quoted keyword columns.
        if (tableIndex == 5) {
            entity as CategoryEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            if (entity.title == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.title!!)
            }
            stmt.bindLong(4, entity.order.toLong())
            stmt.bindLong(5, entity.isHide.toLong())
            stmt.bindLong(6, entity.createdDate)
            stmt.bindLong(7, entity.updatedDate)
            stmt.bindLong(8, entity.lastSyncDate)
            stmt.bindLong(9, entity.isDeleted.toLong())
            return
        }
        // check_in_record: 11 values. position is bound as text while position_unit and amount are
        // bound as integers.
        if (tableIndex == 6) {
            entity as CheckInRecordEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            stmt.bindLong(3, entity.amount.toLong())
            stmt.bindString(4, entity.position)
            stmt.bindLong(5, entity.positionUnit.toLong())
            stmt.bindString(6, entity.remark)
            stmt.bindLong(7, entity.checkinDate)
            stmt.bindLong(8, entity.createdDate)
            stmt.bindLong(9, entity.updatedDate)
            stmt.bindLong(10, entity.lastSyncDate)
            stmt.bindLong(11, entity.isDeleted.toLong())
            return
        }
        // collection_book: 9 values. Its statement uses OR IGNORE, so inserting a pairing that
        // violates a constraint, for example a duplicated key, leaves the existing row in place
        // and raises nothing.
        if (tableIndex == 7) {
            entity as CollectionBookEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.collectionId)
            stmt.bindLong(3, entity.bookId)
            stmt.bindString(4, entity.recommend)
            stmt.bindLong(5, entity.order.toLong())
            stmt.bindLong(6, entity.createdDate)
            stmt.bindLong(7, entity.updatedDate)
            stmt.bindLong(8, entity.lastSyncDate)
            stmt.bindLong(9, entity.isDeleted.toLong())
            return
        }
        // collection: 10 values. title and desc are bound as text with no null branch, and year as
        // an integer.
        if (tableIndex == 8) {
            entity as CollectionEntity
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.title)
            stmt.bindString(3, entity.desc)
            stmt.bindLong(4, entity.order.toLong())
            stmt.bindLong(5, entity.isAnnual.toLong())
            stmt.bindLong(6, entity.year.toLong())
            stmt.bindLong(7, entity.createdDate)
            stmt.bindLong(8, entity.updatedDate)
            stmt.bindLong(9, entity.lastSyncDate)
            stmt.bindLong(10, entity.isDeleted.toLong())
            return
        }
        // cos_config: 10 values, bound in the same shape as backup_server, with four text fields
        // followed by is_using and the common trailing columns.
        if (tableIndex == 9) {
            entity as CosConfigEntity
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.secretId)
            stmt.bindString(3, entity.secretKey)
            stmt.bindString(4, entity.region)
            stmt.bindString(5, entity.bucket)
            stmt.bindLong(6, entity.isUsing.toLong())
            stmt.bindLong(7, entity.createdDate)
            stmt.bindLong(8, entity.updatedDate)
            stmt.bindLong(9, entity.lastSyncDate)
            stmt.bindLong(10, entity.isDeleted.toLong())
            return
        }
        // group_book: 7 values, the narrowest statement alongside tag_book. Like collection_book,
        // it inserts with OR IGNORE, so conflicting rows are skipped instead of aborting.
        if (tableIndex == 10) {
            entity as GroupBookEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.groupId)
            stmt.bindLong(3, entity.bookId)
            stmt.bindLong(4, entity.createdDate)
            stmt.bindLong(5, entity.updatedDate)
            stmt.bindLong(6, entity.lastSyncDate)
            stmt.bindLong(7, entity.isDeleted.toLong())
            return
        }
        // GroupEntity2 rows go to the group table, whose name is a SQL keyword and is quoted in
        // the query. name is the only nullable column here.
        if (tableIndex == 11) {
            entity as GroupEntity2
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.userId)
            if (entity.name == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.name!!)
            }
            stmt.bindLong(4, entity.groupOrder.toLong())
            stmt.bindLong(5, entity.pinned.toLong())
            stmt.bindLong(6, entity.pinOrder.toLong())
            stmt.bindLong(7, entity.createdDate)
            stmt.bindLong(8, entity.updatedDate)
            stmt.bindLong(9, entity.lastSyncDate)
            stmt.bindLong(10, entity.isDeleted.toLong())
            return
        }
        // note: 13 values. content, idea, position and weread_range can each be NULL
        // independently, while position_unit and include_time are always bound as integers.
        if (tableIndex == 12) {
            entity as NoteEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            stmt.bindLong(3, entity.chapterId)
            if (entity.content == null) {
                stmt.bindNull(4)
            } else {
                stmt.bindString(4, entity.content!!)
            }
            if (entity.idea == null) {
                stmt.bindNull(5)
            } else {
                stmt.bindString(5, entity.idea!!)
            }
            if (entity.position == null) {
                stmt.bindNull(6)
            } else {
                stmt.bindString(6, entity.position!!)
            }
            stmt.bindLong(7, entity.positionUnit.toLong())
            if (entity.wereadRange == null) {
                stmt.bindNull(8)
            } else {
                stmt.bindString(8, entity.wereadRange!!)
            }
            stmt.bindLong(9, entity.includeTime.toLong())
            stmt.bindLong(10, entity.createdDate)
            stmt.bindLong(11, entity.updatedDate)
            stmt.bindLong(12, entity.lastSyncDate)
            stmt.bindLong(13, entity.isDeleted.toLong())
            return
        }
        if (tableIndex == 13) {
            entity as PressEntity
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.logoUrl)
            stmt.bindString(3, entity.name)
            stmt.bindString(4, entity.introduction)
            stmt.bindLong(5, entity.createdDate)
            stmt.bindLong(6, entity.updatedDate)
            stmt.bindLong(7, entity.lastSyncDate)
            stmt.bindLong(8, entity.isDeleted.toLong())
            return
        }
        // read_target: 8 values. time is bound directly as a long, while target and type are
        // converted with toLong().
        if (tableIndex == 14) {
            entity as ReadTargetEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.time)
            stmt.bindLong(3, entity.target.toLong())
            stmt.bindLong(4, entity.type.toLong())
            stmt.bindLong(5, entity.createdDate)
            stmt.bindLong(6, entity.updatedDate)
            stmt.bindLong(7, entity.lastSyncDate)
            stmt.bindLong(8, entity.isDeleted.toLong())
            return
        }
        // read_time_record: 19 values, covering start, end and interrupt times, elapsed and
        // countdown seconds and paused milliseconds, each bound as a long.
        if (tableIndex == 15) {
            entity as ReadTimeRecordEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            stmt.bindLong(3, entity.startTime)
            stmt.bindLong(4, entity.endTime)
            stmt.bindLong(5, entity.interruptTime)
            stmt.bindLong(6, entity.elapsedSeconds)
            stmt.bindLong(7, entity.countdownSeconds)
            stmt.bindLong(8, entity.pausedDurationMillis)
            stmt.bindLong(9, entity.paused.toLong())
            // position here is bound as a double, as in book, so fractional positions survive.
            stmt.bindDouble(10, entity.position)
            // recordedPositionUnit is the only nullable integer in this branch. NULL means no unit
            // was recorded, and otherwise the value is widened with toLong().
            if (entity.recordedPositionUnit == null) {
                stmt.bindNull(11)
            } else {
                stmt.bindLong(11, entity.recordedPositionUnit!!.toLong())
            }
            stmt.bindLong(12, entity.status.toLong())
            stmt.bindLong(13, entity.fuzzyReadDate.toLong())
            stmt.bindLong(14, entity.wereadReadDate.toLong())
            stmt.bindString(15, entity.insight)
            stmt.bindLong(16, entity.createdDate)
            stmt.bindLong(17, entity.updatedDate)
            stmt.bindLong(18, entity.lastSyncDate)
            stmt.bindLong(19, entity.isDeleted.toLong())
            return
        }
        // review: 8 values, with nullable title and content.
        if (tableIndex == 16) {
            entity as ReviewEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            if (entity.title == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.title!!)
            }
            if (entity.content == null) {
                stmt.bindNull(4)
            } else {
                stmt.bindString(4, entity.content!!)
            }
            stmt.bindLong(5, entity.createdDate)
            stmt.bindLong(6, entity.updatedDate)
            stmt.bindLong(7, entity.lastSyncDate)
            stmt.bindLong(8, entity.isDeleted.toLong())
            return
        }
        // source: 9 values. The two ordering fields are stored as separate integer columns.
        if (tableIndex == 17) {
            entity as SourceEntity
            stmt.bindLong(1, entity.id)
            stmt.bindString(2, entity.name)
            stmt.bindLong(3, entity.sourceOrder.toLong())
            stmt.bindLong(4, entity.bookshelfOrder.toLong())
            stmt.bindLong(5, entity.isHide.toLong())
            stmt.bindLong(6, entity.createdDate)
            stmt.bindLong(7, entity.updatedDate)
            stmt.bindLong(8, entity.lastSyncDate)
            stmt.bindLong(9, entity.isDeleted.toLong())
            return
        }
        // tag_book: 7 values, inserted with OR IGNORE like the other two link tables.
        if (tableIndex == 18) {
            entity as TagBookEntity
            // The tag_book id goes into placeholder 1, which the query passes through nullif, so an
            // entity whose id is 0 gets a generated id and a non-zero id is written as given.
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.bookId)
            stmt.bindLong(3, entity.tagId)
            stmt.bindLong(4, entity.createdDate)
            stmt.bindLong(5, entity.updatedDate)
            stmt.bindLong(6, entity.lastSyncDate)
            stmt.bindLong(7, entity.isDeleted.toLong())
            return
        }
        // tag: 10 values. color, tag_order and type are stored as integers, and name may be NULL.
        if (tableIndex == 19) {
            entity as TagEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.userId)
            if (entity.name == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.name!!)
            }
            stmt.bindLong(4, entity.color.toLong())
            stmt.bindLong(5, entity.tagOrder.toLong())
            stmt.bindLong(6, entity.type.toLong())
            stmt.bindLong(7, entity.createdDate)
            stmt.bindLong(8, entity.updatedDate)
            stmt.bindLong(9, entity.lastSyncDate)
            stmt.bindLong(10, entity.isDeleted.toLong())
            return
        }
        // user: 9 values. nickName and phone may each be NULL, and gender is stored as an integer.
        if (tableIndex == 20) {
            entity as UserEntity
            stmt.bindLong(1, entity.id)
            stmt.bindLong(2, entity.userId)
            if (entity.nickName == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.nickName!!)
            }
            stmt.bindLong(4, entity.gender.toLong())
            if (entity.phone == null) {
                stmt.bindNull(5)
            } else {
                stmt.bindString(5, entity.phone!!)
            }
            stmt.bindLong(6, entity.createdDate)
            stmt.bindLong(7, entity.updatedDate)
            stmt.bindLong(8, entity.lastSyncDate)
            stmt.bindLong(9, entity.isDeleted.toLong())
            return
        }
        // Fallback for every index not matched above, whether 21, a larger number or a negative
        // one. It matches the final else in createQuery, so such an index must be given
        // WidgetConfigEntity objects or this cast throws.
        entity as WidgetConfigEntity
        stmt.bindLong(1, entity.id)
        stmt.bindLong(2, entity.widgetId.toLong())
        stmt.bindLong(3, entity.type.toLong())
        stmt.bindLong(4, entity.themeId.toLong())
        stmt.bindLong(5, entity.patternId.toLong())
        // bookIds and tagIds are single text values per row, each bound with bindString.
        stmt.bindString(6, entity.bookIds)
        stmt.bindString(7, entity.tagIds)
        stmt.bindLong(8, entity.refreshInterval.toLong())
        stmt.bindLong(9, entity.fontSize.toLong())
        stmt.bindLong(10, entity.sortType.toLong())
        stmt.bindLong(11, entity.isProtected.toLong())
        stmt.bindLong(12, entity.statisticsDataType.toLong())
        stmt.bindLong(13, entity.displayElements.toLong())
        stmt.bindLong(14, entity.transparent.toLong())
        stmt.bindLong(15, entity.filterRuleIsOr.toLong())
        stmt.bindLong(16, entity.createdDate)
        stmt.bindLong(17, entity.updatedDate)
        stmt.bindLong(18, entity.lastSyncDate)
        stmt.bindLong(19, entity.isDeleted.toLong())
        return
    }
}
