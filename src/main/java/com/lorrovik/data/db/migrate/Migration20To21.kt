/*
 * Upgrades the Room database from schema version 20 to 21 by rebuilding four tables: book,
 * read_time_record, read_plan and reminder_event. For each table, migrate renames the existing
 * table to a temporary name and creates the table again with its version 21 definition. It then
 * copies every row across, column by column, through a compiled insert statement, drops the
 * temporary table and, for the last two tables, creates their indexes. Each rebuild is passed as a
 * step lambda to MigrationHelper.runMigration together with TAG, and the steps follow the foreign
 * keys: book first, then the tables pointing at book, then reminder_event, which points at
 * read_plan.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.TypeFactory as MigrationHelper

/**
 * @desc : 数据库版本升级: 20 至 21
 */
class Migration20To21(
) : Migration(20, 21) {
   /**
    * Simple class name, here Migration20To21; it is the second argument of each of the four
    * runMigration calls.
    */
   val TAG = Migration20To21::class.java.simpleName

   /**
    * Room calls this with the open database when a version 20 database is opened by version 21
    * code. All four steps run on one instance, so they share the same hashCode suffix, and only
    * their prefixes keep the temporary table names apart.
    */
   override fun migrate(db: SupportSQLiteDatabase) {

      // 1.book表结构和数据迁移
      val bookTempTableName = "temp_book_${hashCode()}"
      // The rename comes first so the old rows survive under the temporary name while a fresh book
      // table takes the old name. The copy loop reads from the temporary table, so the drop at the
      // end must come after the loop and after cursor.close.
      MigrationHelper.runMigration(db, TAG, step = {
         it.execSQL("alter table book rename to $bookTempTableName")
         it.execSQL(
            "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `raw_name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, `read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, `current_position_unit` INTEGER NOT NULL, `position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL, `catalog` TEXT, `read_status_id` INTEGER NOT NULL, `read_status_changed_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
         )
         val cursor = db.query("select * from $bookTempTableName")
         if (cursor.count > 0) {
            // moveToNext starts before the first row, so each old row is visited exactly once. The
            // count check above only skips the loop when the old table is empty, and the new table
            // then stays empty too.
            while (cursor.moveToNext()) {
               // The column list has 31 names and 31 placeholders, and each value below binds at
               // its position in this list. For example, raw_name is fifth, so it binds at 5. A
               // new statement is compiled for every row.
               val statement = db.compileStatement("insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")

               // The old id is copied as is rather than left to AUTOINCREMENT, so book_id values
               // in read_time_record and read_plan still point at the same books. SQLite also
               // raises the table's sequence to at least the largest id inserted. Every column is
               // looked up by name, so each one must exist in the old book table.
               val id = cursor.getLong(cursor.getColumnIndex("id"))
               val userId = cursor.getLong(cursor.getColumnIndex("user_id"))
               val doubanId = cursor.getLong(cursor.getColumnIndex("douban_id"))
               // getString returns null for a NULL cell, which is why the text values read here
               // are checked before binding.
               val name = cursor.getString(cursor.getColumnIndex("name"))
               val rawName = cursor.getString(cursor.getColumnIndex("raw_name"))
               val cover = cursor.getString(cursor.getColumnIndex("cover"))
               val author = cursor.getString(cursor.getColumnIndex("author"))
               val authorIntro = cursor.getString(cursor.getColumnIndex("author_intro"))
               val translator = cursor.getString(cursor.getColumnIndex("translator"))
               val isbn = cursor.getString(cursor.getColumnIndex("isbn"))
               val pubDate = cursor.getString(cursor.getColumnIndex("pub_date"))
               val press = cursor.getString(cursor.getColumnIndex("press"))
               val summary = cursor.getString(cursor.getColumnIndex("summary"))
               // read_position and price are REAL in the new table, so they are read with
               // getDouble and bound with bindDouble. Reading them with getLong would drop the
               // fraction, so 12.5 would become 12.
               val readPosition = cursor.getDouble(cursor.getColumnIndex("read_position"))
               val totalPosition = cursor.getLong(cursor.getColumnIndex("total_position"))
               val totalPagination = cursor.getLong(cursor.getColumnIndex("total_pagination"))
               val type = cursor.getLong(cursor.getColumnIndex("type"))
               val currentPositionUnit = cursor.getLong(cursor.getColumnIndex("current_position_unit"))
               val positionUnit = cursor.getLong(cursor.getColumnIndex("position_unit"))
               val sourceId = cursor.getLong(cursor.getColumnIndex("source_id"))
               val purchaseDate = cursor.getLong(cursor.getColumnIndex("purchase_date"))
               val price = cursor.getDouble(cursor.getColumnIndex("price"))
               val bookOrder = cursor.getLong(cursor.getColumnIndex("book_order"))
               val score = cursor.getLong(cursor.getColumnIndex("score"))
               val catalog = cursor.getString(cursor.getColumnIndex("catalog"))
               val readStatusId = cursor.getLong(cursor.getColumnIndex("read_status_id"))
               val readStatusChangedDate = cursor.getLong(cursor.getColumnIndex("read_status_changed_date"))
               val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
               val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
               val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
               // is_deleted is copied as its stored integer, and no rows are filtered out, so rows
               // marked as deleted are migrated too.
               val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))

               // 可空的文本列需要绑定 null
               statement.bindLong(1, id)
               // The integer and REAL columns are NOT NULL in the new schema and are bound
               // directly: positions 2 and 3 here, then 14 to 24 and 26 to 31 below.
               statement.bindLong(2, userId)
               statement.bindLong(3, doubanId)
               // bindString does not accept null, so each nullable text value goes through either
               // bindString or bindNull. A NULL name in the old row stays NULL in the new one.
               if (name != null) statement.bindString(4, name) else statement.bindNull(4)
               if (rawName != null) statement.bindString(5, rawName) else statement.bindNull(5)
               if (cover != null) statement.bindString(6, cover) else statement.bindNull(6)
               if (author != null) statement.bindString(7, author) else statement.bindNull(7)
               if (authorIntro != null) statement.bindString(8, authorIntro) else statement.bindNull(8)
               if (translator != null) statement.bindString(9, translator) else statement.bindNull(9)
               if (isbn != null) statement.bindString(10, isbn) else statement.bindNull(10)
               if (pubDate != null) statement.bindString(11, pubDate) else statement.bindNull(11)
               if (press != null) statement.bindString(12, press) else statement.bindNull(12)
               if (summary != null) statement.bindString(13, summary) else statement.bindNull(13)
               statement.bindDouble(14, readPosition)
               statement.bindLong(15, totalPosition)
               statement.bindLong(16, totalPagination)
               statement.bindLong(17, type)
               statement.bindLong(18, currentPositionUnit)
               statement.bindLong(19, positionUnit)
               statement.bindLong(20, sourceId)
               statement.bindLong(21, purchaseDate)
               statement.bindDouble(22, price)
               statement.bindLong(23, bookOrder)
               statement.bindLong(24, score)
               // catalog is the one nullable text column after the numeric block, and it is
               // handled the same way as name through summary.
               if (catalog != null) statement.bindString(25, catalog) else statement.bindNull(25)
               statement.bindLong(26, readStatusId)
               statement.bindLong(27, readStatusChangedDate)
               statement.bindLong(28, createdDate)
               statement.bindLong(29, updatedDate)
               statement.bindLong(30, lastSyncDate)
               statement.bindLong(31, isDeleted)
               // execute runs the insert for this row, and close releases the compiled statement
               // before the next row compiles a new one.
               statement.execute()
               statement.close()
            }
         }
         cursor.close()
         it.execSQL("drop table $bookTempTableName")
      })


      // 2.read_time_record 表结构和数据迁移
      val readTimeRecordTempName = "temp_read_time_record_${hashCode()}"
      // This step runs after the book step because the new read_time_record has a foreign key on
      // book(id), and the copied book_id values refer to the ids that step kept.
      MigrationHelper.runMigration(db, TAG, step = {
         it.execSQL("alter table read_time_record rename to $readTimeRecordTempName")
         it.execSQL(
            "CREATE TABLE `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `interrupt_time` INTEGER NOT NULL,`elapsed_seconds` INTEGER NOT NULL, `countdown_seconds` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `position` REAL NOT NULL, `status` INTEGER NOT NULL, `fuzzy_read_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);"
         )
         val cursor = db.query("select * from $readTimeRecordTempName")
         if (cursor.count > 0) {
            // This uses the same pattern as the book loop: one pass over the old rows with one
            // compiled insert per row.
            while (cursor.moveToNext()) {
               // There are 15 columns and 15 placeholders, and the bind positions below follow the
               // order of this list.
               val statement = db.compileStatement("insert into `read_time_record`(`id`, `book_id`, `start_time`, `end_time`, `interrupt_time`, `elapsed_seconds`, `countdown_seconds`, `paused`, `position`, `status`, `fuzzy_read_date`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);")

               // All values here are numeric: position is REAL, so it goes through getDouble, and
               // the rest go through getLong.
               val id = cursor.getLong(cursor.getColumnIndex("id"))
               val bookId = cursor.getLong(cursor.getColumnIndex("book_id"))
               val startTime = cursor.getLong(cursor.getColumnIndex("start_time"))
               val endTime = cursor.getLong(cursor.getColumnIndex("end_time"))
               val interruptTime = cursor.getLong(cursor.getColumnIndex("interrupt_time"))
               val elapsedSeconds = cursor.getLong(cursor.getColumnIndex("elapsed_seconds"))
               val countdownSeconds = cursor.getLong(cursor.getColumnIndex("countdown_seconds"))
               val paused = cursor.getLong(cursor.getColumnIndex("paused"))
               val position = cursor.getDouble(cursor.getColumnIndex("position"))
               val status = cursor.getLong(cursor.getColumnIndex("status"))
               val fuzzyReadDate = cursor.getLong(cursor.getColumnIndex("fuzzy_read_date"))
               val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
               val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
               val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
               val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))

               // No null checks are needed here, since every column of the new table is NOT NULL
               // and bound as a number.
               statement.bindLong(1, id)
               statement.bindLong(2, bookId)
               statement.bindLong(3, startTime)
               statement.bindLong(4, endTime)
               statement.bindLong(5, interruptTime)
               statement.bindLong(6, elapsedSeconds)
               statement.bindLong(7, countdownSeconds)
               statement.bindLong(8, paused)
               statement.bindDouble(9, position)
               statement.bindLong(10, status)
               statement.bindLong(11, fuzzyReadDate)
               statement.bindLong(12, createdDate)
               statement.bindLong(13, updatedDate)
               statement.bindLong(14, lastSyncDate)
               statement.bindLong(15, isDeleted)
               // Each old row gets one insert, so the new table ends with the same row count as
               // the old one unless an insert throws.
               statement.execute()
            }
         }
         cursor.close()
         it.execSQL("drop table $readTimeRecordTempName")
      })


      // 3.read_plan 表结构和数据迁移
      val readPlanTempTableName = "temp_read_plan_${hashCode()}"
      // This step runs after book for its book_id foreign key and before reminder_event, whose
      // read_plan_id points at the read_plan ids copied here. The index on book_id is created only
      // after the temporary table is dropped: an index still owned by the renamed table keeps its
      // name until that drop, so creating it earlier could clash.
      MigrationHelper.runMigration(db, TAG, step = {
         it.execSQL("alter table read_plan rename to $readPlanTempTableName")
         it.execSQL(
            "CREATE TABLE `read_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `total_page_number` INTEGER NOT NULL, `read_page_number` REAL NOT NULL, `position_type` INTEGER NOT NULL, `read_start_date` INTEGER NOT NULL, `day_read_number` REAL NOT NULL, `read_interval` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `description` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );"
         )
         val cursor = db.query("select * from $readPlanTempTableName")
         if (cursor.count > 0) {
            // One pass over the old read_plan rows, compiling a fresh insert for each row.
            while (cursor.moveToNext()) {
               // There are 14 columns and 14 placeholders. read_page_number and day_read_number
               // are REAL and use getDouble and bindDouble.
               val statement = db.compileStatement("insert into `read_plan` (`id`, `book_id`, `total_page_number`, `read_page_number`, `position_type`, `read_start_date`, `day_read_number`, `read_interval`, `reminder_time`, `description`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)")

               val id = cursor.getLong(cursor.getColumnIndex("id"))
               val bookId = cursor.getLong(cursor.getColumnIndex("book_id"))
               val totalPageNumber = cursor.getLong(cursor.getColumnIndex("total_page_number"))
               val readPageNumber = cursor.getDouble(cursor.getColumnIndex("read_page_number"))
               val positionType = cursor.getLong(cursor.getColumnIndex("position_type"))
               val readStartDate = cursor.getLong(cursor.getColumnIndex("read_start_date"))
               val dayReadNumber = cursor.getDouble(cursor.getColumnIndex("day_read_number"))
               val readInterval = cursor.getLong(cursor.getColumnIndex("read_interval"))
               val reminderTime = cursor.getLong(cursor.getColumnIndex("reminder_time"))
               // description is declared TEXT NOT NULL in the new table and is bound with
               // bindString without a null branch, so each old row needs a non-null description
               // for the copy to go through.
               val description = cursor.getString(cursor.getColumnIndex("description"))
               val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
               val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
               val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
               val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))

               statement.bindLong(1, id)
               statement.bindLong(2, bookId)
               statement.bindLong(3, totalPageNumber)
               statement.bindDouble(4, readPageNumber)
               statement.bindLong(5, positionType)
               statement.bindLong(6, readStartDate)
               statement.bindDouble(7, dayReadNumber)
               statement.bindLong(8, readInterval)
               statement.bindLong(9, reminderTime)
               // Position 10 matches description's place in the insert list, between reminder_time
               // and created_date.
               statement.bindString(10, description)
               statement.bindLong(11, createdDate)
               statement.bindLong(12, updatedDate)
               statement.bindLong(13, lastSyncDate)
               statement.bindLong(14, isDeleted)
               statement.execute()
            }
         }
         cursor.close()
         it.execSQL("drop table $readPlanTempTableName")
         it.execSQL("CREATE INDEX index_read_plan_book_id ON read_plan(book_id)")
      })


      // 4.reminder_event 表结构和数据迁移
      val reminderEventTempTableName = "temp_reminder_event_${hashCode()}"
      // This is the last step because reminder_event references read_plan(id). Its two indexes are
      // created after the temporary table is dropped, for the same naming reason as the read_plan
      // index.
      MigrationHelper.runMigration(db, TAG, step = { sqLiteDatabase ->
         sqLiteDatabase.execSQL("alter table reminder_event rename to $reminderEventTempTableName")
         sqLiteDatabase.execSQL(
            "CREATE TABLE `reminder_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `read_plan_id` INTEGER NOT NULL, `day_read_number` REAL NOT NULL, `reminder_date_time` INTEGER NOT NULL,`is_done` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`read_plan_id`) REFERENCES `read_plan`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );"
         )

         val cursor = db.query("select * from $reminderEventTempTableName")
         if (cursor.count > 0) {
            // Same row-by-row copy from the temporary table into the new reminder_event.
            while (cursor.moveToNext()) {
               // There are ten columns and ten placeholders; day_read_number is the only REAL
               // column and is read with getDouble.
               val statement = db.compileStatement("insert into `reminder_event` (`id`, `event_id`, `read_plan_id`, `day_read_number`, `reminder_date_time`, `is_done`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values (?,?,?,?,?,?,?,?,?,?)")
               // id and read_plan_id are copied unchanged, so each event keeps pointing at the
               // read plan copied in the previous step.
               val id = cursor.getLong(cursor.getColumnIndex("id"))
               val eventId = cursor.getLong(cursor.getColumnIndex("event_id"))
               val readPlanId = cursor.getLong(cursor.getColumnIndex("read_plan_id"))
               val dayReadNumber = cursor.getDouble(cursor.getColumnIndex("day_read_number"))
               val reminderDateTime = cursor.getLong(cursor.getColumnIndex("reminder_date_time"))
               val isDone = cursor.getLong(cursor.getColumnIndex("is_done"))
               val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
               val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
               val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
               val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))

               // All ten columns are NOT NULL numbers in the new table and are bound in the order
               // of the insert list.
               statement.bindLong(1, id)
               statement.bindLong(2, eventId)
               statement.bindLong(3, readPlanId)
               statement.bindDouble(4, dayReadNumber)
               statement.bindLong(5, reminderDateTime)
               statement.bindLong(6, isDone)
               statement.bindLong(7, createdDate)
               statement.bindLong(8, updatedDate)
               statement.bindLong(9, lastSyncDate)
               statement.bindLong(10, isDeleted)
               statement.execute()
            }
         }
         cursor.close()
         sqLiteDatabase.execSQL("drop table $reminderEventTempTableName")
         sqLiteDatabase.execSQL("CREATE INDEX index_reminder_event_read_plan_id ON reminder_event(read_plan_id)")
         sqLiteDatabase.execSQL("CREATE INDEX index_reminder_event_event_id ON reminder_event(event_id)")
      })

   }
}
