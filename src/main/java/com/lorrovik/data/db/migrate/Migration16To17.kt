/*
 * Moves the database from version 16 to 17 by dropping widget_config and creating it again with
 * the column set shown. Any existing widget configuration rows are therefore discarded rather than
 * copied. Both statements run in one transaction.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration16To17 : AppMigration(16, 17) {
    private val tag = Migration16To17::class.java.simpleName
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            // 摧毁之前的 widget 配置表
            db.execSQL("drop table widget_config")
            // 创建新的 widget 配置表
            db.execSQL(
                "CREATE TABLE `widget_config` " +
                        "(" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`widget_id` INTEGER NOT NULL, " + // 系统分配的小部件Id
                        "`type` INTEGER NOT NULL, " + // 小部件类型
                        "`theme_id` INTEGER NOT NULL, " + //  小部件主题
                        "`pattern_id` INTEGER NOT NULL, " +  // 小部件样式
                        "`book_ids` TEXT NOT NULL, " +// 关联的书籍id
                        "`tag_ids` TEXT NOT NULL, " + //  关联的标签id
                        "`refresh_interval` INTEGER NOT NULL, " + //  刷新时间间隔
                        "`font_size` INTEGER NOT NULL, " + //  字体大小
                        "`sort_type` INTEGER NOT NULL, " + //  小部件笔记排序方式
                        "`is_protected` INTEGER NOT NULL, " +  // 是否加密
                        "`statistics_data_type` INTEGER NOT NULL, " +  // 要统计的数据
                        "`display_elements` INTEGER  NOT NULL, " +  // 要显示的数据
                        "`transparent` INTEGER NOT NULL, " + //  是否透明
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL, " +
                        "`is_deleted` INTEGER NOT NULL" +
                        ")"
            )
            db.execSQL("PRAGMA foreign_keys = ON")
            // The transaction is marked successful, and committed by endTransaction, only when
            // both the drop and the create succeed.
            db.setTransactionSuccessful()
        } catch (t: Exception) {
            // If widget_config does not exist, the drop throws and control ends up here. The error
            // is logged but not rethrown, so endTransaction rolls back and the old table, if any,
            // stays in place.
            t.printStackTrace()
            Log.e(tag, "MIGRATION_16_17 migration failed: " + t.message)
        } finally {
            db.endTransaction()
        }
    }
}
