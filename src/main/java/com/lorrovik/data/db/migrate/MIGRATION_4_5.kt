/*
 * Upgrades the Room database from schema version 4 to 5 and then removes stale shared preferences.
 * migrate runs a fixed sequence of steps. It creates new tables with their indexes and seeds some
 * of them through the DatabaseSeeds and Migration4To5 helpers. It rebuilds the book, tag, chapter
 * and note tables by renaming each to a temporary table, creating the new schema and copying the
 * rows across, with defaults for the new columns. Order matters because later steps read rows
 * written by earlier ones: notes take a missing creation date from the rebuilt book table, and
 * annual collections group the migrated books by read status. Most steps run in their own
 * transaction and swallow their exceptions, so one failing step does not stop the later ones.
 */
package com.lorrovik.data.db.migrate

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorrovik.solnoro.BuildConfig
import app.db.migration.Migration4To5
import app.util.DatabaseSeeds
import app.ui.util2.DateFormatter
import java.util.Date

/**
 * Room runs this migration when a database at version 4 is opened with a target of 5. The context
 * field is used by the backup server helper and by the shared preferences cleanup at the end of
 * migrate.
 */
class MIGRATION_4_5(@JvmField val context: Context) : Migration(4, 5) {

  /**
   * Steps run top to bottom. When a try block throws, it ends its transaction without marking
   * success. The caught exception is only read through e.message and is not rethrown, so migrate
   * goes on to the next step.
   */
  override fun migrate(db: SupportSQLiteDatabase) {
    try {
      db.beginTransaction()
      // The source table must exist before the book rebuild, because the new book table references
      // source(id) and every copied book gets source_id 1.
      db.execSQL("CREATE TABLE IF NOT EXISTS `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    // Seeding runs after the source table is created and outside any transaction opened here. The
    // copied books below all point at source id 1.
    DatabaseSeeds.insertDefaultSources(db)

    // The hashCode of this migration instance gives a suffix for the temporary name, so the
    // renamed old table does not clash with the new book table. The same suffix is reused with
    // other prefixes for tag, note and chapter.
    val tempBookName = "temp_book_${hashCode()}"
    val alterTable = "alter table book rename to $tempBookName"
    val dropTable = "drop table $tempBookName"
    try {
      db.beginTransaction()
      // Foreign key enforcement is switched off before the rename and rebuild, and switched back
      // on at the end of this block.
      db.execSQL("PRAGMA foreign_keys = OFF")
      db.execSQL(alterTable)
      db.execSQL("CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, `read_position` INTEGER NOT NULL, `total_position` INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, `current_position_unit` INTEGER NOT NULL, `position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL, `catalog` TEXT, `read_status_id` INTEGER NOT NULL, `read_status_changed_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      // The old table is read with select *, and its columns are taken by position: 0 id, 1 user
      // id, 2 a further id, 3 to 6 name, cover, author and author intro, 7 isbn, 8 publish date, 9
      // press, 10 read position as text, 11 order, then 12 to 17 read status, its change date,
      // created, updated, sync and deleted.
      val bookCursor = db.query("select * from $tempBookName")
      val bookCount = bookCursor.count
      // When the old table is empty, no rows are copied, and the temporary table is still dropped
      // below.
      if (bookCount > 0) {
        while (bookCursor.moveToNext()) {
          // A statement is compiled for every row. Its 30 placeholders follow the column list in
          // order.
          val statement = db.compileStatement(
            "insert into book(id, user_id, douban_id, name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, " +
              "total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, read_status_id, read_status_changed_date," +
              " created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
          )
          val bookId = bookCursor.getLong(0)
          val userId = bookCursor.getLong(1)
          val doubanId = bookCursor.getLong(2)
          // Null text is turned into an empty string before binding, because bindString takes a
          // non-null String.
          val name = bookCursor.getString(3) ?: ""
          val cover = bookCursor.getString(4) ?: ""
          val author = bookCursor.getString(5) ?: ""
          val authorIntro = bookCursor.getString(6) ?: ""
          // Translator and summary are not read from the old row and start empty.
          val translator = ""
          val isbn = bookCursor.getString(7) ?: ""
          val pubDate = bookCursor.getString(8) ?: ""
          val pub = bookCursor.getString(9) ?: ""
          val summary = ""
          val readPositionText = bookCursor.getString(10) ?: ""
          // blank or unparsable positions fall back to 0
          val readPosition = if (readPositionText.isBlank()) {
            0
          } else {
            // For example, "120" gives 120, while "12a" or a number beyond the Int range throws
            // and falls back to 0.
            try {
              readPositionText.toInt()
            } catch (e: Exception) {
              0
            }
          }
          // Columns not taken from the old row get fixed values: zero totals, score and price,
          // type and both position units set to 1, and source id 1.
          val totalPosition = 0
          val totalPagination = 0
          val type = 1
          val currentPositionUnit = 1
          val positionUnit = 1
          val sourceId = 1L
          val price = 0F
          val bookOrder = bookCursor.getLong(11)
          val score = 0
          val catalog = ""
          // The read status id is copied unchanged, so it must still match a row in read_status
          // for the new foreign key.
          val readStatusId = bookCursor.getLong(12)
          val readStatusChangedDate = bookCursor.getLong(13)
          val createdDate = bookCursor.getLong(14)
          val updateDate = bookCursor.getLong(15)
          val lastSyncDate = bookCursor.getLong(16)
          val isDeleted = bookCursor.getLong(17)
          statement.bindLong(1, bookId)
          statement.bindLong(2, userId)
          statement.bindLong(3, doubanId)
          statement.bindString(4, name)
          // The cover passes through replaceCdnHost, which rewrites only URLs that start with one
          // particular host prefix.
          statement.bindString(5, replaceCdnHost(cover))
          statement.bindString(6, author)
          statement.bindString(7, authorIntro)
          statement.bindString(8, translator)
          statement.bindString(9, isbn)
          statement.bindString(10, pubDate)
          statement.bindString(11, pub)
          statement.bindString(12, summary)
          statement.bindLong(13, readPosition.toLong())
          statement.bindLong(14, totalPosition.toLong())
          statement.bindLong(15, totalPagination.toLong())
          statement.bindLong(16, type.toLong())
          statement.bindLong(17, currentPositionUnit.toLong())
          statement.bindLong(18, positionUnit.toLong())
          statement.bindLong(19, sourceId)
          // Placeholder 20 is purchase_date, which takes the old created date.
          statement.bindLong(20, createdDate)
          // Price goes into a REAL column but is bound as a long. With price fixed at 0F, this
          // stores 0.
          statement.bindLong(21, price.toLong())
          statement.bindLong(22, bookOrder)
          statement.bindLong(23, score.toLong())
          statement.bindString(24, catalog)
          statement.bindLong(25, readStatusId)
          // A status change date of 0 is replaced by the created date. For example, created
          // 1600000000000 with changed 0 stores 1600000000000 in read_status_changed_date.
          if (readStatusChangedDate == 0L) {
            statement.bindLong(26, createdDate)
          } else {
            statement.bindLong(26, readStatusChangedDate)
          }
          statement.bindLong(27, createdDate)
          statement.bindLong(28, updateDate)
          statement.bindLong(29, lastSyncDate)
          statement.bindLong(30, isDeleted)
          statement.executeInsert()
        }
        bookCursor.close()
      }
      // The old table is dropped only after the copy loop. Indexes on the three foreign key
      // columns are built afterwards, on the new table.
      db.execSQL(dropTable)
      db.execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
      db.execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
      db.execSQL("CREATE INDEX index_book_source_id ON book(source_id)")
      db.execSQL("PRAGMA foreign_keys = ON")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // Category references book(id), so it is created after the book rebuild.
      db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT, `order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      db.execSQL("CREATE INDEX index_category_book_id ON category(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    // Runs only after the category table and its index are in place.
    Migration4To5.addCategories(db)

    try {
      db.beginTransaction()
      // category_content references book twice and category once, so it must follow both of those
      // tables.
      db.execSQL("CREATE TABLE IF NOT EXISTS `category_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `content_book_id` INTEGER NOT NULL, `url` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL,  FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`content_book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`category_id`) REFERENCES `category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      db.execSQL("CREATE INDEX index_category_content_category_id ON category_content(`category_id`)")
      db.execSQL("CREATE INDEX index_category_content_content_book_id ON category_content(`content_book_id`)")
      db.execSQL("CREATE INDEX index_category_content_book_id ON category_content(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // Review comes before review_image, which references review(id).
      db.execSQL("CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      db.execSQL("CREATE INDEX index_review_book_id ON review(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // Resets the book row with id 0 to fixed values. The where clause changes nothing if no such
      // row exists. The annual collection and status record steps later skip id 0.
      val insertNoteCursor = db.compileStatement(
        "update book set user_id=?, douban_id=?, name=?, cover=?, author=?, author_intro=?, translator=?, isbn=?, pub_date=?, press=?, summary=?, " +
          "read_position=?, total_position=?, total_pagination=?, type=?, current_position_unit=?, position_unit=?, source_id=?, purchase_date=?, price=?, " +
          "book_order=?, score=?, read_status_id=?, read_status_changed_date=?, created_date=?, updated_date=?, last_sync_date=?, is_deleted=? where id=0"
      )
      // Placeholders 1 to 28 follow the set list. user_id (1) gets 1, type (15) gets 1, the two
      // position units (16, 17) get 1 and 2, source_id (18) gets 0 and read_status_id (23) gets 1.
      // All other placeholders get 0 or an empty string.
      insertNoteCursor.bindLong(1, 1)
      insertNoteCursor.bindLong(2, 0)
      insertNoteCursor.bindString(3, "")
      insertNoteCursor.bindString(4, "")
      insertNoteCursor.bindString(5, "")
      insertNoteCursor.bindString(6, "")
      insertNoteCursor.bindString(7, "")
      insertNoteCursor.bindString(8, "")
      insertNoteCursor.bindString(9, "")
      insertNoteCursor.bindString(10, "")
      insertNoteCursor.bindString(11, "")
      insertNoteCursor.bindLong(12, 0)
      insertNoteCursor.bindLong(13, 0)
      insertNoteCursor.bindLong(14, 0)
      insertNoteCursor.bindLong(15, 1)
      insertNoteCursor.bindLong(16, 1)
      insertNoteCursor.bindLong(17, 2)
      insertNoteCursor.bindLong(18, 0)
      insertNoteCursor.bindLong(19, 0)
      insertNoteCursor.bindLong(20, 0)
      insertNoteCursor.bindLong(21, 0)
      insertNoteCursor.bindLong(22, 0)
      insertNoteCursor.bindLong(23, 1)
      insertNoteCursor.bindLong(24, 0)
      insertNoteCursor.bindLong(25, 0)
      insertNoteCursor.bindLong(26, 0)
      insertNoteCursor.bindLong(27, 0)
      insertNoteCursor.bindLong(28, 0)
      insertNoteCursor.executeUpdateDelete()
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    // Tag is rebuilt the same way as book: rename to a temporary name, create the new schema with
    // a type column, copy the rows and drop the old table.
    val tempSortName = "temp_tag_${hashCode()}"
    val tempSourceAlterTable = "alter table tag rename to $tempSortName"
    val tempSourceDropTable = "drop table $tempSortName"
    try {
      db.beginTransaction()
      db.execSQL("PRAGMA foreign_keys = OFF")
      db.execSQL(tempSourceAlterTable)
      db.execSQL(
        ("CREATE TABLE  `tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, " +
          "`color` INTEGER NOT NULL, `tag_order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL," +
          " `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
          "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      )
      // Only tags with is_deleted 0 are copied, so deleted tags disappear when the temporary table
      // is dropped. Old columns are read by position: 0 id, 1 user, 2 name, 3 color, 4 order, 5 to
      // 8 created, updated, sync and deleted.
      val tagCursor = db.query("select * from $tempSortName where is_deleted=0")
      if (tagCursor.count > 0) {
        while (tagCursor.moveToNext()) {
          // The column list puts type before tag_order, so bind 5 is the fixed type 1 and bind 6
          // is the old order.
          val compileStatement = db.compileStatement(
            "insert into tag(id, user_id, name, color, type, tag_order, created_date, " +
              "updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
          )
          val id = tagCursor.getLong(0)
          val userId = tagCursor.getLong(1)
          val name = tagCursor.getString(2) ?: ""
          val color = tagCursor.getLong(3)
          val order = tagCursor.getLong(4)
          val type = 1
          val created = tagCursor.getLong(5)
          val updated = tagCursor.getLong(6)
          val sync = tagCursor.getLong(7)
          val delete = tagCursor.getLong(8)
          compileStatement.bindLong(1, id)
          compileStatement.bindLong(2, userId)
          compileStatement.bindString(3, name)
          compileStatement.bindLong(4, color)
          compileStatement.bindLong(5, type.toLong())
          compileStatement.bindLong(6, order)
          compileStatement.bindLong(7, created)
          compileStatement.bindLong(8, updated)
          compileStatement.bindLong(9, sync)
          compileStatement.bindLong(10, delete)
          compileStatement.executeInsert()
        }
        tagCursor.close()
      }
      db.execSQL(tempSourceDropTable)
      db.execSQL("CREATE INDEX index_tag_user_id ON tag(user_id)")
      db.execSQL("PRAGMA foreign_keys = ON")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // tag_book references both tag and book, so it follows both rebuilds.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tag_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      db.execSQL("CREATE INDEX index_tag_book_book_id ON tag_book(`book_id`)")
      db.execSQL("CREATE INDEX index_tag_book_tag_id ON tag_book(`tag_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // review_image references review(id), which was created earlier in migrate.
      db.execSQL("CREATE TABLE IF NOT EXISTS `review_image` (`id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, `review_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `order` INTEGER NOT NULL ,`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`review_id`) REFERENCES `review`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_review_image_review_id ON review_image(`review_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }


    try {
      db.beginTransaction()
      // Sort references book(id) and is indexed on book_id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`book_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_sort_book_id ON sort(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // category_image references category_content(id), so it must follow that table.
      db.execSQL("CREATE TABLE IF NOT EXISTS `category_image`(`id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, `category_content_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`category_content_id`) REFERENCES `category_content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_category_image_category_content_id ON category_image(`category_content_id`) ")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // white_noise has no foreign keys. It is filled by the helper call right after it.
      db.execSQL("CREATE TABLE IF NOT EXISTS `white_noise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL,   `cover` TEXT NOT NULL,  `source` TEXT NOT NULL, `pro` INTEGER NOT NULL, `size` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    Migration4To5.addWhiteNoise(db)

    try {
      db.beginTransaction()
      // widget_config references book(id) through book_id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `widget_config`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL,`font_size` INTEGER NOT NULL, `refresh_interval` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, `square_shape` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_widget_config_book_id on widget_config(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // read_time_record references book(id) and is indexed on book_id.
      db.execSQL("CREATE TABLE IF NOT EXISTS `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `interrupt_time` INTEGER NOT NULL,`elapsed_seconds` INTEGER NOT NULL, `countdown_seconds` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_read_time_record_book_id ON read_time_record(`book_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // The image table is created before the helper that runs after it.
      db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `type` INTEGER NOT NULL, `pro` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    Migration4To5.addImages(db)
    // Chapter is rebuilt before note, because the new note table references chapter(id).
    rebuildChapterTable(db)

    try {
      db.beginTransaction()
      // read_target is indexed on its time column.
      db.execSQL("CREATE TABLE IF NOT EXISTS `read_target` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `target` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
      db.execSQL("CREATE INDEX index_read_target_time ON read_target(`time`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    // Runs after the book rebuild, so it reads the migrated read status and change dates. Any
    // change date of 0 has already been replaced by the created date.
    createBookReadStatusRecord(db)
    // Runs after the book rebuild, because a note with no created date copies it from its book.
    rebuildNoteTable(db)

    try {
      db.beginTransaction()
      db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `order` INTEGER NOT NULL, `is_annual` INTEGER NOT NULL, `year` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    try {
      db.beginTransaction()
      // collection_book references collection and book, so it comes after the collection table.
      db.execSQL("CREATE TABLE IF NOT EXISTS `collection_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `collection_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `recommend` TEXT NOT NULL, `order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      db.execSQL("CREATE INDEX index_collection_book_book_id ON collection_book(`book_id`)")
      db.execSQL("CREATE INDEX index_collection_book_collection_id ON collection_book(`collection_id`)")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }

    // Needs both collection tables and the migrated book rows.
    migrateAnnualCollections(db)

    try {
      // This table is created without beginTransaction, and a failure is swallowed like the other
      // steps.
      db.execSQL("CREATE TABLE IF NOT EXISTS `backup_server` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `title` TEXT NOT NULL, `server_address` TEXT NOT NULL, `account` TEXT NOT NULL, `password` TEXT NOT NULL, is_using INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
    } catch (e: Exception) {
      e.message
    }

    // Receives the context as well as the database, and runs only after the backup_server table
    // exists.
    Migration4To5.addBackupServer(context, db)

    // 移除无用的sp数据
    val spName = context.packageName + "_preferences"
    // Opens the default shared preferences file, whose name is the package name plus _preferences,
    // in private mode.
    val preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    val allSP = preferences.all
    val removeKeys = arrayListOf("show_recent_note_scope", "text_setting_key_note_in_list_show_rule", "hide_title", "text_setting_key_clipboard",
      "home_show_book_type", "last_backup_date_time", "last_handle_clipboard_text", "slogan", "key_drawer_head_image_url",
      "key_drawer_head_image_path", "heat_chart_widget_square_shape", "key_rich_text", "hide_note_position")
    // Any key that contains note_list or web_dav anywhere is removed. A key that contains both is
    // removed twice. Each removal uses its own editor and apply, which writes asynchronously.
    for (entry in allSP.entries) {
      if (entry.key.contains("note_list")) {
        val editor = preferences.edit()
        editor.remove(entry.key)
        editor.apply()
      }
      if (entry.key.contains("web_dav")) {
        val editor = preferences.edit()
        editor.remove(entry.key)
        editor.apply()
      }
    }

    // The fixed keys are removed whether or not they are present.
    removeKeys.forEach { key ->
      val editor = preferences.edit()
      editor.remove(key)
      editor.apply()
    }
  }

  /**
   * Rebuilds note with the new columns position_unit, weread_range and include_time. It copies
   * each old row by position: 0 id, 1 book, 2 chapter, 3 content, 4 idea, 5 position, and 6 to 9
   * created, updated, sync and deleted.
   */
  private fun rebuildNoteTable(db: SupportSQLiteDatabase) {
    val tempBookName = "temp_note_${hashCode()}"
    val alterTable = "alter table note rename to $tempBookName"
    val dropTable = "drop table $tempBookName"
    try {
      db.beginTransaction()
      db.execSQL("PRAGMA foreign_keys = OFF")
      db.execSQL(alterTable)
      db.execSQL("CREATE TABLE `note`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`book_id` INTEGER NOT NULL,`chapter_id` INTEGER NOT NULL,`content` TEXT,`idea` TEXT,`position` TEXT, `position_unit` INTEGER NOT NULL, `weread_range` TEXT, `include_time` INTEGER NOT NULL, `created_date` INTEGER NOT NULL,`updated_date` INTEGER NOT NULL,`last_sync_date` INTEGER NOT NULL,`is_deleted` INTEGER NOT NULL,FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,FOREIGN KEY(`chapter_id`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
      // Compiled once and rebound for every row. Each bind overwrites the previous row's value at
      // the same index.
      val insertNoteCursor = db.compileStatement(
        "insert into note (id, book_id, chapter_id, content, idea, position, " +
          "position_unit, weread_range, include_time, created_date, updated_date, last_sync_date, is_deleted)" +
          "values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
      )

      val noteCursor = db.query("select * from $tempBookName")
      while (noteCursor.moveToNext()) {
        val noteId = noteCursor.getLong(0)
        val noteBookId = noteCursor.getLong(1)
        val noteChapterId = noteCursor.getLong(2)
        val noteContent = noteCursor.getString(3) ?: ""
        val noteThought = noteCursor.getString(4) ?: ""
        val notePosition = noteCursor.getString(5) ?: ""
        // The new columns get defaults: position unit 1, empty range text and include_time 1.
        val notePositionUnit = 1L
        val noteWereadRange = ""
        val noteIncludeTime = 1L
        var noteCreatedDate = noteCursor.getLong(6)
        val noteUpdateDate = noteCursor.getLong(7)
        val noteLastSyncDate = noteCursor.getLong(8)
        val noteIsDeleted = noteCursor.getLong(9)
        insertNoteCursor.bindLong(1, noteId)
        insertNoteCursor.bindLong(2, noteBookId)
        insertNoteCursor.bindLong(3, noteChapterId)
        insertNoteCursor.bindString(4, noteContent)
        insertNoteCursor.bindString(5, noteThought)
        insertNoteCursor.bindString(6, notePosition)
        insertNoteCursor.bindLong(7, notePositionUnit)
        insertNoteCursor.bindString(8, noteWereadRange)
        insertNoteCursor.bindLong(9, noteIncludeTime)
        // A created date of 0 is taken from the note's book, which already holds migrated dates.
        // For example, a note on book 5 with created 0 gets book 5's created_date. If that book is
        // missing, the 0 stays.
        if (noteCreatedDate == 0L) {
          val bookCursor = db.query("select book.created_date from book where id=$noteBookId")
          if (bookCursor.moveToNext()) {
            noteCreatedDate = bookCursor.getLong(0)
          }
        }
        insertNoteCursor.bindLong(10, noteCreatedDate)
        insertNoteCursor.bindLong(11, noteUpdateDate)
        insertNoteCursor.bindLong(12, noteLastSyncDate)
        insertNoteCursor.bindLong(13, noteIsDeleted)
        insertNoteCursor.executeInsert()
      }
      noteCursor.close()
      // The old note table is dropped only after every row is copied. The two indexes are then
      // built on the new table.
      db.execSQL(dropTable)
      db.execSQL("CREATE INDEX index_note_book_id ON note(book_id)")
      db.execSQL("CREATE INDEX index_note_chapter_id ON note(chapter_id)")
      db.execSQL("PRAGMA foreign_keys = ON")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Rebuilds chapter with a new is_import column, set to 0 for every copied row, and adds an index
   * on book_id.
   */
  private fun rebuildChapterTable(db: SupportSQLiteDatabase) {
    val tempChapterName = "temp_chapter_${hashCode()}"
    val alterChapterTable = "alter table `chapter` rename to `$tempChapterName`"
    val dropTable = "drop table $tempChapterName"
    try {
      db.beginTransaction()
      db.execSQL("PRAGMA foreign_keys = OFF")
      db.execSQL(alterChapterTable)
      db.execSQL("CREATE TABLE `chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT,  `remark` TEXT, `chapter_order` INTEGER NOT NULL, `is_import` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
      val chapterCursor = db.query("select * from `$tempChapterName`")
      if (chapterCursor.count > 0) {
        while (chapterCursor.moveToNext()) {
          val statement = db.compileStatement(
            "insert into `chapter` (`id`, `book_id`, `parent_id`, `title`, `remark`, `chapter_order`, `is_import`," +
              " `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
          )
          val id = chapterCursor.getLong(0)
          val bookId = chapterCursor.getLong(1)
          val parentId = chapterCursor.getLong(2)

          // Old columns 3 and 4 are trimmed and joined with a space to form the new title, while
          // old column 5 becomes the remark. For example, " Part 1 " and "Intro" give "Part 1
          // Intro". An empty second value leaves a trailing space.
          val chapterTitle = chapterCursor.getString(3)?.trim() ?: ""
          val remark = chapterCursor.getString(4)?.trim() ?: ""
          val chapterRemark = chapterCursor.getString(5) ?: ""
          val chapterTitleConcat = "$chapterTitle $remark"

          val isImport = 0
          // Old columns 8 to 12 are chapter_order, created_date, updated_date, is_deleted and
          // last_sync_date, in that order.
          val created = chapterCursor.getLong(9)
          val updated = chapterCursor.getLong(10)
          val sync = chapterCursor.getLong(12)
          val delete = chapterCursor.getLong(11)
          val order = chapterCursor.getLong(8)
          statement.bindLong(1, id)
          statement.bindLong(2, bookId)
          statement.bindLong(3, parentId)
          statement.bindString(4, chapterTitleConcat)
          statement.bindString(5, chapterRemark)
          statement.bindLong(6, order)
          statement.bindLong(7, isImport.toLong())
          statement.bindLong(8, created)
          statement.bindLong(9, updated)
          statement.bindLong(10, sync)
          statement.bindLong(11, delete)
          statement.executeInsert()
        }
        chapterCursor.close()
      }
      db.execSQL(dropTable)
      db.execSQL("CREATE INDEX index_chapter_book_id ON chapter(book_id)")
      db.execSQL("PRAGMA foreign_keys = ON")
      db.setTransactionSuccessful()
    } catch (e: Exception) {
      e.message
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Functions here need no migration instance, and the two public ones can be called on their own.
   */
  companion object {

    /**
     * 新增年度阅读收藏集,收集已读书籍根据年度分类并标记为收藏集
     *
     * @param db SupportSQLiteDatabase
     */
    fun migrateAnnualCollections(db: SupportSQLiteDatabase) {
      // Groups non-deleted books other than id 0 whose read_status_id is 3 by the year of their
      // status change date. It then writes one annual collection per year and one collection_book
      // row per book.
      try {
        db.beginTransaction()
        val collectionInsertStatement = db.compileStatement("insert into collection (`title`, `desc`, `order`, `is_annual`, `year`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)")
        val collectionBookInsertStatement = db.compileStatement("insert into collection_book (`collection_id`, `book_id`, `recommend`, `order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)")
        // LinkedHashMap keeps years in the order they are first seen. Ids are read in descending
        // order, so books 9 (2021), 7 (2022) and 4 (2021) give 2021: [9, 4] and then 2022: [7],
        // and the 2021 collection is inserted first.
        val map = LinkedHashMap<Int, ArrayList<Long>>()
        val cursor = db.query("SELECT id, read_status_id, read_status_changed_date FROM book where is_deleted=0 and id!=0 order by id DESC")
        while (cursor.moveToNext()) {
          val bookId = cursor.getLong(0)
          val readStatusId = cursor.getLong(1)
          val changedDate = cursor.getLong(2)
          if (readStatusId.toInt() != 3) continue
          // A blank or non-numeric year string skips the book instead of failing the step.
          val s = DateFormatter.format("yyyy", Date(changedDate))
          if (s.isBlank()) continue
          val year = s.toIntOrNull() ?: continue
          if (map[year] == null) {
            map[year] = arrayListOf(bookId)
          } else {
            map[year]!!.add(bookId)
          }
        }

        cursor.close()
        // Each collection gets a title made of the year followed by a fixed text, an empty
        // description, order 0, is_annual 1, the year, the current time as creation time, and
        // zeros for updated, sync and deleted.
        map.forEach { (year, bookIds) ->
          collectionInsertStatement.bindString(1, "$year 年度阅读书单")
          collectionInsertStatement.bindString(2, "")
          collectionInsertStatement.bindLong(3, 0)
          collectionInsertStatement.bindLong(4, 1)
          collectionInsertStatement.bindLong(5, year.toLong())
          collectionInsertStatement.bindLong(6, System.currentTimeMillis())
          collectionInsertStatement.bindLong(7, 0)
          collectionInsertStatement.bindLong(8, 0)
          collectionInsertStatement.bindLong(9, 0)
          // executeInsert returns the new row id, which links every collection_book row for this
          // year to this collection.
          val collectionId = collectionInsertStatement.executeInsert()
          // Each book row gets an empty recommendation, order 0, the current time as creation time
          // and zeros for the rest.
          bookIds.forEach { bookid ->
            collectionBookInsertStatement.bindLong(1, collectionId)
            collectionBookInsertStatement.bindLong(2, bookid)
            collectionBookInsertStatement.bindString(3, "")
            collectionBookInsertStatement.bindLong(4, 0)
            collectionBookInsertStatement.bindLong(5, System.currentTimeMillis())
            collectionBookInsertStatement.bindLong(6, 0)
            collectionBookInsertStatement.bindLong(7, 0)
            collectionBookInsertStatement.bindLong(8, 0)
            collectionBookInsertStatement.executeInsert()
          }
        }
        db.setTransactionSuccessful()
      } catch (e: Exception) {
        e.message
      } finally {
        db.endTransaction()
      }
    }


    /**
     * 创建书籍阅读状态记录表,根据阅读状态信息初始化数据
     *
     * @param db SupportSQLiteDatabase
     */
    fun createBookReadStatusRecord(db: SupportSQLiteDatabase) {
      // Creates book_read_status_record with its two indexes. It then writes one record per
      // non-deleted book other than id 0, holding the book's current read status, status change
      // date and created date, with updated, sync and deleted set to 0.
      try {
        db.beginTransaction()
        db.execSQL("CREATE TABLE IF NOT EXISTS`book_read_status_record`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, `changed_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
        db.execSQL("CREATE INDEX index_book_read_status_record_book_id ON book_read_status_record(`book_id`)")
        db.execSQL("CREATE INDEX index_book_read_status_record_read_status_id ON book_read_status_record(`read_status_id`)")
        db.setTransactionSuccessful()
        val bookCursor = db.query("select id, read_status_id, read_status_changed_date, created_date from book where is_deleted=0 and id!=0 ")
        if (bookCursor.count > 0) {
          while (bookCursor.moveToNext()) {
            // A statement is compiled for every book.
            val compileStatement = db.compileStatement("insert into book_read_status_record(book_id, read_status_id, changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?,?,?,?,?,?,?)")
            val bookId = bookCursor.getLong(0)
            val statusId = bookCursor.getLong(1)
            val changeDate = bookCursor.getLong(2)
            val createdDate = bookCursor.getLong(3)
            compileStatement.bindLong(1, bookId)
            compileStatement.bindLong(2, statusId)
            compileStatement.bindLong(3, changeDate)
            compileStatement.bindLong(4, createdDate)
            compileStatement.bindLong(5, 0)
            compileStatement.bindLong(6, 0)
            compileStatement.bindLong(7, 0)
            compileStatement.executeInsert()
          }
          bookCursor.close()
        }
      } catch (e: Exception) {
        e.message
      } finally {
        db.endTransaction()
      }
    }

    /**
     * 替换 CDN Host
     *
     * @return 替换后的 CDN HOST
     */
    private fun replaceCdnHost(hostUrl: String): String {
      var url = hostUrl
      if (url.startsWith("https://cdn.example")) {
        val debug = BuildConfig.DEBUG
        url = url.replace(
          "https://cdn.example",
          "https://cdn-mirror.example/"
        ).replace("-copyrightDB", "")
      }
      return url
    }
  }

}
