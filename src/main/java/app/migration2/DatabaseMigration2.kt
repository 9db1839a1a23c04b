package app.migration2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorrovik.data.db.migrate.BookMigration5To6
import com.lorrovik.data.db.migrate.Migration3To4
import com.lorrovik.data.db.migrate.Migration6To7
import com.lorrovik.data.db.migrate.Migration7To8
import com.lorrovik.data.db.migrate.Migration8To9
import com.lorrovik.data.db.migrate.Migration9To10

/**
 * The (from, to, step) migration NoteDatabase registers for versions 3 to 10 and 39 to 49; [step]
 * picks the body. Steps 1 and 11 to 15 are the standalone migrations of versions 3 to 10. Step 2
 * (40 to 41) is the chapter-tree block of [DatabaseMigration] (its temporary table is named after
 * 40_41). The other steps of 39 to 49 (0 and 3 to 10) have no body anywhere in the program: they
 * run nothing (README, The database).
 */
class DatabaseMigration2(startVersion: Int, endVersion: Int, @JvmField val step: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (step) {
            1 -> Migration3To4().migrate(db)
            2 -> DatabaseMigration(db, 0).invoke()
            11 -> BookMigration5To6().migrate(db)
            12 -> Migration6To7().migrate(db)
            13 -> Migration7To8().migrate(db)
            14 -> Migration8To9().migrate(db)
            15 -> Migration9To10().migrate(db)
            else -> Unit
        }
    }

    companion object {
        /**
         * Soft-deletes the live rows of [table] whose book is gone (no live book row with that
         * id).
         */
        @JvmStatic
        fun softDeleteOrphans(db: SupportSQLiteDatabase, table: String) {
            db.execSQL(
                "UPDATE `$table` SET is_deleted = 1 WHERE is_deleted = 0 " +
                    "AND book_id NOT IN (SELECT id FROM book WHERE is_deleted = 0)"
            )
        }
    }
}
