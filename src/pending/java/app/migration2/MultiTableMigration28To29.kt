package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import app.dispatch2.StringFormatter
import util2.ActivityBridge

/**
 * Each of the four tables is swapped in its own runMigration call, in this order.
 */
class MultiTableMigration28To29: Migration(28, 29) {
    val TAG = MultiTableMigration28To29::class.java.simpleName
    override fun migrate(database: ActivityBridge) {
        // book table
        val tempBookTable = StringFormatter.tempName(hashCode(), "temp_book_")
        val renameBook = StringFormatter.concat("alter table book rename to ", tempBookTable)
        val dropTempBook = StringFormatter.concat("drop table ", tempBookTable)

        val bookCallback = TableSwapCallback(renameBook, database, tempBookTable, dropTempBook, this, 5)
        // The book swap runs and finishes before the group table is touched.
        TypeFactory.runMigration(database, TAG, bookCallback)

        // group table
        val tempGroupTable = StringFormatter.tempName(hashCode(), "temp_group_")
        // group is back-quoted because it is an SQL keyword and would not parse bare.
        val renameGroup = StringFormatter.concat("alter table `group` rename to ", tempGroupTable)
        val dropTempGroup = StringFormatter.concat("drop table ", tempGroupTable)

        val groupCallback = TableSwapCallback(renameGroup, database, tempGroupTable, dropTempGroup, this, 6)
        TypeFactory.runMigration(database, TAG, groupCallback)

        // read status table
        val tempReadStatusTable = StringFormatter.tempName(hashCode(), "temp_read_status_")
        val renameReadStatus = StringFormatter.concat("alter table read_status rename to ", tempReadStatusTable)
        val dropTempReadStatus = StringFormatter.concat("drop table ", tempReadStatusTable)

        val readStatusCallback =
            TableSwapCallback(renameReadStatus, database, tempReadStatusTable, dropTempReadStatus, this, 7)
        TypeFactory.runMigration(database, TAG, readStatusCallback)

        // source table
        val tempSourceTable = StringFormatter.tempName(hashCode(), "temp_source_")
        val renameSource = StringFormatter.concat("alter table source rename to ", tempSourceTable)
        val dropTempSource = StringFormatter.concat("drop table ", tempSourceTable)

        val sourceCallback =
            TableSwapCallback(renameSource, database, tempSourceTable, dropTempSource, this, 8)
        TypeFactory.runMigration(database, TAG, sourceCallback)

    }
}
