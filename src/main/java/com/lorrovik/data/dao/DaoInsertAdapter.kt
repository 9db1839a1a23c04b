/*
 * Builds the SQL text and binds column values for Room entity inserts, for one of twenty-nine
 * statement shapes picked by the integer tableId fixed at construction. Room takes the INSERT text
 * from createQuery, prepares it, and calls bind for each entity before running the statement, so
 * every placeholder in a query must match a bind index in the branch with the same tableId. Both
 * methods switch on the same tableId with the same numbering, and any value outside 0 to 28 falls
 * to the review table in both. Most statements wrap the id placeholder in nullif(?, 0) so that an
 * unsaved row with id 0 gets its key from SQLite. The conflict clause differs by table: ABORT for
 * most, REPLACE for some chapter and sync tables, and IGNORE for note_import_hash.
 */
package com.lorrovik.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.model2.AttachImageEntity
import app.model2.BookEntity
import app.model2.ReadStatusRecord as BookReadStatusRecordEntity
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CategoryImageEntity
import app.model2.ChapterEntity
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import app.model2.CoverMosaicEntity
import app.model2.GroupBookEntity
import app.model2.GroupEntity2
import app.model2.NoteEntity
import app.model2.NoteImportHashEntity
import app.model2.NotionBlockSyncEntity
import app.model2.NotionPageSyncEntity
import app.model2.NotionSyncOperationEntity
import app.model2.ReadPlanEntity
import app.model2.ReminderEventEntity
import app.model2.ReviewEntity
import app.model2.ReviewImageEntity
import app.model2.SortEntity
import app.model2.TagBookEntity
import app.model2.TagNoteEntity

/**
 * Insert adapter shared by several DAOs; [tableId] selects the target table
 * and the entity type that [bind] expects.
 */
class DaoInsertAdapter(val tableId: Int) : EntityInsertAdapter<Any>() {

  /**
   * Returns the INSERT text for tableId; each column list is in the same order that bind writes
   * the values, and the count of ? marks equals the count of bind calls in the matching branch.
   * The else arm catches every other value, negatives included, and targets review.
   */
  public override fun createQuery(): String {
    return when (tableId) {
      // nullif(?, 0) yields NULL when the bound id is 0, and SQLite then assigns the next key for
      // an integer primary key column; a bound id of 42 is stored as 42. OR ABORT makes a key or
      // constraint clash fail the statement and undo its changes. tableId 25 produces exactly this
      // text.
      0 -> "INSERT OR ABORT INTO `attach_image` (`id`,`note_id`,`image_url`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      // Same text as tableId 28; both are bound by the same CategoryImageEntity code.
      1 -> "INSERT OR ABORT INTO `category_image` (`id`,`category_content_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      // OR REPLACE deletes any existing row that clashes on a unique or primary key and then
      // inserts the new one, so a chapter bound with an existing non-zero id overwrites that row.
      // tableId 19 and 20 use the same column list with OR ABORT instead.
      2 -> "INSERT OR REPLACE INTO `chapter` (`id`,`book_id`,`parent_id`,`title`,`remark`,`chapter_order`,`is_import`,`chapter_level`,`source_type`,`source_uid`,`source_anchor`,`source_order`,`source_path`,`is_starred`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // cover_mosaic also uses OR REPLACE, so re-inserting a mosaic with a known id replaces it
      // rather than failing.
      3 -> "INSERT OR REPLACE INTO `cover_mosaic` (`id`,`title`,`cover_url`,`struct_data_json`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      // No id column and no nullif: the three values go straight in. OR IGNORE skips a row that
      // clashes on a unique or primary key without raising an error, so inserting the same import
      // hash twice leaves the first row in place. tableId 23 has the same text.
      4 -> "INSERT OR IGNORE INTO `note_import_hash` (`book_id`,`content_hash`,`note_id`) VALUES (?,?,?)"
      // The status, fingerprint and edited-time columns take text, and the two date columns take
      // longs, matching the bindText and bindLong calls of branch 5.
      5 -> "INSERT OR ABORT INTO `notion_page_sync` (`id`,`connection_key`,`data_source_id`,`book_id`,`sync_id`,`page_id`,`page_url`,`status`,`conflict_count`,`first_sync_date`,`last_sync_date`,`metadata_fingerprint`,`content_fingerprint`,`remote_last_edited_time`,`last_exported_title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // OR REPLACE lets a block-sync row with a known id be rewritten in place on each sync pass
      // instead of failing on the key.
      6 -> "INSERT OR REPLACE INTO `notion_block_sync` (`id`,`page_sync_id`,`unit_key`,`content_type`,`source_id`,`source_updated_date`,`source_fingerprint`,`remote_fingerprint`,`block_ids_json`,`anchor_key`,`deletable`,`state`,`last_sync_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
      // operation_id is bound as text and has no nullif wrapper, so the caller must supply the
      // key; with OR REPLACE, a second insert with the same operation id replaces the first.
      7 -> "INSERT OR REPLACE INTO `notion_sync_operation` (`operation_id`,`page_sync_id`,`unit_key`,`operation_type`,`state`,`old_block_ids_json`,`new_block_ids_json`,`blocks_json`,`source_fingerprint`,`source_updated_date`,`created_date`,`updated_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      // read_page_number and day_read_number receive doubles from bind, while the other numeric
      // columns receive longs.
      8 -> "INSERT OR ABORT INTO `read_plan` (`id`,`book_id`,`total_page_number`,`read_page_number`,`position_type`,`read_start_date`,`day_read_number`,`read_interval`,`reminder_time`,`description`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
      9 -> "INSERT OR ABORT INTO `reminder_event` (`id`,`event_id`,`read_plan_id`,`day_read_number`,`reminder_date_time`,`is_done`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
      10 -> "INSERT OR ABORT INTO `review_image` (`id`,`review_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      11 -> "INSERT OR ABORT INTO `sort` (`id`,`book_id`,`type`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      12 -> "INSERT OR ABORT INTO `tag_note` (`id`,`tag_id`,`note_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      // The widest statement here: 36 columns and 36 placeholders, which must stay in step with
      // the 36 bind calls of branch 13 if a column is added or moved.
      13 -> "INSERT OR ABORT INTO `book` (`id`,`user_id`,`douban_id`,`weread_book_id`,`name`,`raw_name`,`cover`,`author`,`author_intro`,`translator`,`isbn`,`pub_date`,`press`,`summary`,`read_position`,`total_position`,`total_pagination`,`type`,`current_position_unit`,`position_unit`,`source_id`,`purchase_date`,`price`,`book_order`,`pinned`,`pin_order`,`read_status_id`,`read_status_changed_date`,`score`,`catalog`,`book_mark_modified_time`,`word_count`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      14 -> "INSERT OR ABORT INTO `tag_book` (`id`,`book_id`,`tag_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      15 -> "INSERT OR ABORT INTO `group_book` (`id`,`group_id`,`book_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      16 -> "INSERT OR ABORT INTO `book_read_status_record` (`id`,`book_id`,`read_status_id`,`changed_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      17 -> "INSERT OR ABORT INTO `collection` (`id`,`title`,`desc`,`order`,`is_annual`,`year`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
      18 -> "INSERT OR ABORT INTO `collection_book` (`id`,`collection_id`,`book_id`,`recommend`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
      // tableId 19 and 20 produce identical text; they differ from tableId 2 only in using OR
      // ABORT, so a clashing chapter fails here instead of replacing the old row.
      19 -> "INSERT OR ABORT INTO `chapter` (`id`,`book_id`,`parent_id`,`title`,`remark`,`chapter_order`,`is_import`,`chapter_level`,`source_type`,`source_uid`,`source_anchor`,`source_order`,`source_path`,`is_starred`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      20 -> "INSERT OR ABORT INTO `chapter` (`id`,`book_id`,`parent_id`,`title`,`remark`,`chapter_order`,`is_import`,`chapter_level`,`source_type`,`source_uid`,`source_anchor`,`source_order`,`source_path`,`is_starred`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // The table name group and columns such as order and desc are backquoted because they are
      // SQL keywords and would not parse bare.
      21 -> "INSERT OR ABORT INTO `group` (`id`,`user_id`,`name`,`group_order`,`pinned`,`pin_order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
      // weread_range, content, idea and position may receive NULL, since bind checks each of those
      // values for null first.
      22 -> "INSERT OR ABORT INTO `note` (`id`,`book_id`,`chapter_id`,`content`,`idea`,`position`,`position_unit`,`weread_range`,`include_time`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
      // Same text as tableId 4, with the same OR IGNORE behaviour on a clashing hash row.
      23 -> "INSERT OR IGNORE INTO `note_import_hash` (`book_id`,`content_hash`,`note_id`) VALUES (?,?,?)"
      // Same text as tableId 12.
      24 -> "INSERT OR ABORT INTO `tag_note` (`id`,`tag_id`,`note_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      25 -> "INSERT OR ABORT INTO `attach_image` (`id`,`note_id`,`image_url`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
      // is_hide receives a long from bind, since this statement has no boolean column type.
      26 -> "INSERT OR ABORT INTO `category` (`id`,`book_id`,`title`,`order`,`is_hide`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
      // content_book_id is a separate column from book_id; bind widens it to a long.
      27 -> "INSERT OR ABORT INTO `category_content` (`id`,`category_id`,`book_id`,`title`,`content`,`content_book_id`,`url`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
      28 -> "INSERT OR ABORT INTO `category_image` (`id`,`category_content_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
      else -> "INSERT OR ABORT INTO `review` (`id`,`book_id`,`title`,`content`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
    }
  }

  /**
   * Casts entity to the class that matches tableId, then fills the 1-based placeholders in column
   * order. An object of the wrong class throws ClassCastException at the cast, before any value is
   * bound. Nullable text and number fields are copied into a local and bound with bindNull when
   * absent; other values are bound directly.
   */
  public override fun bind(statement: SQLiteStatement, entity: Any) {
    when (tableId) {
      0 -> {
        // tableId 0 and 25 bind the same seven values in the same order, matching their identical
        // queries.
        val item = entity as AttachImageEntity
        // The id is bound unchanged; the nullif in the query, not this code, turns 0 into NULL.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.noteId)
        statement.bindText(3, item.imageUrl)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      1 -> {
        // tableId 1 and 28 share this binding, as their query text is the same.
        val item = entity as CategoryImageEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.categoryContentId)
        statement.bindText(3, item.image)
        // order is widened with toLong because SQLiteStatement binds integers only as 64-bit
        // longs.
        statement.bindLong(4, item.order.toLong())
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      2 -> {
        // tableId 2, 19 and 20 bind a ChapterEntity the same way; only the conflict clause of
        // their queries differs.
        val item = entity as ChapterEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.parentId)
        // Copying the property into a local lets Kotlin smart-cast it to non-null in the else
        // branch, which it cannot do for a property read twice, and both the null test and the
        // bind see the same value.
        val title = item.title
        if (title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, title)
        }
        val remark = item.remark
        if (remark == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, remark)
        }
        // chapterOrder, isImport, chapterLevel and sourceType are widened to longs; sourceOrder
        // further down is handled the same way.
        statement.bindLong(6, item.chapterOrder.toLong())
        statement.bindLong(7, item.isImport.toLong())
        statement.bindLong(8, item.chapterLevel.toLong())
        statement.bindLong(9, item.sourceType.toLong())
        val sourceUid = item.sourceUid
        if (sourceUid == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, sourceUid)
        }
        val sourceAnchor = item.sourceAnchor
        if (sourceAnchor == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, sourceAnchor)
        }
        statement.bindLong(12, item.sourceOrder.toLong())
        val sourcePath = item.sourcePath
        if (sourcePath == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, sourcePath)
        }
        // SQLiteStatement has no boolean binder, so isStarred is stored as 1 for true and 0 for
        // false.
        statement.bindLong(14, if (item.isStarred) 1L else 0L)
        statement.bindLong(15, item.createdDate)
        statement.bindLong(16, item.updatedDate)
        statement.bindLong(17, item.lastSyncDate)
        // The last four values (created, updated and last-sync dates, then isDeleted) appear in
        // this order in most branches here and fill the final four placeholders.
        statement.bindLong(18, item.isDeleted.toLong())
      }
      3 -> {
        val item = entity as CoverMosaicEntity
        // Unlike most entities here, this id is widened with toLong before binding; nullif(?, 0)
        // in the query still treats 0 as a new row.
        statement.bindLong(1, item.id.toLong())
        // title, coverUrl and structDataJson are bound with bindText directly, with no null check
        // as in the chapter branch.
        statement.bindText(2, item.title)
        statement.bindText(3, item.coverUrl)
        statement.bindText(4, item.structDataJson)
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      4 -> {
        // The three values map one to one onto book_id, content_hash and note_id; there is no id
        // placeholder to fill.
        val item = entity as NoteImportHashEntity
        statement.bindLong(1, item.bookId)
        statement.bindText(2, item.contentHash)
        statement.bindLong(3, item.noteId)
      }
      5 -> {
        // All fifteen values are bound without null checks; the seven text fields after
        // connectionKey are passed straight to bindText.
        val item = entity as NotionPageSyncEntity
        statement.bindLong(1, item.id)
        statement.bindText(2, item.connectionKey)
        statement.bindText(3, item.dataSourceId)
        statement.bindLong(4, item.bookId)
        statement.bindText(5, item.syncId)
        statement.bindText(6, item.pageId)
        statement.bindText(7, item.pageUrl)
        statement.bindText(8, item.status)
        // conflictCount is widened to a long for the conflict_count column.
        statement.bindLong(9, item.conflictCount.toLong())
        statement.bindLong(10, item.firstSyncDate)
        statement.bindLong(11, item.lastSyncDate)
        statement.bindText(12, item.metadataFingerprint)
        statement.bindText(13, item.contentFingerprint)
        // remoteLastEditedTime goes in as text, not as a long like the two sync dates before it.
        statement.bindText(14, item.remoteLastEditedTime)
        statement.bindText(15, item.lastExportedTitle)
      }
      6 -> {
        // Thirteen values; pageSyncId ties the block row to a page-sync row by number.
        val item = entity as NotionBlockSyncEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.pageSyncId)
        statement.bindText(3, item.unitKey)
        statement.bindText(4, item.contentType)
        statement.bindLong(5, item.sourceId)
        statement.bindLong(6, item.sourceUpdatedDate)
        statement.bindText(7, item.sourceFingerprint)
        statement.bindText(8, item.remoteFingerprint)
        // blockIdsJson is stored as a text column, so it holds JSON text.
        statement.bindText(9, item.blockIdsJson)
        statement.bindText(10, item.anchorKey)
        // deletable is stored in the deletable column as 1 or 0.
        statement.bindLong(11, if (item.deletable) 1L else 0L)
        statement.bindText(12, item.state)
        statement.bindLong(13, item.lastSyncDate)
      }
      7 -> {
        val item = entity as NotionSyncOperationEntity
        // The key is text, so this branch starts with bindText instead of bindLong, matching the
        // query that has no nullif for operation_id.
        statement.bindText(1, item.operationId)
        statement.bindLong(2, item.pageSyncId)
        statement.bindText(3, item.unitKey)
        statement.bindText(4, item.operationType)
        statement.bindText(5, item.state)
        // The old, new and full block JSON strings fill three separate text columns in that order.
        statement.bindText(6, item.oldBlockIdsJson)
        statement.bindText(7, item.newBlockIdsJson)
        statement.bindText(8, item.blocksJson)
        statement.bindText(9, item.sourceFingerprint)
        // sourceUpdatedDate, createdDate and updatedDate close the row; this table has no
        // last_sync_date or is_deleted column.
        statement.bindLong(10, item.sourceUpdatedDate)
        statement.bindLong(11, item.createdDate)
        statement.bindLong(12, item.updatedDate)
      }
      8 -> {
        // Fourteen values for read_plan, matching its fourteen placeholders.
        val item = entity as ReadPlanEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.totalPageNumber.toLong())
        // bindDouble keeps a fractional page count instead of truncating it, as converting to a
        // long would.
        statement.bindDouble(4, item.readPageNumber.toDouble())
        statement.bindLong(5, item.positionType.toLong())
        statement.bindLong(6, item.readStartDate)
        // dayReadNumber is also bound as a double, while readInterval next is widened to a long.
        statement.bindDouble(7, item.dayReadNumber.toDouble())
        statement.bindLong(8, item.readInterval.toLong())
        // reminderTime is bound unchanged as a long.
        statement.bindLong(9, item.reminderTime)
        statement.bindText(10, item.description)
        statement.bindLong(11, item.createdDate)
        statement.bindLong(12, item.updatedDate)
        statement.bindLong(13, item.lastSyncDate)
        statement.bindLong(14, item.isDeleted.toLong())
      }
      9 -> {
        // Ten values; readPlanId links the reminder to a read plan by number.
        val item = entity as ReminderEventEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.eventId)
        statement.bindLong(3, item.readPlanId)
        // dayReadNumber is bound as a double, as in the read-plan branch.
        statement.bindDouble(4, item.dayReadNumber.toDouble())
        statement.bindLong(5, item.reminderDateTime)
        // isDone is widened to a long with toLong, unlike the Boolean flags elsewhere that use an
        // if expression.
        statement.bindLong(6, item.isDone.toLong())
        statement.bindLong(7, item.createdDate)
        statement.bindLong(8, item.updatedDate)
        statement.bindLong(9, item.lastSyncDate)
        statement.bindLong(10, item.isDeleted.toLong())
      }
      10 -> {
        val item = entity as ReviewImageEntity
        // Same shape as the category-image branch, with reviewId in place of categoryContentId.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.reviewId)
        statement.bindText(3, item.image)
        statement.bindLong(4, item.order.toLong())
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      11 -> {
        // type and order are both widened to longs for their columns.
        val item = entity as SortEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.type.toLong())
        statement.bindLong(4, item.order.toLong())
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      12 -> {
        val item = entity as TagNoteEntity
        // tableId 12 and 24 bind TagNoteEntity identically.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.tagId)
        statement.bindLong(3, item.noteId)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      13 -> {
        // Thirty-six values in column order: ids, nullable text details, reading progress,
        // purchase data, pin and status fields, catalog, word count, then the four trailing date
        // and flag values.
        val item = entity as BookEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.userId)
        // doubanId is widened to a long, while wereadBookId next is text bound without a null
        // check.
        statement.bindLong(3, item.doubanId.toLong())
        statement.bindText(4, item.wereadBookId)
        // Ten nullable text fields follow from name to summary; each gets NULL when absent and its
        // text otherwise.
        val name = item.name
        if (name == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, name)
        }
        val rawName = item.rawName
        if (rawName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, rawName)
        }
        val cover = item.cover
        if (cover == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, cover)
        }
        val author = item.author
        if (author == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, author)
        }
        val authorIntro = item.authorIntro
        if (authorIntro == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, authorIntro)
        }
        val translator = item.translator
        if (translator == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, translator)
        }
        val isbn = item.isbn
        if (isbn == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, isbn)
        }
        val pubDate = item.pubDate
        if (pubDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, pubDate)
        }
        val press = item.press
        if (press == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, press)
        }
        val summary = item.summary
        if (summary == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, summary)
        }
        // readPosition is bound as a double, so a fractional position is kept, while totalPosition
        // and totalPagination are widened to longs.
        statement.bindDouble(15, item.readPosition.toDouble())
        statement.bindLong(16, item.totalPosition.toLong())
        statement.bindLong(17, item.totalPagination.toLong())
        statement.bindLong(18, item.type.toLong())
        statement.bindLong(19, item.currentPositionUnit.toLong())
        statement.bindLong(20, item.positionUnit.toLong())
        statement.bindLong(21, item.sourceId.toLong())
        // purchaseDate is widened with toLong, while readStatusChangedDate below is bound without
        // conversion.
        statement.bindLong(22, item.purchaseDate.toLong())
        // price is bound as a double so fractional amounts are stored as such.
        statement.bindDouble(23, item.price.toDouble())
        statement.bindLong(24, item.bookOrder.toLong())
        statement.bindLong(25, item.pinned.toLong())
        statement.bindLong(26, item.pinOrder.toLong())
        statement.bindLong(27, item.readStatusId.toLong())
        statement.bindLong(28, item.readStatusChangedDate)
        statement.bindLong(29, item.score.toLong())
        // catalog may be NULL, so a book without one keeps NULL in the column.
        val catalog = item.catalog
        if (catalog == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, catalog)
        }
        statement.bindLong(31, item.bookMarkModifiedTime.toLong())
        // wordCount is nullable: an absent count is stored as NULL, not 0, so an unknown count
        // stays distinct from a count of zero.
        val wordCount = item.wordCount
        if (wordCount == null) {
          statement.bindNull(32)
        } else {
          // The smart cast on the local lets the non-null wordCount pass straight to bindLong.
          statement.bindLong(32, wordCount)
        }
        statement.bindLong(33, item.createdDate)
        statement.bindLong(34, item.updatedDate)
        statement.bindLong(35, item.lastSyncDate)
        statement.bindLong(36, item.isDeleted.toLong())
      }
      14 -> {
        // Seven values for tag_book, in the same layout as tag_note with bookId and tagId as the
        // links.
        val item = entity as TagBookEntity
        // The id slot goes through nullif, so an item whose id is 0 gets a new id and a non-zero
        // id is written as given.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.tagId)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      15 -> {
        val item = entity as GroupBookEntity
        // Seven values for group_book; groupId comes before bookId, as in the column list.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.groupId)
        statement.bindLong(3, item.bookId)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      16 -> {
        // The alias is app.model2.ReadStatusRecord, so the cast needs a ReadStatusRecord instance.
        val item = entity as BookReadStatusRecordEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        // readStatusId is widened to a long, while changedDate is bound unchanged.
        statement.bindLong(3, item.readStatusId.toLong())
        statement.bindLong(4, item.changedDate)
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      17 -> {
        val item = entity as CollectionEntity
        statement.bindLong(1, item.id)
        // title and desc are bound without null checks; desc fills the backquoted desc column.
        statement.bindText(2, item.title)
        statement.bindText(3, item.desc)
        statement.bindLong(4, item.order.toLong())
        // isAnnual and year are both widened with toLong.
        statement.bindLong(5, item.isAnnual.toLong())
        statement.bindLong(6, item.year.toLong())
        statement.bindLong(7, item.createdDate)
        statement.bindLong(8, item.updatedDate)
        statement.bindLong(9, item.lastSyncDate)
        statement.bindLong(10, item.isDeleted.toLong())
      }
      18 -> {
        val item = entity as CollectionBookEntity
        // Nine values; recommend is text placed between bookId and order.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.collectionId)
        statement.bindLong(3, item.bookId)
        statement.bindText(4, item.recommend)
        statement.bindLong(5, item.order.toLong())
        statement.bindLong(6, item.createdDate)
        statement.bindLong(7, item.updatedDate)
        statement.bindLong(8, item.lastSyncDate)
        statement.bindLong(9, item.isDeleted.toLong())
      }
      19 -> {
        // The same binding as tableId 2 and 20, because all three queries list the same eighteen
        // columns.
        val item = entity as ChapterEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.parentId)
        val title = item.title
        if (title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, title)
        }
        val remark = item.remark
        if (remark == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, remark)
        }
        statement.bindLong(6, item.chapterOrder.toLong())
        statement.bindLong(7, item.isImport.toLong())
        statement.bindLong(8, item.chapterLevel.toLong())
        statement.bindLong(9, item.sourceType.toLong())
        val sourceUid = item.sourceUid
        if (sourceUid == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, sourceUid)
        }
        val sourceAnchor = item.sourceAnchor
        if (sourceAnchor == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, sourceAnchor)
        }
        statement.bindLong(12, item.sourceOrder.toLong())
        val sourcePath = item.sourcePath
        if (sourcePath == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, sourcePath)
        }
        statement.bindLong(14, if (item.isStarred) 1L else 0L)
        statement.bindLong(15, item.createdDate)
        statement.bindLong(16, item.updatedDate)
        statement.bindLong(17, item.lastSyncDate)
        statement.bindLong(18, item.isDeleted.toLong())
      }
      20 -> {
        // The same binding again for tableId 20; its query is identical to that of tableId 19.
        val item = entity as ChapterEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.parentId)
        val title = item.title
        if (title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, title)
        }
        val remark = item.remark
        if (remark == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, remark)
        }
        statement.bindLong(6, item.chapterOrder.toLong())
        statement.bindLong(7, item.isImport.toLong())
        statement.bindLong(8, item.chapterLevel.toLong())
        statement.bindLong(9, item.sourceType.toLong())
        val sourceUid = item.sourceUid
        if (sourceUid == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, sourceUid)
        }
        val sourceAnchor = item.sourceAnchor
        if (sourceAnchor == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, sourceAnchor)
        }
        statement.bindLong(12, item.sourceOrder.toLong())
        val sourcePath = item.sourcePath
        if (sourcePath == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, sourcePath)
        }
        statement.bindLong(14, if (item.isStarred) 1L else 0L)
        statement.bindLong(15, item.createdDate)
        statement.bindLong(16, item.updatedDate)
        statement.bindLong(17, item.lastSyncDate)
        statement.bindLong(18, item.isDeleted.toLong())
      }
      21 -> {
        // userId is widened with toLong here, while BookEntity binds its userId unchanged.
        val item = entity as GroupEntity2
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.userId.toLong())
        // name is nullable for a group, so a group without a name stores NULL.
        val name = item.name
        if (name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, name)
        }
        statement.bindLong(4, item.groupOrder.toLong())
        statement.bindLong(5, item.pinned.toLong())
        statement.bindLong(6, item.pinOrder.toLong())
        statement.bindLong(7, item.createdDate)
        statement.bindLong(8, item.updatedDate)
        statement.bindLong(9, item.lastSyncDate)
        statement.bindLong(10, item.isDeleted.toLong())
      }
      22 -> {
        // Thirteen values for note; content, idea, position and wereadRange may each be NULL.
        val item = entity as NoteEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        statement.bindLong(3, item.chapterId)
        val content = item.content
        if (content == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, content)
        }
        val idea = item.idea
        if (idea == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, idea)
        }
        // position is bound as text here, while positionUnit after it is widened to a long.
        val position = item.position
        if (position == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, position)
        }
        statement.bindLong(7, item.positionUnit.toLong())
        val wereadRange = item.wereadRange
        if (wereadRange == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, wereadRange)
        }
        // includeTime is widened to a long for the include_time column.
        statement.bindLong(9, item.includeTime.toLong())
        statement.bindLong(10, item.createdDate)
        statement.bindLong(11, item.updatedDate)
        statement.bindLong(12, item.lastSyncDate)
        statement.bindLong(13, item.isDeleted.toLong())
      }
      23 -> {
        // Same as the binding for tableId 4, matching the shared OR IGNORE query.
        val item = entity as NoteImportHashEntity
        statement.bindLong(1, item.bookId)
        statement.bindText(2, item.contentHash)
        statement.bindLong(3, item.noteId)
      }
      24 -> {
        val item = entity as TagNoteEntity
        // Same as the binding for tableId 12.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.tagId)
        statement.bindLong(3, item.noteId)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      25 -> {
        val item = entity as AttachImageEntity
        // Same as the binding for tableId 0.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.noteId)
        statement.bindText(3, item.imageUrl)
        statement.bindLong(4, item.createdDate)
        statement.bindLong(5, item.updatedDate)
        statement.bindLong(6, item.lastSyncDate)
        statement.bindLong(7, item.isDeleted.toLong())
      }
      26 -> {
        // Nine values; title may be NULL, and order and isHide are widened to longs.
        val item = entity as CategoryEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        val title = item.title
        if (title == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, title)
        }
        statement.bindLong(4, item.order.toLong())
        statement.bindLong(5, item.isHide.toLong())
        statement.bindLong(6, item.createdDate)
        statement.bindLong(7, item.updatedDate)
        statement.bindLong(8, item.lastSyncDate)
        statement.bindLong(9, item.isDeleted.toLong())
      }
      27 -> {
        val item = entity as CategoryContentEntity
        // Eleven values; title, content and url may each be NULL, and contentBookId is widened to
        // a long.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.categoryId)
        statement.bindLong(3, item.bookId)
        val title = item.title
        if (title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, title)
        }
        val content = item.content
        if (content == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, content)
        }
        statement.bindLong(6, item.contentBookId.toLong())
        val url = item.url
        if (url == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, url)
        }
        statement.bindLong(8, item.createdDate)
        statement.bindLong(9, item.updatedDate)
        statement.bindLong(10, item.lastSyncDate)
        statement.bindLong(11, item.isDeleted.toLong())
      }
      28 -> {
        val item = entity as CategoryImageEntity
        // Same as the binding for tableId 1.
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.categoryContentId)
        statement.bindText(3, item.image)
        statement.bindLong(4, item.order.toLong())
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
      else -> {
        // Any tableId outside 0 to 28 reaches this branch, so the entity must be a ReviewEntity or
        // the cast throws ClassCastException; title and content may be NULL.
        val item = entity as ReviewEntity
        statement.bindLong(1, item.id)
        statement.bindLong(2, item.bookId)
        val title = item.title
        if (title == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, title)
        }
        val content = item.content
        if (content == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, content)
        }
        statement.bindLong(5, item.createdDate)
        statement.bindLong(6, item.updatedDate)
        statement.bindLong(7, item.lastSyncDate)
        statement.bindLong(8, item.isDeleted.toLong())
      }
    }
  }
}
