/*
 * Runs CreateAuthorTable and then CreatePressTable through MigrationHelper.runMigration, passing
 * each the database, this migration's TAG and the migration itself.
 */
package com.lorrovik.data.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import app.db.TypeFactory as MigrationHelper
import androidx.room.migration.Migration as AppMigration

/**
 * <pre>
 *     desc   : 27 => 28
 * </pre>
 */
class Migration27To28 : AppMigration(27, 28) {

    @JvmField
    val TAG = Migration27To28::class.java.simpleName

    /**
     * Room calls this when upgrading from 27 to 28, and the two steps run in order.
     */
    override fun migrate(database: MigrationDatabase) {
        // 创建作者表
        MigrationHelper.runMigration(database, TAG, CreateAuthorTable(database, this))
        //创建出版社表
        MigrationHelper.runMigration(database, TAG, CreatePressTable(database, this))
    }
}
