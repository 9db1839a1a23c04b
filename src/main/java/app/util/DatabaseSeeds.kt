package app.util

import androidx.sqlite.db.SupportSQLiteDatabase
import reading2.SourceNames

/** Rows that DatabaseCallback writes into a newly created note database. */
object DatabaseSeeds {

    @JvmStatic
    fun insertDefaultSources(db: SupportSQLiteDatabase) {
        try {
            // All 28 rows go in one transaction. If any bind or insert fails, the exception is
            // swallowed and the transaction is not marked successful, so endTransaction rolls back
            // every row.
            db.beginTransaction()
            val sql =
                "insert into `source`(`name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) " +
                        "values(?, ?, ?, ?, ?, ?, ?, ?)"
            val statement = db.compileStatement(sql)
            statement.use {
                val names = SourceNames.readingAppNames
                var index = 0
                // Exactly 28 rows are inserted. sourceNames must hold at least 28 entries, or the
                // index error rolls the whole batch back.
                while (index < 28) {
                    val name = names[index]
                    statement.bindString(1, name)
                    // source_order follows the list position (0 to 27). Every row gets bookshelf_order
                    // -1 and the current time as created_date.
                    statement.bindLong(2, index.toLong())
                    statement.bindLong(3, 0)
                    statement.bindLong(4, -1)
                    statement.bindLong(5, System.currentTimeMillis())
                    statement.bindLong(6, 0)
                    statement.bindLong(7, 0)
                    statement.bindLong(8, 0)
                    statement.executeInsert()
                    index++
                }
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.message
            return
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes one chapter row with zeroed numbers inside a transaction. If any step throws, success
     * is never marked, endTransaction ends it without committing, and the exception goes no
     * further.
     */
    @JvmStatic
    fun androidx.sqlite.db.SupportSQLiteDatabase.insertDefaultChapter() {
        try {
            beginTransaction()
           val insertBuilder = compileStatement(
                "INSERT INTO chapter (`id`, `book_id`, `parent_id`, `title`, `sub_title`, `remark`, `start_page_num`, `end_page_num`, `chapter_order`, `created_date`, `updated_date`, `is_deleted`, `last_sync_date`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
            ).apply {
                bindLong(1,0L)
                bindLong(2,0L)
                bindLong(3,0L)
                bindString(4,"")
                bindString(5,"")
                bindString(6,"")
                bindLong(7,0L)
                bindLong(8,0L)
                bindLong(9,0L)
                bindLong(10,0L)
                bindLong(11,0L)
                bindLong(12,0L)
                bindLong(13,0L)
            }
            insertBuilder.use { it.executeInsert() }
            setTransactionSuccessful()
        } catch (e:Exception){
            e.message
        }finally {
            endTransaction()
        }
    }

    /**
     * The read statuses of a new database, in the current read_status columns: SourceNames.readStatusNames in
     * order as ids 1 to 5, each ordered by its id (as the schema migration orders the statuses it copies). One
     * transaction; a failure rolls every row back and goes no further, as the other seeds do.
     */
    @JvmStatic
    fun insertDefaultReadStatuses(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            val statement = db.compileStatement(
                "insert into `read_status`(`id`, `name`, `read_status_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) " +
                        "values(?, ?, ?, ?, ?, ?, ?)"
            )
            statement.use {
                SourceNames.readStatusNames.forEachIndexed { index, name ->
                    val id = index + 1L
                    statement.bindLong(1, id)
                    statement.bindString(2, name)
                    statement.bindLong(3, id)
                    statement.bindLong(4, 0)
                    statement.bindLong(5, 0)
                    statement.bindLong(6, 0)
                    statement.bindLong(7, 0)
                    statement.executeInsert()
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
     * The default chapter (id 0 of book 0, which notes outside any chapter point at) of a new database, in the
     * current chapter columns, with the zeros and empty texts of [insertDefaultChapter]; the newer columns take
     * their defaults.
     */
    @JvmStatic
    fun insertCurrentDefaultChapter(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            db.compileStatement(
                "insert into `chapter` (`id`, `book_id`, `parent_id`, `title`, `remark`, `chapter_order`, `is_import`, " +
                        "`created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).apply {
                bindLong(1, 0L)
                bindLong(2, 0L)
                bindLong(3, 0L)
                bindString(4, "")
                bindString(5, "")
                bindLong(6, 0L)
                bindLong(7, 0L)
                bindLong(8, 0L)
                bindLong(9, 0L)
                bindLong(10, 0L)
                bindLong(11, 0L)
            }.use { it.executeInsert() }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.message
        } finally {
            db.endTransaction()
        }
    }
}
