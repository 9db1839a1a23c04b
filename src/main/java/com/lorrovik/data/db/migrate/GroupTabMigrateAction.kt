/*
 * Rebuilds the book group table during the 28-to-29 upgrade. The old table is renamed to a
 * temporary name and a new table is created. Each old row is copied into the new table with both
 * pin columns set to zero. The temporary table is then dropped and a user_id index is added.
 * Migration28To29 builds every SQL string and passes itself for its log tag, and any exception
 * ends the sequence and is only logged.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

/**
 * @desc 28迁移29 书籍分组表实现类
 */
class GroupTabMigrateAction(
    private val renameSql: String,
    private val createNewGroupTabSql: String,
    private val db: SqlDatabase,
    private val tempGroupTabName: String,
    private val insertGroupDataSql: String,
    private val dropTempGroupTabSql: String,
    private val migration: Migration28To29
) : (SqlDatabase) -> Unit {

    /**
     * The rename, create, drop and index statements run on the db argument, while the row read and
     * the inserts use the database given to the constructor; Migration28To29 passes the same
     * database for both.
     */
    override fun invoke(db: SqlDatabase) {
        try {
            // 将原始表进行重命名
            db.execSQL(renameSql)
            // 创建新的group表
            db.execSQL(createNewGroupTabSql)
            // 将原始表数据转移至新的表中
            val dbUtil = this.db
            // Every column of each old row is read by name, so the column order of the renamed
            // table does not matter.
            dbUtil.query("select * from $tempGroupTabName").use {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        val id = it.getLong(it.getColumnIndex("id"))
                        val userId = it.getLong(it.getColumnIndex("user_id"))
                        // A null name is copied as an empty string, because bindString takes a
                        // non-null value.
                        val name = it.getString(it.getColumnIndex("name")) ?: ""
                        val groupOrder =
                            it.getLong(it.getColumnIndex("group_order"))
                        val createdDate =
                            it.getLong(it.getColumnIndex("created_date"))
                        val updatedDate =
                            it.getLong(it.getColumnIndex("updated_date"))
                        val lastSyncDate =
                            it.getLong(it.getColumnIndex("last_sync_date"))
                        val isDeleted =
                            it.getLong(it.getColumnIndex("is_deleted"))
                        // Positions 1 to 10 follow the column list of insertGroupDataSql built in
                        // Migration28To29. For example, an old row with id 3, user 1, name null
                        // and order 2 is inserted as 3, 1, empty name, 2, 0, 0, then its three
                        // dates and is_deleted.
                        val sql = dbUtil.compileStatement(insertGroupDataSql)
                        sql.bindLong(1, id)/* id */
                        sql.bindLong(2, userId)/* userid */
                        sql.bindString(3, name)/* name */
                        sql.bindLong(4, groupOrder)/*order */
                        // Every migrated group starts unpinned with pin order 0.
                        sql.bindLong(5, 0)/* pinned*/
                        sql.bindLong(6, 0)/* pinOrder */
                        sql.bindLong(7, createdDate)/* createDate */
                        sql.bindLong(8, updatedDate)/*updateDate */
                        sql.bindLong(9, lastSyncDate)/*lastSyncDate */
                        sql.bindLong(10, isDeleted)/*isDeleted */
                        sql.executeInsert()
                    }
                }
                it.close()
            }
            // 删除temp_表
            db.execSQL(dropTempGroupTabSql)

            // 添加index_group_user_id
            db.execSQL("CREATE INDEX index_group_user_id ON `group`(user_id)")

        } catch (e: Exception) {
            // An error in any step skips the remaining ones, including the drop and the index. It
            // is logged under Migration28To29's tag with its message or a fallback text, and it is
            // not rethrown.
            Log.e(migration.TAG, "MIGRATION_28_29 => addPinFuncForGroupTab：${e.message ?: "未知错误"}")
        }
    }
}
