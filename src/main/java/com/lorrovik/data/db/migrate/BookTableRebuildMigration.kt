/*
 * Rebuilds the book table in place: it renames the old table to a temporary name, creates the new
 * table, copies every row across with a 32-placeholder insert, drops the temporary table and adds
 * three indexes. The class is itself a (SupportSQLiteDatabase) -> Unit, so it can be passed
 * wherever such a block is expected, and all table-specific SQL comes in through the constructor.
 * The statements must agree with each other: tempBookTabName has to be the name renameSql gives
 * the old table, and insertBookDataSql must list its columns in the order bound below.
 */
package com.lorrovik.data.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The constructor only stores these values. Nothing runs until invoke is called, and the DDL there
 * runs in the order rename, create, copy, drop, index.
 */
class BookTableRebuildMigration(
  private val renameSql: String,
  private val createNewBookTabSql: String,
  private val db: SupportSQLiteDatabase,
  private val tempBookTabName: String,
  private val insertBookDataSql: String,
  private val dropTempBookTabSql: String
) : (SupportSQLiteDatabase) -> Unit {
  override fun invoke(it: SupportSQLiteDatabase) {
    // 重命名原表为临时表
    it.execSQL(renameSql)
    // 创建新表
    it.execSQL(createNewBookTabSql)

    // 按照新表结构，插入数据到新表
    val temp = db.query("select * from $tempBookTabName")
    // The finally block closes the cursor whether the copy finishes or a read or insert throws
    // partway through.
    try {
    // An empty old table skips the copy, but the new table is still created, the temporary table
    // dropped and the indexes added.
    if (temp.count > 0) {
      while (temp.moveToNext()) {
        // A fresh statement is compiled for each row and is then bound in full before
        // executeInsert.
        val iStatement = db.compileStatement(insertBookDataSql)
        // id
        val id = temp.getLong(temp.getColumnIndex("id"))
        // 账号id
        val accountId = temp.getLong(temp.getColumnIndex("user_id"))
        // 豆瓣id
        val doubanId = temp.getLong(temp.getColumnIndex("douban_id"))
        // 书籍名称
        val name = temp.getString(temp.getColumnIndex("name")) ?: "".trim()
        // 原始名称
        val rawName = temp.getString(temp.getColumnIndex("raw_name")) ?: ""
        // 书籍封面
        val cover = temp.getString(temp.getColumnIndex("cover")) ?: ""
        // 作者
        val author = temp.getString(temp.getColumnIndex("author")) ?: ""
        // 作者简介
        val authorIntro = temp.getString(temp.getColumnIndex("author_intro")) ?: ""
        // 翻译者
        val translator = temp.getString(temp.getColumnIndex("translator")) ?: ""
        // ISBN
        val isbn = temp.getString(temp.getColumnIndex("isbn")) ?: ""
        // 出版日期
        val pubDate = temp.getString(temp.getColumnIndex("pub_date")) ?: ""
        // 出版社
        val press = temp.getString(temp.getColumnIndex("press")) ?: ""
        // 摘要
        val summary = temp.getString(temp.getColumnIndex("summary")) ?: ""
        // 阅读位置
        val readPosition = temp.getLong(temp.getColumnIndex("read_position"))
        // 总片段
        val totalPosition = temp.getLong(temp.getColumnIndex("total_position"))
        // 总页数
        val totalPagination = temp.getLong(temp.getColumnIndex("total_pagination"))
        // 类型
        val type = temp.getLong(temp.getColumnIndex("type"))
        // 当前片段单位
        val curPositionUnit = temp.getLong(temp.getColumnIndex("current_position_unit"))
        // 总片段单位
        val positionUnit = temp.getLong(temp.getColumnIndex("position_unit"))
        // 书籍来源
        val sourceId = temp.getLong(temp.getColumnIndex("source_id"))
        // 购买日期
        val purchaseDate = temp.getLong(temp.getColumnIndex("purchase_date"))
        // 购买价格
        val price = temp.getDouble(temp.getColumnIndex("price"))
        // 排序
        val bookOrder = temp.getLong(temp.getColumnIndex("book_order"))
        // 评分
        val score = temp.getLong(temp.getColumnIndex("score"))
        // 书籍目录
        val catalog = temp.getString(temp.getColumnIndex("catalog")) ?: ""
        // 阅读状态id
        val readStatusId = temp.getLong(temp.getColumnIndex("read_status_id"))
        // 阅读状态更改时间
        val readStatusChangedDate = temp.getLong(temp.getColumnIndex("read_status_changed_date"))
        // 创建时间
        val createdDate = temp.getLong(temp.getColumnIndex("created_date"))
        // 更新时间
        val updatedDate = temp.getLong(temp.getColumnIndex("updated_date"))
        // 上次同步时间
        val lastSyncDate = temp.getLong(temp.getColumnIndex("last_sync_date"))
        // 是否已经被标记删除
        val isDeleted = temp.getLong(temp.getColumnIndex("is_deleted"))

        // 待插入字段
        iStatement.bindLong(1, id)
        iStatement.bindLong(2, accountId)
        iStatement.bindLong(3, doubanId)
        // Text columns were defaulted to "" when read, so a null in the old table becomes an empty
        // string in the new one.
        iStatement.bindString(4, name)
        iStatement.bindString(5, rawName)
        iStatement.bindString(6, cover)
        iStatement.bindString(7, author)
        iStatement.bindString(8, authorIntro)
        iStatement.bindString(9, translator)
        iStatement.bindString(10, isbn)
        iStatement.bindString(11, pubDate)
        iStatement.bindString(12, press)
        iStatement.bindString(13, summary)
        // read_position is read with getLong, so any fractional part in the old column is lost
        // before it is bound as a REAL; for example 42 is stored as 42.0.
        iStatement.bindDouble(14, readPosition.toDouble())
        iStatement.bindLong(15, totalPosition)
        iStatement.bindLong(16, totalPagination)
        iStatement.bindLong(17, type)
        iStatement.bindLong(18, curPositionUnit)
        iStatement.bindLong(19, positionUnit)
        iStatement.bindLong(20, sourceId)
        iStatement.bindLong(21, purchaseDate)
        // price is read and bound as a double, so its fractional part survives the copy.
        iStatement.bindDouble(22, price)
        iStatement.bindLong(23, bookOrder)
        iStatement.bindLong(24, score)
        iStatement.bindString(25, catalog)
        // Placeholder 26 gets the constant 0 on every row; no old column is copied into it.
        iStatement.bindLong(26, 0)
        iStatement.bindLong(27, readStatusId)
        iStatement.bindLong(28, readStatusChangedDate)
        iStatement.bindLong(29, createdDate)
        iStatement.bindLong(30, updatedDate)
        iStatement.bindLong(31, lastSyncDate)
        iStatement.bindLong(32, isDeleted)
        // Because id is bound explicitly at placeholder 1, each copied row keeps its old primary
        // key instead of getting a new one.
        iStatement.executeInsert()
      }
      temp.close()
    }
    } finally {
      temp.close()
    }
    // 删除临时表
    it.execSQL(dropTempBookTabSql)
    // 添加索引
    it.execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
    // The indexes are built after the copy on the new book table, and their names follow Room's
    // index_<table>_<column> pattern.
    it.execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
    it.execSQL("CREATE INDEX index_book_source_id ON book(source_id)")
  }
}
