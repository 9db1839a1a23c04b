/*
 * Builds the SQL UPDATE that Room uses to write back a whole row of one of eighteen tables, and
 * binds that statement's parameters from an entity object. The integer passed at construction
 * picks the table. createQuery returns the statement text and bind fills its positional
 * parameters, and both switch on the same idx, so index N must name the same table and entity type
 * in each. Every statement sets all columns, id included, and then matches the row by id, so bind
 * writes the id first and again as the last parameter. Values 0 to 16 pick specific tables, and
 * any other value falls through to widget_config.
 */
package com.lorrovik.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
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
import app.model2.NoteEntity
import app.model2.PressEntity
import app.model2.ReadTargetEntity
import app.model2.ReadTimeRecordEntity
import app.model2.ReviewEntity
import app.model2.SourceEntity
import app.model2.TagEntity
import app.model2.WidgetConfigEntity
import androidx.sqlite.SQLiteStatement

/** Shared update adapter for all synced tables; [idx] selects the table and entity type. */
class EntityUpdateStatement(
    val idx: Int
) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * Each string has one ? per column in SET order plus a final ? for the WHERE id, and a
     * column's place in this list is the parameter index bind must use for it. With UPDATE OR
     * ABORT, a constraint failure makes SQLite abort this statement and undo its own changes,
     * while earlier statements in the enclosing transaction stay in place. An id that matches no
     * row changes nothing and raises no error.
     */
    override fun createQuery(): String {
        // The else branch means no idx fails here: an index outside 0 to 16, negative or large,
        // targets widget_config instead of throwing, and bind makes the same choice.
        return when (idx) {
            // author has 13 SET columns, so parameters 1 to 13 carry the columns and parameter 14
            // carries the WHERE id.
            0 -> "UPDATE OR ABORT `author` SET `id` = ?,`douban_personage_id` = ?,`photo_url` = ?,`name` = ?,`gender` = ?,`birthdate` = ?,`birthPlace` = ?,`deathdate` = ?,`bio` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"

            // backup_server has 10 SET columns with the WHERE id at parameter 11; account and
            // password are written like any other text column.
            1 -> "UPDATE OR ABORT `backup_server` SET `id` = ?,`title` = ?,`server_address` = ?,`account` = ?,`password` = ?,`is_using` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"

            // book is the widest statement, with 36 SET columns and the WHERE id at parameter 37,
            // so adding or moving a column here shifts every later index in bind's branch 2.
            2 -> "UPDATE OR ABORT `book` SET `id` = ?,`user_id` = ?,`douban_id` = ?,`weread_book_id` = ?,`name` = ?,`raw_name` = ?,`cover` = ?,`author` = ?,`author_intro` = ?,`translator` = ?,`isbn` = ?,`pub_date` = ?,`press` = ?,`summary` = ?,`read_position` = ?,`total_position` = ?,`total_pagination` = ?,`type` = ?,`current_position_unit` = ?,`position_unit` = ?,`source_id` = ?,`purchase_date` = ?,`price` = ?,`book_order` = ?,`pinned` = ?,`pin_order` = ?,`read_status_id` = ?,`read_status_changed_date` = ?,`score` = ?,`catalog` = ?,`book_mark_modified_time` = ?,`word_count` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // Index 3 writes rows of the type imported under the alias BookReadStatusRecordEntity:
            // 8 SET columns and the WHERE id at 9.
            3 -> "UPDATE OR ABORT `book_read_status_record` SET `id` = ?,`book_id` = ?,`read_status_id` = ?,`changed_date` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // category_content has 11 SET columns with the WHERE id at 12.
            4 -> "UPDATE OR ABORT `category_content` SET `id` = ?,`category_id` = ?,`book_id` = ?,`title` = ?,`content` = ?,`content_book_id` = ?,`url` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // `order` is an SQL keyword, so the backticks are required and must stay if the column
            // list is edited; there are 9 SET columns and the WHERE id is at 10.
            5 -> "UPDATE OR ABORT `category` SET `id` = ?,`book_id` = ?,`title` = ?,`order` = ?,`is_hide` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // check_in_record has 11 SET columns with the WHERE id at 12.
            6 -> "UPDATE OR ABORT `check_in_record` SET `id` = ?,`book_id` = ?,`amount` = ?,`position` = ?,`position_unit` = ?,`remark` = ?,`checkin_date` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // collection_book has 9 SET columns with the WHERE id at 10, and also quotes the
            // keyword `order`.
            7 -> "UPDATE OR ABORT `collection_book` SET `id` = ?,`collection_id` = ?,`book_id` = ?,`recommend` = ?,`order` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // `desc` is also an SQL keyword and is quoted for the same reason; there are 10 SET
            // columns and the WHERE id is at 11.
            8 -> "UPDATE OR ABORT `collection` SET `id` = ?,`title` = ?,`desc` = ?,`order` = ?,`is_annual` = ?,`year` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // cos_config has 10 SET columns with the WHERE id at 11.
            9 -> "UPDATE OR ABORT `cos_config` SET `id` = ?,`secret_id` = ?,`secret_key` = ?,`region` = ?,`bucket` = ?,`is_using` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // note has 13 SET columns with the WHERE id at 14.
            10 -> "UPDATE OR ABORT `note` SET `id` = ?,`book_id` = ?,`chapter_id` = ?,`content` = ?,`idea` = ?,`position` = ?,`position_unit` = ?,`weread_range` = ?,`include_time` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            11 -> "UPDATE OR ABORT `press` SET `id` = ?,`logo_url` = ?,`name` = ?,`introduction` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // read_target and press each have 8 SET columns with the WHERE id at 9.
            12 -> "UPDATE OR ABORT `read_target` SET `id` = ?,`time` = ?,`target` = ?,`type` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // read_time_record has 19 SET columns with the WHERE id at 20.
            13 -> "UPDATE OR ABORT `read_time_record` SET `id` = ?,`book_id` = ?,`start_time` = ?,`end_time` = ?,`interrupt_time` = ?,`elapsed_seconds` = ?,`countdown_seconds` = ?,`paused_duration_millis` = ?,`paused` = ?,`position` = ?,`recorded_position_unit` = ?,`status` = ?,`fuzzy_read_date` = ?,`weread_read_date` = ?,`insight` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // review has 8 SET columns with the WHERE id at 9.
            14 -> "UPDATE OR ABORT `review` SET `id` = ?,`book_id` = ?,`title` = ?,`content` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // source has 9 SET columns with the WHERE id at 10.
            15 -> "UPDATE OR ABORT `source` SET `id` = ?,`name` = ?,`source_order` = ?,`bookshelf_order` = ?,`is_hide` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            // tag has 10 SET columns with the WHERE id at 11.
            16 -> "UPDATE OR ABORT `tag` SET `id` = ?,`user_id` = ?,`name` = ?,`color` = ?,`tag_order` = ?,`type` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
            else -> "UPDATE OR ABORT `widget_config` SET `id` = ?,`widget_id` = ?,`type` = ?,`theme_id` = ?,`pattern_id` = ?,`book_ids` = ?,`tag_ids` = ?,`refresh_interval` = ?,`font_size` = ?,`sort_type` = ?,`is_protected` = ?,`statistics_data_type` = ?,`display_elements` = ?,`transparent` = ?,`filter_rule_is_or` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
        }
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Each branch ends by binding the id again at the WHERE parameter. Leaving that parameter
        // unbound makes SQLite treat it as NULL, and `id = NULL` is never true, so the update
        // would match no row.
        when (idx) {
            // Worked case: an author with id 7 has 7 bound at parameter 1 (SET id) and at
            // parameter 14 (WHERE id), so the row keeps its key while every other column is
            // overwritten.
            0 -> {
                // After this cast Kotlin smart-casts entity to AuthorEntity, so the rest of the
                // branch reads its fields without further casts.
                entity as AuthorEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.doubanPersonageId)
                statement.bindString(3, entity.photoUrl)
                statement.bindString(4, entity.name)
                statement.bindLong(5, entity.gender.toLong())
                statement.bindString(6, entity.birthdate)
                statement.bindString(7, entity.birthPlace)
                statement.bindString(8, entity.deathdate)
                statement.bindString(9, entity.bio)
                statement.bindLong(10, entity.createdDate)
                statement.bindLong(11, entity.updatedDate)
                statement.bindLong(12, entity.lastSyncDate.toLong())
                // Like every branch, the soft-delete and sync columns are written from the entity,
                // so whatever the object holds replaces the stored values.
                statement.bindLong(13, entity.isDeleted.toLong())
                statement.bindLong(14, entity.id)
            }

            1 -> {
                // Parameters 1 to 11 follow the backup_server column list exactly; the id appears
                // at 1 and 11.
                entity as BackupServerEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.serverAddress)
                statement.bindString(4, entity.account)
                statement.bindString(5, entity.password)
                statement.bindLong(6, entity.isUsing.toLong())
                statement.bindLong(7, entity.createdDate)
                statement.bindLong(8, entity.updatedDate)
                statement.bindLong(9, entity.lastSyncDate.toLong())
                statement.bindLong(10, entity.isDeleted.toLong())
                statement.bindLong(11, entity.id)
            }

            2 -> {
                // The book branch binds 37 parameters. Columns 5 to 14 and column 30 are nullable
                // text, and column 32 is a nullable number.
                entity as BookEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.userId)
                statement.bindLong(3, entity.doubanId.toLong())
                statement.bindString(4, entity.wereadBookId)
                // Copying the property into a local lets Kotlin smart-cast it to non-null for
                // bindString; a null value instead binds SQL NULL, so the column is cleared rather
                // than skipped.
                val name = entity.name
                if (name == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, name)
                }
                val rawName = entity.rawName
                if (rawName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, rawName)
                }
                val cover = entity.cover
                if (cover == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, cover)
                }
                val author = entity.author
                if (author == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, author)
                }
                val authorIntro = entity.authorIntro
                if (authorIntro == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, authorIntro)
                }
                val translator = entity.translator
                if (translator == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, translator)
                }
                val isbn = entity.isbn
                if (isbn == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, isbn)
                }
                val pubDate = entity.pubDate
                if (pubDate == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, pubDate)
                }
                val press = entity.press
                if (press == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, press)
                }
                val summary = entity.summary
                if (summary == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, summary)
                }
                // The read position is bound as a double, while total position and pagination, the
                // next two parameters, are bound as longs, so the two position columns store
                // different numeric kinds.
                statement.bindDouble(15, entity.readPosition.toDouble())
                statement.bindLong(16, entity.totalPosition.toLong())
                statement.bindLong(17, entity.totalPagination.toLong())
                statement.bindLong(18, entity.type.toLong())
                statement.bindLong(19, entity.currentPositionUnit.toLong())
                statement.bindLong(20, entity.positionUnit.toLong())
                statement.bindLong(21, entity.sourceId)
                statement.bindLong(22, entity.purchaseDate)
                // The price is bound as a double at parameter 23, between the purchase date and
                // the book order.
                statement.bindDouble(23, entity.price.toDouble())
                statement.bindLong(24, entity.bookOrder.toLong())
                statement.bindLong(25, entity.pinned.toLong())
                statement.bindLong(26, entity.pinOrder.toLong())
                statement.bindLong(27, entity.readStatusId.toLong())
                statement.bindLong(28, entity.readStatusChangedDate)
                statement.bindLong(29, entity.score.toLong())
                // The catalog text at 30 and the word count at 32 are the only nullable fields
                // after the summary; the word count takes bindLong only in its non-null branch.
                val catalog = entity.catalog
                if (catalog == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindString(30, catalog)
                }
                statement.bindLong(31, entity.bookMarkModifiedTime)
                val wordCount = entity.wordCount
                if (wordCount == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindLong(32, wordCount)
                }
                statement.bindLong(33, entity.createdDate)
                statement.bindLong(34, entity.updatedDate)
                statement.bindLong(35, entity.lastSyncDate.toLong())
                statement.bindLong(36, entity.isDeleted.toLong())
                // Parameter 37 repeats the id from parameter 1 for the WHERE clause.
                statement.bindLong(37, entity.id)
            }

            3 -> {
                // This index is the aliased read-status record type; book id and changed date are
                // bound directly as longs, and the status id is converted first.
                entity as BookReadStatusRecordEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                statement.bindLong(3, entity.readStatusId.toLong())
                statement.bindLong(4, entity.changedDate)
                statement.bindLong(5, entity.createdDate)
                statement.bindLong(6, entity.updatedDate)
                statement.bindLong(7, entity.lastSyncDate.toLong())
                statement.bindLong(8, entity.isDeleted.toLong())
                statement.bindLong(9, entity.id)
            }

            4 -> {
                // Parameters 2 and 3 are the category and book ids, bound without conversion.
                entity as CategoryContentEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.categoryId)
                statement.bindLong(3, entity.bookId)
                val title = entity.title
                if (title == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, title)
                }
                val content = entity.content
                if (content == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, content)
                }
                // contentBookId is bound directly, unlike the title, content and url around it,
                // which may be null and then become SQL NULL.
                statement.bindLong(6, entity.contentBookId)
                val url = entity.url
                if (url == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, url)
                }
                statement.bindLong(8, entity.createdDate)
                statement.bindLong(9, entity.updatedDate)
                statement.bindLong(10, entity.lastSyncDate.toLong())
                statement.bindLong(11, entity.isDeleted.toLong())
                statement.bindLong(12, entity.id)
            }

            5 -> {
                // Only the title at parameter 3 can be null here; order and isHide are converted
                // to long.
                entity as CategoryEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                val title = entity.title
                if (title == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, title)
                }
                statement.bindLong(4, entity.order.toLong())
                statement.bindLong(5, entity.isHide.toLong())
                statement.bindLong(6, entity.createdDate)
                statement.bindLong(7, entity.updatedDate)
                statement.bindLong(8, entity.lastSyncDate.toLong())
                statement.bindLong(9, entity.isDeleted.toLong())
                statement.bindLong(10, entity.id)
            }

            6 -> {
                // In this table the position is text at parameter 4, while note also stores text
                // and read_time_record stores a double, so these columns are not interchangeable.
                entity as CheckInRecordEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                statement.bindLong(3, entity.amount.toLong())
                statement.bindString(4, entity.position)
                statement.bindLong(5, entity.positionUnit.toLong())
                // The remark is bound with bindString without a null branch, as the code treats it
                // as non-null.
                statement.bindString(6, entity.remark)
                statement.bindLong(7, entity.checkinDate)
                statement.bindLong(8, entity.createdDate)
                statement.bindLong(9, entity.updatedDate)
                statement.bindLong(10, entity.lastSyncDate.toLong())
                statement.bindLong(11, entity.isDeleted.toLong())
                statement.bindLong(12, entity.id)
            }

            7 -> {
                // The recommend text at parameter 4 is bound directly; collection and book ids are
                // the two foreign-key-like longs at 2 and 3.
                entity as CollectionBookEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.collectionId)
                statement.bindLong(3, entity.bookId)
                statement.bindString(4, entity.recommend)
                statement.bindLong(5, entity.order.toLong())
                statement.bindLong(6, entity.createdDate)
                statement.bindLong(7, entity.updatedDate)
                statement.bindLong(8, entity.lastSyncDate.toLong())
                statement.bindLong(9, entity.isDeleted.toLong())
                statement.bindLong(10, entity.id)
            }

            8 -> {
                // title and desc are both bound without null checks; year is converted to long at
                // parameter 6.
                entity as CollectionEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.desc)
                statement.bindLong(4, entity.order.toLong())
                statement.bindLong(5, entity.isAnnual.toLong())
                statement.bindLong(6, entity.year.toLong())
                statement.bindLong(7, entity.createdDate)
                statement.bindLong(8, entity.updatedDate)
                statement.bindLong(9, entity.lastSyncDate.toLong())
                statement.bindLong(10, entity.isDeleted.toLong())
                statement.bindLong(11, entity.id)
            }

            9 -> {
                // The four text fields at 2 to 5 are bound directly with bindString, then the
                // in-use flag at 6.
                entity as CosConfigEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.secretId)
                statement.bindString(3, entity.secretKey)
                statement.bindString(4, entity.region)
                statement.bindString(5, entity.bucket)
                statement.bindLong(6, entity.isUsing.toLong())
                statement.bindLong(7, entity.createdDate)
                statement.bindLong(8, entity.updatedDate)
                statement.bindLong(9, entity.lastSyncDate.toLong())
                statement.bindLong(10, entity.isDeleted.toLong())
                statement.bindLong(11, entity.id)
            }

            10 -> {
                // The note branch has four nullable text fields, at 4, 5, 6 and 8; the position
                // unit at 7 and the include-time flag at 9 are always bound as longs.
                entity as NoteEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                statement.bindLong(3, entity.chapterId)
                val content = entity.content
                if (content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, content)
                }
                val idea = entity.idea
                if (idea == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, idea)
                }
                val position = entity.position
                if (position == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, position)
                }
                statement.bindLong(7, entity.positionUnit.toLong())
                // The range field at parameter 8 uses the same local-copy pattern so that a null
                // value writes SQL NULL.
                val wereadRange = entity.wereadRange
                if (wereadRange == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, wereadRange)
                }
                statement.bindLong(9, entity.includeTime.toLong())
                statement.bindLong(10, entity.createdDate)
                statement.bindLong(11, entity.updatedDate)
                statement.bindLong(12, entity.lastSyncDate.toLong())
                statement.bindLong(13, entity.isDeleted.toLong())
                // Parameter 14 is the WHERE id.
                statement.bindLong(14, entity.id)
            }

            11 -> {
                // All three text fields, at 2 to 4, are bound directly, giving 9 parameters with
                // the id at 1 and 9.
                entity as PressEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.logoUrl)
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.introduction)
                statement.bindLong(5, entity.createdDate)
                statement.bindLong(6, entity.updatedDate)
                statement.bindLong(7, entity.lastSyncDate.toLong())
                statement.bindLong(8, entity.isDeleted.toLong())
                statement.bindLong(9, entity.id)
            }

            12 -> {
                // time is bound as a long without conversion, while target and type are converted
                // at 3 and 4.
                entity as ReadTargetEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.time)
                statement.bindLong(3, entity.target.toLong())
                statement.bindLong(4, entity.type.toLong())
                statement.bindLong(5, entity.createdDate)
                statement.bindLong(6, entity.updatedDate)
                statement.bindLong(7, entity.lastSyncDate.toLong())
                statement.bindLong(8, entity.isDeleted.toLong())
                statement.bindLong(9, entity.id)
            }

            13 -> {
                // This branch has 20 parameters. Start, end and elapsed seconds and the paused
                // duration are bound directly as longs, and the other counters are converted.
                entity as ReadTimeRecordEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                statement.bindLong(3, entity.startTime)
                statement.bindLong(4, entity.endTime)
                statement.bindLong(5, entity.interruptTime.toLong())
                statement.bindLong(6, entity.elapsedSeconds)
                statement.bindLong(7, entity.countdownSeconds.toLong())
                statement.bindLong(8, entity.pausedDurationMillis)
                statement.bindLong(9, entity.paused.toLong())
                // The position is bound as a double here, unlike the text position used by
                // check-ins and notes.
                statement.bindDouble(10, entity.position.toDouble())
                // recordedPositionUnit is the only nullable field in this branch; when it is null,
                // parameter 11 becomes SQL NULL, and otherwise its value is bound as a long.
                if (entity.recordedPositionUnit == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, entity.recordedPositionUnit!!.toLong())
                }

                statement.bindLong(12, entity.status.toLong())
                statement.bindLong(13, entity.fuzzyReadDate.toLong())
                statement.bindLong(14, entity.wereadReadDate.toLong())
                // insight is bound as text without a null branch.
                statement.bindString(15, entity.insight)
                statement.bindLong(16, entity.createdDate)
                statement.bindLong(17, entity.updatedDate)
                statement.bindLong(18, entity.lastSyncDate.toLong())
                statement.bindLong(19, entity.isDeleted.toLong())
                // Parameter 20 repeats the id for the WHERE clause.
                statement.bindLong(20, entity.id)
            }

            14 -> {
                // title and content, at 3 and 4, may be null and then clear their columns.
                entity as ReviewEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.bookId)
                val title = entity.title
                if (title == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, title)
                }
                val content = entity.content
                if (content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, content)
                }
                statement.bindLong(5, entity.createdDate)
                statement.bindLong(6, entity.updatedDate)
                statement.bindLong(7, entity.lastSyncDate.toLong())
                statement.bindLong(8, entity.isDeleted.toLong())
                statement.bindLong(9, entity.id)
            }

            15 -> {
                // The two ordering values at 3 and 4 and the hide flag at 5 are converted to long.
                entity as SourceEntity
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindLong(3, entity.sourceOrder.toLong())
                statement.bindLong(4, entity.bookshelfOrder.toLong())
                statement.bindLong(5, entity.isHide.toLong())
                statement.bindLong(6, entity.createdDate)
                statement.bindLong(7, entity.updatedDate)
                statement.bindLong(8, entity.lastSyncDate.toLong())
                statement.bindLong(9, entity.isDeleted.toLong())
                statement.bindLong(10, entity.id)
            }

            16 -> {
                // userId is bound directly, and the nullable name at 3 writes SQL NULL when
                // absent.
                entity as TagEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.userId)
                val name = entity.name
                if (name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, name)
                }
                // color, tag order and type are converted to long at 4 to 6.
                statement.bindLong(4, entity.color.toLong())
                statement.bindLong(5, entity.tagOrder.toLong())
                statement.bindLong(6, entity.type.toLong())
                statement.bindLong(7, entity.createdDate)
                statement.bindLong(8, entity.updatedDate)
                statement.bindLong(9, entity.lastSyncDate.toLong())
                statement.bindLong(10, entity.isDeleted.toLong())
                statement.bindLong(11, entity.id)
            }

            else -> {
                // Any idx other than 0 to 16 reaches this branch and expects a WidgetConfigEntity,
                // so a wrong index with another entity type fails at this cast.
                entity as WidgetConfigEntity
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.widgetId.toLong())
                statement.bindLong(3, entity.type.toLong())
                statement.bindLong(4, entity.themeId.toLong())
                statement.bindLong(5, entity.patternId.toLong())
                // The book and tag id lists are bound as text at 6 and 7, each as a single string.
                statement.bindString(6, entity.bookIds)
                statement.bindString(7, entity.tagIds)
                statement.bindLong(8, entity.refreshInterval.toLong())
                statement.bindLong(9, entity.fontSize.toLong())
                statement.bindLong(10, entity.sortType.toLong())
                statement.bindLong(11, entity.isProtected.toLong())
                statement.bindLong(12, entity.statisticsDataType.toLong())
                statement.bindLong(13, entity.displayElements.toLong())
                statement.bindLong(14, entity.transparent.toLong())
                statement.bindLong(15, entity.filterRuleIsOr.toLong())
                statement.bindLong(16, entity.createdDate)
                statement.bindLong(17, entity.updatedDate)
                statement.bindLong(18, entity.lastSyncDate.toLong())
                statement.bindLong(19, entity.isDeleted.toLong())
                // Parameter 20 repeats the id for the WHERE clause, matching the 19 SET columns of
                // the widget_config statement.
                statement.bindLong(20, entity.id)
            }
        }
    }
}
