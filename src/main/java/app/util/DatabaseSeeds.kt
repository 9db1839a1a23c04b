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
            insertBuilder.executeInsert()
            setTransactionSuccessful()
        } catch (e:Exception){
            e.message
        }finally {
            endTransaction()
        }
    }
}
