/*
 * Upgrades the app's Room database one schema step at a time, with the number passed as version
 * choosing which step migrate runs. Early steps are plain SQL on work tables, and later steps
 * rebuild tables or add columns. Most later steps follow one pattern on the source table. They
 * raise every source id above a chosen slot by one, starting from the highest, and move
 * book.source_id along with it. They then insert a new source into the freed slot, named from
 * SourceNames.readingAppNames and ordered after the last undeleted source. Each of these slots
 * assumes the steps for the lower ids have already run, so the steps have to run in increasing
 * order.
 */
package app.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.data.db.migration.Migration1112
import reading2.SourceNames

/**
 * Room migration whose [version] selects the migration step run by [migrate].
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val version: Int) :
    Migration(startVersion, endVersion) {

    /**
     * Steps 0 to 6, 27, the fallback step, the read_time_record rebuild of step 18 and the cos_config
     * row of step 8 let SQL errors propagate to Room. Every other step
     * catches its own exceptions, so migrate returns normally even when that step rolled back.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // The step is chosen only by version; startVersion and endVersion are used only by Room.
        // Every number without a branch, including negative values and anything above 28, runs the
        // else step.
        when (version) {
            // Step 0 creates SystemIdInfo before copying into it, so the INSERT ... SELECT has a
            // target. alarmInfo is dropped only after its rows are copied, with alarm_id renamed
            // to system_id.
            0 -> {
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo")
                database.execSQL("DROP TABLE IF EXISTS alarmInfo")
                // OR IGNORE makes SQLite skip a row that breaks a constraint instead of failing
                // the statement, so a work spec that already has this tag row keeps one copy.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec")
            }
            1 -> {
                // A row is reset to 0 only when schedule_requested_at is -1, interval_duration is
                // non-zero and the state is outside 2, 3 and 5. For example, a row with state 0,
                // interval 900000 and -1 becomes 0, while the same row with state 2 keeps -1.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0")
            }
            2 -> {
                // SQLite accepts a NOT NULL column added to a table that already has rows only
                // when the column has a non-null default. Every existing row therefore reads -1 in
                // both new columns.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
            }
            3 -> {
                // IF NOT EXISTS lets this statement run again without error when WorkProgress
                // already exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }
            4 -> {
                // IF NOT EXISTS keeps this step from failing when the index already exists.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)")
            }
            5 -> {
                // Existing rows get 0 from the default; without a default, this NOT NULL column
                // could not be added to a filled table.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
            }
            6 -> {
                // As in step 5, the NOT NULL column needs its default 0 to be added to rows that
                // already exist.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
            }
            7 -> {
                // The temporary name includes this object's hashCode, and the same string is used
                // both by the rename and by revertSql. The drop therefore removes exactly the
                // table the rename produced.
                val tempTableName = "temp_source_${this.hashCode()}" // 临时表名
                val renameSql = "alter table source rename to $tempTableName"
                val revertSql = "drop table $tempTableName"
                try {
                    // The rename, the new table, the copy, the id shift and the new row share one
                    // transaction. endTransaction in the finally block keeps them only if
                    // setTransactionSuccessful was reached, and otherwise rolls all of them back
                    // together.
                    database.beginTransaction()
                    database.execSQL("PRAGMA foreign_keys = OFF");
                    // Renaming first frees the name source, so the new table can be created under
                    // that name with the column list the inserts below bind.
                    database.execSQL(renameSql)
                    // There is no IF NOT EXISTS here. If a table named source still exists after
                    // the rename, this statement throws and the whole step rolls back.
                    database.execSQL("CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
                    // The copy reads the old table with select * and takes columns by position 0
                    // to 6, so it depends on the column order of the renamed table.
                    val cursor = database.query("select * from $tempTableName")
                    try {
                    // With an empty old table the copy is skipped, and the new source table holds
                    // only the row inserted further down.
                    if (cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            // The insert names all eight columns, so each of the eight
                            // placeholders below must be bound for every row.
                            val statement = database.compileStatement("insert into `source` (id, name, source_order, is_hide, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?)")
                            val id = cursor.getLong(0)
                            val name = cursor.getString(1)
                            val index = cursor.getLong(2)
                            val hide = cursor.getLong(3)
                            val created = cursor.getLong(4)
                            val updated = cursor.getLong(5)
                            val lastSync = cursor.getLong(6)
                            statement.bindLong(1, id)
                            // A NULL name in the old table makes name!! throw. The outer catch
                            // then ends the step, and the transaction rolls back to the state
                            // before the rename.
                            statement.bindString(2, name!!)
                            statement.bindLong(3, index)
                            // is_hide is written as 0 for every copied row, whatever the old row
                            // held.
                            statement.bindLong(4, 0)
                            statement.bindLong(5, hide)
                            statement.bindLong(6, created)
                            statement.bindLong(7, updated)
                            statement.bindLong(8, lastSync)
                            // Each copied row keeps its old id, so book.source_id values still
                            // match their source until the shift below.
                            statement.executeInsert()
                        }
                    }
                    } finally {
                        // Closing the cursor in finally releases it even when an insert throws
                        // partway through the copy.
                        cursor.close()
                    }
                    // The temporary table is dropped only after every row is copied. A failure
                    // before this point leaves it in place until the rollback undoes the rename.
                    database.execSQL(revertSql)
                    // Every id above 11 moves up by one, which frees id 12. The loop walks from
                    // the last row back to the first, so the largest id moves first as long as
                    // rows come back in ascending id order. For ids 12, 13 and 14 it updates 14 to
                    // 15, then 13 to 14, then 12 to 13, and no update lands on an id that is still
                    // taken.
                    val cursor2 = database.query("select * from source where id > 11")
                    // moveToLast returns false on an empty result, so the count check and the move
                    // both guard the do-while, which would otherwise read a row that does not
                    // exist.
                    if (cursor2.count > 0 && cursor2.moveToLast()) {
                        do {
                            val id = cursor2.getLong(0)
                            val statement = database.compileStatement("update source set id = ? where id = ?")
                            statement.bindLong(1, id + 1)
                            statement.bindLong(2, id)
                            statement.execute()
                            // Books are moved with their source in the same pass, so each book
                            // keeps pointing at the same source after its id changes.
                            val statement2 = database.compileStatement("update book set source_id = ? where source_id = ?")
                            statement2.bindLong(1, id + 1)
                            statement2.bindLong(2, id)
                            statement2.execute()
                        } while (cursor2.moveToPrevious())
                    }
                    // The new source is placed after the highest source_order among undeleted
                    // rows. Deleted rows are ignored, so their orders do not push the new one
                    // further back.
                    val cursor3 = database.query("select max(source_order) from source where is_deleted = 0")
                    cursor3.moveToFirst()
                    // This variable holds a source_order, not a row id. ++id raises it before
                    // binding, so a maximum of 11 gives the new row order 12.
                    var id = cursor3.getLong(0)
                    val statement = database.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)")
                    // The shift above left id 12 free, and this fills it. Source ids are one-based
                    // against the zero-based SourceNames.readingAppNames, so id 12 takes names[11].
                    val map = mapOf(12 to SourceNames.readingAppNames[11])
                    // The map has one entry, so the loop runs once and inserts a single row.
                    for ((first, second) in map) {
                        statement.bindLong(1, first.toLong())
                        statement.bindString(2, second)
                        // The prefix increment changes id before it is bound. A second map entry
                        // would therefore get the next order after the first.
                        statement.bindLong(3, ++id)
                        statement.bindLong(4, 0)
                        // created_date takes the current time in milliseconds, while updated_date
                        // and last_sync_date start at 0.
                        statement.bindLong(5, System.currentTimeMillis())
                        statement.bindLong(6, 0)
                        statement.bindLong(7, 0)
                        statement.bindLong(8, 0)
                        statement.executeInsert()
                    }
                    cursor3.close()
                    cursor2.close()
                    // Foreign key checks are switched back on before the transaction is marked
                    // successful.
                    database.execSQL("PRAGMA foreign_keys = ON")
                    // Any exception thrown before this line skips it, so the endTransaction below
                    // rolls back instead of committing.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    val msg = e.message
                } finally {
                    // This runs on success and failure alike. Because the catch above does not
                    // rethrow, migrate returns normally after a rollback, and the old source table
                    // is left unchanged.
                    database.endTransaction()
                }
            }
            8 -> {

                //update time from updated_date to created_date
                try {
                    // Step 8 opens no transaction of its own. The tag_book fix, the cos_config
                    // table and Migration1112 each run after the one before, whatever its outcome.
                    val queryCursor = database.query("select id, created_date, updated_date from tag_book")
                    val statement = database.compileStatement("update tag_book set created_date=? where id=?")
                    try {
                    if (queryCursor.count > 0) {
                        while (queryCursor.moveToNext()) {
                            val bookId = queryCursor.getLong(0)
                            val createdDate = queryCursor.getLong(1)
                            val updatedDate = queryCursor.getLong(2)
                            // Only rows whose created_date is 0 and whose updated_date is set are
                            // changed. For example, created 0 and updated 1500 becomes created
                            // 1500, while created 0 and updated 0 stays as it is.
                            if (createdDate == 0L && updatedDate != 0L) {
                                statement.bindLong(1, updatedDate)
                                statement.bindLong(2, bookId)
                                statement.execute()
                            }
                        }
                    }
                    } finally {
                        // The compiled statement and the cursor are released even when an update
                        // throws. The outer catch then stops the tag_book pass, and rows already
                        // updated keep their new value.
                        statement.close()
                        queryCursor.close()
                    }
                } catch (e: Exception) {
                    val msg = e.message
                }

                // A failure creating cos_config is caught here, so Migration1112 below still runs.
                try {
                    // IF NOT EXISTS keeps an existing cos_config table and its rows untouched.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `cos_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secret_id` TEXT NOT NULL, `secret_key` TEXT NOT NULL, `region` TEXT NOT NULL, bucket TEXT NOT NULL, is_using INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
                } catch (e: Exception) {
                    val msg = e.message
                }
                // This call sits outside any try here, so whatever it throws leaves migrate and
                // reaches Room.
                Migration1112.migrate(database)
            }
            9 -> {
                // Step 9 repeats step 7 for the next slot: it rebuilds source, shifts every id
                // above 12 and inserts id 13. The temporary name again comes from this object's
                // hashCode.
                val tempTableName = "temp_source_${this.hashCode()}" // 临时表名
                val renameSql = "alter table source rename to $tempTableName"
                val revertSql = "drop table $tempTableName"
                // All of step 9 runs in one transaction, which is committed only when
                // setTransactionSuccessful is reached.
                try {
                    database.beginTransaction()
                    database.execSQL("PRAGMA foreign_keys = OFF");
                    database.execSQL(renameSql)
                    database.execSQL("CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
                    // The first three columns are read by position and the rest by name. Only id,
                    // name and the third column must keep their place in the old table.
                    val cursor = database.query("select * from $tempTableName")
                    try {
                    if (cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val statement = database.compileStatement("insert into `source` (id, name, source_order, is_hide, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?)")
                            val id = cursor.getLong(0)
                            val name = cursor.getString(1)
                            val orderBy = cursor.getLong(2)
                            // getColumnIndexOrThrow throws when the old table lacks a column. That
                            // exception is caught below, and the whole step rolls back.
                            val isPayment = cursor.getLong(cursor.getColumnIndexOrThrow("created_date"))
                            val serverCreated = cursor.getLong(cursor.getColumnIndexOrThrow("updated_date"))
                            val serverUpdated = cursor.getLong(cursor.getColumnIndexOrThrow("last_sync_date"))
                            val syncUpdated = cursor.getLong(cursor.getColumnIndexOrThrow("is_deleted"))
                            statement.bindLong(1, id)
                            // A NULL name throws here, which cancels the step in the same way as a
                            // missing column.
                            statement.bindString(2, name!!)
                            statement.bindLong(3, orderBy)
                            statement.bindLong(4, 0)
                            statement.bindLong(5, isPayment)
                            statement.bindLong(6, serverCreated)
                            statement.bindLong(7, serverUpdated)
                            statement.bindLong(8, syncUpdated)
                            statement.executeInsert()
                        }
                    }
                    } finally {
                        cursor.close()
                    }
                    // The temporary table goes once the copy has finished, while still inside the
                    // transaction.
                    database.execSQL(revertSql)
                    // Shifting ids above 12 frees 13. For ids 13 and 14, the highest-first walk
                    // moves 14 to 15 and then 13 to 14, so neither update collides with a row
                    // still holding that id.
                    val cursor2 = database.query("select * from source where id > 12")
                    // Both the count and moveToLast must succeed before the first row is read.
                    if (cursor2.count > 0 && cursor2.moveToLast()) {
                        do {
                            val id = cursor2.getLong(0)
                            val statement = database.compileStatement("update source set id = ? where id = ?")
                            statement.bindLong(1, id + 1)
                            statement.bindLong(2, id)
                            statement.execute()
                            val statement2 = database.compileStatement("update book set source_id = ? where source_id = ?")
                            statement2.bindLong(1, id + 1)
                            statement2.bindLong(2, id)
                            statement2.execute()
                        } while (cursor2.moveToPrevious())
                    }
                    val cursor3 = database.query("select max(source_order) from source where is_deleted = 0")
                    cursor3.moveToFirst()
                    // As in step 7, this holds the highest undeleted source_order, and ++id below
                    // hands the new row the next value.
                    var id = cursor3.getLong(0)
                    val statement = database.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)")
                    // The single entry places readingAppNames[12] at id 13. An index past the end
                    // of that list throws, and the catch rolls the step back.
                    val map = mapOf(13 to SourceNames.readingAppNames[12])
                    for ((first, second) in map) {
                        statement.bindLong(1, first.toLong())
                        statement.bindString(2, second)
                        statement.bindLong(3, ++id)
                        statement.bindLong(4, 0)
                        statement.bindLong(5, System.currentTimeMillis())
                        statement.bindLong(6, 0)
                        statement.bindLong(7, 0)
                        statement.bindLong(8, 0)
                        statement.executeInsert()
                    }
                    cursor3.close()
                    cursor2.close()
                    database.execSQL("PRAGMA foreign_keys = ON")
                    // Only a run that reaches this line keeps the rebuilt table and the shifted
                    // ids.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    val msg = e.message
                } finally {
                    // After a failure the transaction is rolled back here, and migrate returns
                    // without an exception.
                    database.endTransaction()
                }
            }
            10 -> {
                try {
                    database.beginTransaction()
                    database.execSQL("PRAGMA foreign_keys = OFF")
                    // There is no WHERE clause, so every source row, deleted or not, gets these
                    // five columns set to 0.
                    database.execSQL("update source SET created_date = 0, updated_date = 0, last_sync_date = 0, is_deleted = 0, is_hide = 0")
                    database.execSQL("PRAGMA foreign_keys = ON")
                    // The reset is kept only if the update succeeded. Otherwise the finally block
                    // rolls it back.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    val msg = e.message
                } finally {
                    database.endTransaction()
                }
            }
            11 -> {
                try {
                    database.beginTransaction()
                    database.execSQL("PRAGMA foreign_keys = OFF")
                    // Step 11 frees id 14 by moving every id above 13 up by one, highest first,
                    // and carrying book.source_id along.
                    val querySQL = "select * from source where id > 13"
                    val queryCursor = database.query(querySQL)
                    // The loop runs only when there are ids above 13 and the cursor can reach the
                    // last row.
                    if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                        do {
                            val id = queryCursor.getLong(0)
                            val sql = "update source set id = ? where id = ?"
                            val statement = database.compileStatement(sql)
                            statement.bindLong(1, id + 1)
                            statement.bindLong(2, id)
                            statement.execute()
                            val sql2 = "update book set source_id = ? where source_id = ?"
                            val statement2 = database.compileStatement(sql2)
                            statement2.bindLong(1, id + 1)
                            statement2.bindLong(2, id)
                            statement2.execute()
                        } while (queryCursor.moveToPrevious())
                    }
                    // NULL from max(), when no undeleted row exists, is read through getLong and
                    // then raised by one.
                    val querySQL2 = "select max(source_order) from source where is_deleted = 0"
                    val queryCursor2 = database.query(querySQL2)
                    queryCursor2.moveToFirst()
                    // The new row's order is maxOrder + 1. For example, a maximum of 13 puts
                    // source 14 at order 14.
                    val maxOrder = queryCursor2.getLong(0)
                    val sql3 =
                        "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
                    val statement3 = database.compileStatement(sql3)
                    // Id 14 takes readingAppNames[13], following the one-based id and zero-based
                    // index pairing used in step 7.
                    val record = Pair(14, SourceNames.readingAppNames[13])
                    statement3.bindLong(1, record.first.toLong())
                    statement3.bindString(2, record.second)
                    // Unlike steps 7 and 9, maxOrder is not changed; the value is computed inline.
                    statement3.bindLong(3, maxOrder + 1)
                    statement3.bindLong(4, 0)
                    statement3.bindLong(5, System.currentTimeMillis())
                    statement3.bindLong(6, 0)
                    statement3.bindLong(7, 0)
                    statement3.bindLong(8, 0)
                    statement3.executeInsert()
                    queryCursor2.close()
                    queryCursor.close()
                    database.execSQL("PRAGMA foreign_keys = ON")
                    // Reaching this line commits the shift and the insert together when
                    // endTransaction runs.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    val msg = e.message
                } finally {
                    database.endTransaction()
                }
            }
            12->{
                try {
                    database.beginTransaction()
                    database.execSQL("PRAGMA foreign_keys = OFF")
                    // The drop has no IF EXISTS. When widget_config is missing it throws, the
                    // catch swallows the error, and the rollback means no new table is created
                    // either.
                    database.execSQL("drop table widget_config")
                    // The table is recreated empty, so none of the rows held before the drop are
                    // carried over.
                    database.execSQL("CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, `book_ids` TEXT NOT NULL, `tag_ids` TEXT NOT NULL, `refresh_interval` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, `is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, `display_elements` INTEGER  NOT NULL, `transparent` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
                    database.execSQL("PRAGMA foreign_keys = ON")
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    val msg = e.message
                } finally {
                    database.endTransaction()
                }
            }
            13->{
                // Step 13 adds source ids 15 and 16, each in its own transaction.
                addSource15And16(database)
            }
            14->{
                // Step 14 adds source id 17.
                addSource16(database)
            }
            15->{
                try {
                    database.beginTransaction()
                    // There is no IF NOT EXISTS here. If attach_image already exists, this
                    // statement throws, the empty catch hides the error and the transaction rolls
                    // back with nothing changed.
                    database.execSQL("CREATE TABLE  `attach_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "`note_id` INTEGER NOT NULL," +
                            "`image_url` TEXT NOT NULL," +
                            "`created_date` INTEGER NOT NULL," +
                            "`updated_date` INTEGER NOT NULL," +
                            "`is_deleted`INTEGER NOT NULL," +
                            "`last_sync_date` INTEGER NOT NULL, FOREIGN KEY (`note_id`) REFERENCES `note` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION)")
                    database.setTransactionSuccessful()
                }catch (e:Exception){

                }finally {
                    // The transaction ends here on both paths. It commits only when the create
                    // succeeded.
                    database.endTransaction()
                }


            }
            16->{
                // Step 16 adds source id 18.
                addSource17(database)
            }
            17->{
                // Step 17 adds source id 19.
                addSource18(database)
            }
            18->{
                // Step 18 rebuilds read_time_record and widget_config. Only an error in the
                // read_time_record part reaches Room.
                migrateReadTimeRecordAndWidgetConfig(database)
            }
            19->{
                // Step 19 adds source id 20.
                addSource19(database)
            }
            20->{
                // Step 20 adds source ids 21 and 22.
                addSource20(database)
            }
            21->{
                // Step 21 creates chapter, rebuilds note with a chapter_id column, and then calls
                // the default chapter seeding.
                rebuildChapterAndNote(database)
            }
            22->{
                // Step 22 adds source id 23.
                addSource22(database)
            }
            23->{
                // Step 23 adds source id 24.
                addSource23(database)
            }
            24->{
                // Step 24 adds source id 25.
                addSource25(database)
            }
            25->{
                // Step 25 adds source id 26.
                addSource26(database)
            }
            26->{
                // Step 26 adds source id 27.
                addSource27(database)
            }
            27->{
                // There is no try here, so an error such as the column already existing reaches
                // Room. The default 0 lets the NOT NULL column be added to rows that already
                // exist.
                database.execSQL("ALTER TABLE read_time_record ADD COLUMN paused_duration_millis INTEGER NOT NULL DEFAULT 0")
            }
            28->{
                // Step 28 has no transaction of its own. IF NOT EXISTS makes a second run a no-op,
                // and any other error is caught and does not reach Room.
                try {
                    val sql = "CREATE TABLE IF NOT EXISTS `cover_mosaic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`cover_url` TEXT NOT NULL, " +
                            "`struct_data_json` TEXT NOT NULL, " +
                            "`created_date` INTEGER NOT NULL, " +
                            "`updated_date` INTEGER NOT NULL, " +
                            "`last_sync_date` INTEGER NOT NULL, " +
                            "`is_deleted` INTEGER NOT NULL)"
                    // The statement is built by string concatenation. Each piece ends with a comma
                    // and a space, so the column definitions stay separated.
                    database.execSQL(sql)
                } catch (e: Exception) {
                    val msg = e.message
                }
            }
            else -> {
                // The default gives every existing read_time_record row a value, which is what
                // allows a NOT NULL column to be added. Like step 27, this step has no try, so an
                // error reaches Room.
                database.execSQL("ALTER TABLE read_time_record ADD COLUMN insight TEXT NOT NULL DEFAULT ''")
            }
        }
    }

    /**
     * Inserts source 15 and then source 16, each through a full shift-and-insert pass in its own
     * transaction. The second pass depends on the first: it shifts ids above 15, so id 15 must
     * already hold the new source.
     */
    private fun addSource15And16(database: SupportSQLiteDatabase){

        // The first transaction frees id 15 by moving every id above 14 up by one.
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            val querySQL = "select * from source where id > 14"
            val queryCursor = database.query(querySQL)
            // For ids 15 and 16, the backward walk moves 16 to 17 and then 15 to 16, and updates
            // book.source_id to match each time.
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            // NULL from max() when no undeleted source exists is read through getLong. The new
            // row's order is that value plus one.
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 15 pairs with readingAppNames[14]. An index past the end of the list throws and
            // rolls this transaction back.
            val record = Pair(15, SourceNames.readingAppNames[14])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            // Placing the new source after the current maximum keeps existing sources in their
            // order. For example, a maximum of 14 gives order 15.
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
            // The return runs before the finally block completes, so endTransaction still rolls
            // back the first transaction. The second insert is then skipped, because its shift
            // above id 15 would be wrong without source 15 in place.
            return
        } finally {
            database.endTransaction()
        }

        // This starts only after the first transaction has ended, and is skipped when the first one
        // failed.
        try {
            // A fresh transaction is opened only after the first has been committed. A failure
            // here undoes just the source 16 insert and keeps source 15.
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // The shift now starts above 15, which frees id 16 right after the newly inserted
            // source 15.
            val querySQL = "select * from source where id > 15"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 16 pairs with readingAppNames[15], and its order is recomputed, so it lands after
            // source 15.
            val record = Pair(16, SourceNames.readingAppNames[15])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Frees id 17 by moving every source id above 16 up by one, highest first, together with
     * book.source_id. It then inserts source 17 at the next undeleted source_order, all in one
     * transaction whose errors are caught.
     */
    private fun addSource16(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // For ids 17 and 18, the walk moves 18 to 19 and then 17 to 18.
            val querySQL = "select * from source where id > 16"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 17 takes readingAppNames[16]. A list too short for that index throws, and the
            // insert is rolled back with the shift.
            val record = Pair(17, SourceNames.readingAppNames[16])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Makes room for source 18 the same way: it shifts ids above 17 upward, highest first,
     * repoints books, then inserts the new row after the highest undeleted order. A failure rolls
     * everything back and returns normally.
     */
    private fun addSource17(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // Only rows above 17 move, so id 18 is the one freed.
            val querySQL = "select * from source where id > 17"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 18 pairs with readingAppNames[17], and its order is maxOrder + 1.
            val record = Pair(18, SourceNames.readingAppNames[17])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Frees and fills id 19 with a shift-and-insert pass in one transaction. Errors are caught, so
     * a failed pass leaves the table as it was, and Room is not told.
     */
    private fun addSource18(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // For ids 19, 20 and 21, the walk updates 21 to 22, then 20 to 21, then 19 to 20.
            val querySQL = "select * from source where id > 18"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 19 takes readingAppNames[18]. created_date is stamped with the current time.
            val record = Pair(19, SourceNames.readingAppNames[18])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Rebuilds read_time_record and then widget_config by rename, create, copy and drop. Each
     * table has its own transaction. A read_time_record failure is rethrown before widget_config
     * is touched; a widget_config failure leaves the read_time_record result as it is.
     */
    private fun migrateReadTimeRecordAndWidgetConfig(database: SupportSQLiteDatabase){
        //migrate read_time_record
        try {
            // The whole read_time_record rebuild shares this transaction, so a failure at any
            // point restores the original table under its original name.
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF");
            // The rename frees the name read_time_record for the new table, and the old rows stay
            // readable as temp_read_time_record until the drop below.
            val renameSql = "alter table read_time_record rename to temp_read_time_record"
            database.execSQL(renameSql)
            val recordSql = "CREATE TABLE `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, " +
                    "`interrupt_time` INTEGER NOT NULL,`elapsed_seconds` INTEGER NOT NULL, " +
                    "`countdown_seconds` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `position` REAL NOT NULL, " +
                    "`status` INTEGER NOT NULL, `fuzzy_read_date` INTEGER NOT NULL, `weread_read_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
            // There is no IF NOT EXISTS. A leftover read_time_record after the rename makes this
            // throw, and that error reaches Room through the rethrow below.
            database.execSQL(recordSql)

            // Only rows with is_deleted=0 and status=3 are copied. All other rows are lost when
            // the temporary table is dropped.
            val queryCursor = database.query("select * from temp_read_time_record where is_deleted=0 and status=3")
            val sql3 =
                "insert into read_time_record(id, book_id, start_time, end_time, interrupt_time, elapsed_seconds, countdown_seconds, " +
                        "paused, position, status, fuzzy_read_date, " +
                        "weread_read_date, " +
                        "created_date, updated_date, last_sync_date, is_deleted) " +
                        "values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // moveToNext returns false on an empty result, so an empty selection copies nothing
            // and the step still goes on to the drop and the index.
            while (queryCursor.moveToNext()){
                // Columns are looked up by name, so the copy does not depend on the old column
                // order. The old table needs each named column except weread_read_date, which is
                // never read.
                val id = queryCursor.getLong(queryCursor.getColumnIndex("id"))
                val bookId = queryCursor.getLong(queryCursor.getColumnIndex("book_id"))
                val startTime = queryCursor.getLong(queryCursor.getColumnIndex("start_time"))
                val endTime = queryCursor.getLong(queryCursor.getColumnIndex("end_time"))
                val interruptTime = queryCursor.getLong(queryCursor.getColumnIndex("interrupt_time"))
                val elapsedTime = queryCursor.getLong(queryCursor.getColumnIndex("elapsed_seconds"))
                val countdownTime = queryCursor.getLong(queryCursor.getColumnIndex("countdown_seconds"))
                val paused = queryCursor.getLong(queryCursor.getColumnIndex("paused"))
                val position = queryCursor.getDouble(queryCursor.getColumnIndex("position"))
                val status = queryCursor.getLong(queryCursor.getColumnIndex("status"))
                val fuzzyReadDate = queryCursor.getLong(queryCursor.getColumnIndex("fuzzy_read_date"))

                val createdDate = queryCursor.getLong(queryCursor.getColumnIndex("created_date"))
                val updatedDate = queryCursor.getLong(queryCursor.getColumnIndex("updated_date"))
                val syncDate = queryCursor.getLong(queryCursor.getColumnIndex("last_sync_date"))
                val isDeleted = queryCursor.getLong(queryCursor.getColumnIndex("is_deleted"))

                // The old id is kept, so other tables that store these ids still match after the
                // rebuild.
                statement3.bindLong(1, id)
                statement3.bindLong(2, bookId)
                statement3.bindLong(3, startTime)
                statement3.bindLong(4, endTime)
                statement3.bindLong(5, interruptTime)
                statement3.bindLong(6, elapsedTime)
                statement3.bindLong(7, countdownTime)
                statement3.bindLong(8, paused)
                statement3.bindDouble(9, position)
                statement3.bindLong(10, status)
                statement3.bindLong(11, fuzzyReadDate)
                // weread_read_date is set to 0 for every copied row rather than read from the old
                // table.
                statement3.bindLong(12, 0)
                statement3.bindLong(13, createdDate)
                statement3.bindLong(14, updatedDate)
                statement3.bindLong(15, syncDate)
                statement3.bindLong(16, isDeleted)

                statement3.executeInsert()
            }
            queryCursor.close()
            // The old rows are dropped only after the copy loop has finished, while still inside
            // the transaction.
            database.execSQL("drop table temp_read_time_record")
            // Plain CREATE INDEX without IF NOT EXISTS. An index of this name that survives the
            // rename would make this throw and roll the rebuild back.
            database.execSQL("CREATE INDEX index_read_time_record_book_id ON read_time_record(book_id)")
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The rethrow leaves through the finally block first. endTransaction rolls back
            // because setTransactionSuccessful was not reached, and the widget_config part below
            // never runs.
            throw e
        } finally {
            // On success this commits the rebuilt read_time_record before the widget_config
            // transaction begins.
            database.endTransaction()
        }

        // The widget_config rebuild has its own transaction. A failure here rolls back only
        // widget_config and is swallowed.
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // As with read_time_record, the old rows wait in temp_widget_config until the copy
            // finishes.
            val renameSql = "alter table widget_config rename to temp_widget_config"
            database.execSQL(renameSql)
            val widgetSql = "CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, `book_ids` TEXT NOT NULL, " +
                    "`tag_ids` TEXT NOT NULL, `refresh_interval` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, " +
                    "`is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, `display_elements` INTEGER NOT NULL, " +
                    "`transparent` INTEGER NOT NULL, `filter_rule_is_or` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
            database.execSQL(widgetSql)

            // Every widget row is copied, with no filter, unlike the read_time_record copy.
            val queryCursor = database.query("select * from temp_widget_config")
            val sql3 =
                "insert into widget_config(id, widget_id, type, theme_id, pattern_id, book_ids, tag_ids, refresh_interval, font_size, sort_type, " +
                        "is_protected, statistics_data_type, display_elements, transparent, filter_rule_is_or, created_date," +
                        " updated_date, last_sync_date, is_deleted) values (?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // An empty temp_widget_config skips the loop, leaving the new table empty.
            while (queryCursor.moveToNext()){
                val id = queryCursor.getLong(queryCursor.getColumnIndex("id"))
                val widgetId = queryCursor.getLong(queryCursor.getColumnIndex("widget_id"))
                val type = queryCursor.getLong(queryCursor.getColumnIndex("type"))
                val themeId = queryCursor.getLong(queryCursor.getColumnIndex("theme_id"))
                val patternId = queryCursor.getLong(queryCursor.getColumnIndex("pattern_id"))
                // book_ids and tag_ids are read as strings, and bookIds!! and tagIds!! below throw
                // on NULL. One such row stops the copy, and the whole widget_config rebuild rolls
                // back.
                val bookIds = queryCursor.getString(queryCursor.getColumnIndex("book_ids"))
                val tagIds = queryCursor.getString(queryCursor.getColumnIndex("tag_ids"))
                val refreshInterval = queryCursor.getLong(queryCursor.getColumnIndex("refresh_interval"))
                val fontSize = queryCursor.getLong(queryCursor.getColumnIndex("font_size"))
                val sortType = queryCursor.getLong(queryCursor.getColumnIndex("sort_type"))
                val isProtected = queryCursor.getLong(queryCursor.getColumnIndex("is_protected"))
                val statisticsDataType = queryCursor.getLong(queryCursor.getColumnIndex("statistics_data_type"))
                val displayElements = queryCursor.getLong(queryCursor.getColumnIndex("display_elements"))
                val transparent = queryCursor.getLong(queryCursor.getColumnIndex("transparent"))

                val createdDate = queryCursor.getLong(queryCursor.getColumnIndex("created_date"))
                val updatedDate = queryCursor.getLong(queryCursor.getColumnIndex("updated_date"))
                val syncDate = queryCursor.getLong(queryCursor.getColumnIndex("last_sync_date"))
                val isDeleted = queryCursor.getLong(queryCursor.getColumnIndex("is_deleted"))

                statement3.bindLong(1, id)
                statement3.bindLong(2, widgetId)
                statement3.bindLong(3, type)
                statement3.bindLong(4, themeId)
                statement3.bindLong(5, patternId)
                // The !! throws for a NULL value, ending the widget rebuild in the catch below.
                statement3.bindString(6, bookIds!!)
                statement3.bindString(7, tagIds!!)
                statement3.bindLong(8, refreshInterval)
                statement3.bindLong(9, fontSize)
                statement3.bindLong(10, sortType)
                statement3.bindLong(11, isProtected)
                statement3.bindLong(12, statisticsDataType)
                statement3.bindLong(13, displayElements)
                statement3.bindLong(14, transparent)
                // Every copied widget gets filter_rule_is_or = 1, because the old table has no
                // such column to read.
                statement3.bindLong(15, 1) //filterRuleIsOr
                statement3.bindLong(16, createdDate)
                statement3.bindLong(17, updatedDate)
                statement3.bindLong(18, syncDate)
                statement3.bindLong(19, isDeleted)

                statement3.executeInsert()
            }
            // The temporary table is dropped before the cursor on it is closed, all inside the
            // transaction.
            database.execSQL("drop table temp_widget_config")
            database.execSQL("PRAGMA foreign_keys = ON")
            // Committing requires the lines above to have finished, so the new widget_config
            // replaces the old one only after every row is copied.
            queryCursor.close()
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Frees id 20 by shifting every source id above 19 up by one, highest first, with
     * book.source_id following. It then inserts source 20 after the highest undeleted
     * source_order, all in one transaction with caught errors.
     */
    private fun addSource19(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // Only ids above 19 move, so 20 becomes free while 19 and below keep their ids.
            val querySQL = "select * from source where id > 19"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 20 takes readingAppNames[19]. A short list throws, and everything in this
            // transaction rolls back.
            val record = Pair(20, SourceNames.readingAppNames[19])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, System.currentTimeMillis())
            statement3.bindLong(6, 0)
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Adds source 21 and then source 22 in two transactions, and returns early when the first
     * fails. Both inserts also write bookshelf_order.
     */
    private fun addSource20(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // The first pass frees id 21 by moving ids above 20 up by one, starting from the
            // highest.
            val querySQL = "select * from source where id > 20"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            var maxOrder = queryCursor2.getLong(0)
            // The insert names bookshelf_order, so source must already have that column when this
            // step runs. Without it the statement throws, and this transaction rolls back.
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            val record = Pair(21, SourceNames.readingAppNames[20])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            // Both new sources get bookshelf_order -1, a fixed value rather than one derived from
            // existing rows as in the later steps.
            statement3.bindLong(5, -1)  //bookshelf_order
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()


            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
            // Returning skips the second pass, whose shift above 21 assumes source 21 is present.
            // The finally block still ends this transaction with a rollback.
            return
        } finally {
            database.endTransaction()
        }

        // This starts only after the first transaction has ended, and is skipped when adding
        // source 21 failed.
        try {
            // This second transaction begins only after source 21 is committed. Its failure undoes
            // only source 22.
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // Shifting ids above 21 frees 22. For ids 22 and 23, the walk moves 23 to 24 and then
            // 22 to 23.
            val querySQL = "select * from source where id > 21"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            var maxOrder = queryCursor2.getLong(0)
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 22 pairs with readingAppNames[21], and its source_order is recomputed so it
            // follows source 21.
            val record = Pair(22, SourceNames.readingAppNames[21])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, 0)
            statement3.bindLong(5, -1)  //bookshelf_order
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()


            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Creates chapter, rebuilds note so each note gains a chapter_id, and copies the old notes,
     * all in one transaction. It then calls the default chapter seeding outside that transaction.
     */
    private fun rebuildChapterAndNote(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            // CREATE TABLE without IF NOT EXISTS. An existing chapter table makes this throw, the
            // catch swallows it and nothing in this transaction is kept.
            val sql = "CREATE TABLE \"chapter\" (\"id\" INTEGER NOT NULL,\"book_id\" INTEGER NOT NULL,\"parent_id\" INTEGER NOT NULL DEFAULT 0,\"title\" TEXT,\"sub_title\" TEXT,\"remark\" TEXT,\"start_page_num\" INTEGER NOT NULL DEFAULT 0,\"end_page_num\" INTEGER NOT NULL DEFAULT 0,\"chapter_order\" INTEGER NOT NULL DEFAULT 0,\"created_date\" INTEGER NOT NULL,\"updated_date\" INTEGER NOT NULL,\"is_deleted\" INTEGER NOT NULL,\"last_sync_date\" INTEGER NOT NULL,PRIMARY KEY(\"id\"),FOREIGN KEY(\"book_id\") REFERENCES \"book\"(\"id\")  ON DELETE NO ACTION ON UPDATE NO ACTION);"
            database.execSQL(sql)

            val renameNote = "alter table note rename to temp_note"
            // Renaming note keeps its rows readable as temp_note while the new note table is
            // created under the original name.
            database.execSQL(renameNote)
            val sql2 = "CREATE TABLE `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `book_id` INTEGER NOT NULL,\n" +
                        "    `chapter_id` INTEGER NOT NULL,\n" +
                        "    `content` TEXT,\n" +
                        "    `idea` TEXT,\n" +
                        "    `position` TEXT,\n" +
                        "    `created_date` INTEGER NOT NULL,\n" +
                        "    `updated_date` INTEGER NOT NULL,\n" +
                        "    `last_sync_date` INTEGER NOT NULL,\n" +
                        "    `is_deleted` INTEGER NOT NULL,\n" +
                        "    FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
                        "    FOREIGN KEY(`chapter_id`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
            database.execSQL(sql2)
            // INSERT ... SELECT maps by position, so the list must match the new column order.
            // Every copied note gets chapter_id 0, while id, book_id, content, idea, position and
            // the date and deletion columns keep their old values.
            database.execSQL("insert into note select id, book_id, 0, content, idea,position, created_date,updated_date, last_sync_date, is_deleted from temp_note")

            // temp_note is dropped only after its rows have been copied into the new note table.
            database.execSQL("PRAGMA foreign_keys = OFF")
            database.execSQL("drop TABLE temp_note")
            database.execSQL("PRAGMA foreign_keys = ON")
            // Plain CREATE INDEX statements. If an index of the same name already exists, the
            // statement throws and the whole rebuild rolls back.
            database.execSQL("CREATE INDEX index_chapter_book_id ON chapter(`book_id`);")

            database.execSQL("CREATE INDEX index_note_chapter_id ON note(`chapter_id`);")
            database.execSQL("CREATE INDEX index_note_book_id ON note(`book_id`);")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
        // This runs after endTransaction, whether the rebuild committed or rolled back. Anything
        // it throws is not caught here and reaches Room.
        with(DatabaseSeeds) { database.insertDefaultChapter() }
    }

    /**
     * Frees id 23 by moving every source id above 22 up by one, highest first, with book.source_id
     * following. It then inserts source 23 with both source_order and bookshelf_order placed after
     * the current maxima among undeleted rows.
     */
    private fun addSource22(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            val querySQL = "select * from source where id > 22"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            // bookshelf_order gets its own maximum, taken like source_order over undeleted rows
            // only. For example, maxima of 22 and 5 give the new row 23 and 6.
            val querySQL3 = "select max(bookshelf_order) from source where is_deleted = 0"
            val queryCursor3 = database.query(querySQL3)
            queryCursor3.moveToFirst()
            // This cursor is closed as soon as its value is read, before the insert.
            val maxOrder2 = queryCursor3.getLong(0)
            queryCursor3.close()
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            val record = Pair(23, SourceNames.readingAppNames[22])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            // The fourth placeholder is bookshelf_order here, because this insert lists it before
            // is_hide. The column order differs from the insert in addSource20.
            statement3.bindLong(4, maxOrder2 + 1)
            statement3.bindLong(5, 0)
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Makes room for source 24 by shifting ids above 23 upward, highest first, and repointing
     * books. It then inserts the new row at the next source_order and next bookshelf_order, in one
     * transaction whose errors are caught.
     */
    private fun addSource23(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // Only ids above 23 move, so id 24 is the one freed.
            val querySQL = "select * from source where id > 23"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val querySQL3 = "select max(bookshelf_order) from source where is_deleted = 0"
            val queryCursor3 = database.query(querySQL3)
            queryCursor3.moveToFirst()
            val maxOrder2 = queryCursor3.getLong(0)
            queryCursor3.close()
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 24 takes readingAppNames[23], and both orders are set to their maximum plus one.
            val record = Pair(24, SourceNames.readingAppNames[23])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, maxOrder2 + 1)
            statement3.bindLong(5, 0)
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Frees id 25 by shifting every source id above 24 up by one and carrying book.source_id
     * along. It then inserts source 25 after the highest undeleted source_order and
     * bookshelf_order.
     */
    private fun addSource25(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // For ids 25 and 26, the backward walk moves 26 to 27 and then 25 to 26.
            val querySQL = "select * from source where id > 24"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val querySQL3 = "select max(bookshelf_order) from source where is_deleted = 0"
            val queryCursor3 = database.query(querySQL3)
            queryCursor3.moveToFirst()
            val maxOrder2 = queryCursor3.getLong(0)
            queryCursor3.close()
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 25 pairs with readingAppNames[24]. An index beyond the list throws and rolls back
            // the shift as well.
            val record = Pair(25, SourceNames.readingAppNames[24])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, maxOrder2 + 1)
            statement3.bindLong(5, 0)
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }
    /**
     * Adds source 26 with the same shift-and-insert pass: ids above 25 move up by one, highest
     * first, books follow, and both orders continue from their current maxima.
     */
    private fun addSource26(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // Only ids above 25 move, which frees id 26.
            val querySQL = "select * from source where id > 25"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val querySQL3 = "select max(bookshelf_order) from source where is_deleted = 0"
            val queryCursor3 = database.query(querySQL3)
            queryCursor3.moveToFirst()
            val maxOrder2 = queryCursor3.getLong(0)
            queryCursor3.close()
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 26 takes readingAppNames[25]. updated_date and last_sync_date start at 0.
            val record = Pair(26, SourceNames.readingAppNames[25])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, maxOrder2 + 1)
            statement3.bindLong(5, 0)
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Adds source 27, shifting every id above 26 up by one before inserting it with the next
     * source_order and bookshelf_order. Any error rolls back the transaction and is swallowed.
     */
    private fun addSource27(database: SupportSQLiteDatabase){
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")
            // For ids 27 and 28, the walk moves 28 to 29 and then 27 to 28, repointing books each
            // time.
            val querySQL = "select * from source where id > 26"
            val queryCursor = database.query(querySQL)
            if (queryCursor.count > 0 && queryCursor.moveToLast()) {
                do {
                    val id = queryCursor.getLong(0)
                    val sql = "update source set id = ? where id = ?"
                    val statement = database.compileStatement(sql)
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val sql2 = "update book set source_id = ? where source_id = ?"
                    val statement2 = database.compileStatement(sql2)
                    statement2.bindLong(1, id + 1)
                    statement2.bindLong(2, id)
                    statement2.execute()
                } while (queryCursor.moveToPrevious())
            }
            val querySQL2 = "select max(source_order) from source where is_deleted = 0"
            val queryCursor2 = database.query(querySQL2)
            queryCursor2.moveToFirst()
            val maxOrder = queryCursor2.getLong(0)
            val querySQL3 = "select max(bookshelf_order) from source where is_deleted = 0"
            val queryCursor3 = database.query(querySQL3)
            queryCursor3.moveToFirst()
            val maxOrder2 = queryCursor3.getLong(0)
            queryCursor3.close()
            val sql3 =
                "insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val statement3 = database.compileStatement(sql3)
            // Id 27 pairs with readingAppNames[26], the highest index used in these steps.
            val record = Pair(27, SourceNames.readingAppNames[26])
            statement3.bindLong(1, record.first.toLong())
            statement3.bindString(2, record.second)
            statement3.bindLong(3, maxOrder + 1)
            statement3.bindLong(4, maxOrder2 + 1)
            statement3.bindLong(5, 0)
            statement3.bindLong(6, System.currentTimeMillis())
            statement3.bindLong(7, 0)
            statement3.bindLong(8, 0)
            statement3.bindLong(9, 0)
            statement3.executeInsert()
            queryCursor2.close()
            queryCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            // Only when every statement above has succeeded is the transaction marked, so
            // endTransaction commits the shift and the new row together.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            val msg = e.message
        } finally {
            database.endTransaction()
        }
    }
}
