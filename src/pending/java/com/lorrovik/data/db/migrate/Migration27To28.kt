package com.lorrovik.data.db.migrate

import database.MigrationDatabase
import helper.MigrationHelper
import migration.AppMigration

/**
 * <pre>
 *     desc   : 27 => 28
 * </pre>
 */
class Migration27To28 : AppMigration(27, 28) {

    /**
     * Exposed as a plain field and used as the log tag for both steps.
     */
    @JvmField
    val TAG = Migration27To28::class.java.simpleName

    /**
     * The author table is created first, then the press table.
     */
    override fun migrate(database: MigrationDatabase) {
        // 创建作者表
        MigrationHelper.execute(database, TAG, CreateAuthorTable(database, this))
        //创建出版社表
        MigrationHelper.execute(database, TAG, CreatePressTable(database, this))
    }
}
