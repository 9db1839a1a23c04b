/*
 * Opens one shared Room database file, xm_note.db, and exposes an accessor for each set of queries
 * the app runs on it. The companion holds the single process-wide instance. getInstance builds it
 * lazily with the full migration chain, and destroyInstance closes and forgets it.
 * latestModifiedTime goes through that same instance to find the newest created_date or
 * updated_date across a fixed list of tables. Room's generated subclass implements the abstract
 * accessors, while the non-abstract ones wrap this database in a new hand-written DAO object on
 * every call.
 */
package com.lorrovik.data.db

import app.migration2.BookMigration33To34
import app.migration2.DatabaseMigration2
import app.migration2.Migration20To21
import app.migration2.Migration21To22
import app.migration2.Migration22To23
import app.migration2.Migration27To28
import app.migration2.MultiTableMigration28To29
import app.util.DatabaseCallback
import app.util.DatabaseMigration


import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.lorrovik.common.utils.CacheDirCompletable
import com.lorrovik.data.dao.CollectionDao
import com.lorrovik.data.dao.CollectionDao2
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.DatabaseHolder
import com.lorrovik.data.dao.GroupBookDao
import com.lorrovik.data.dao.GroupDao
import com.lorrovik.data.dao.RoomHolder
import com.lorrovik.data.dao.ShelfDao
import com.lorrovik.data.dao.BookGroupDao
import com.lorrovik.data.dao.CheckInDao
import com.lorrovik.data.dao.ReadTimeDao
import com.lorrovik.data.dao.ShelfDao2
import com.lorrovik.data.dao.CategoryContentDao
import com.lorrovik.data.dao.ReadStatusDao
import com.lorrovik.data.dao.RoomHolder2
import com.lorrovik.data.dao.DaoCache
import com.lorrovik.data.dao.CountDao
import com.lorrovik.data.dao.NoteQueryDao
import com.lorrovik.data.dao.NoteImportHashDao
import com.lorrovik.data.dao.OperationDao
import com.lorrovik.data.dao.DatabaseDaos
import com.lorrovik.data.dao.TagDao
import com.lorrovik.data.dao.TagBookDao
import com.lorrovik.data.dao.RoomQueryDao
import com.lorrovik.data.dao.SingleDaoHolder
import com.lorrovik.data.dao.BookCacheDao
import com.lorrovik.data.dao.DatabaseHolder2
import com.lorrovik.data.dao.ReadRecordDao
import com.lorrovik.data.dao.RoomHolder3
import com.lorrovik.data.dao.TimestampDao
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.data.dao.ReadTimeDao2
import com.lorrovik.data.dao.ReadDurationDao
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.AttachImageDao
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.BookDao2
import pelrebex.BookDaoImpl
import com.lorrovik.data.dao.ProgressDao
import com.lorrovik.data.dao.SortDao
import com.lorrovik.data.dao.ImageDao
import com.lorrovik.data.dao.SourceDao
import com.lorrovik.data.db.migrate.MIGRATION_12_13
import com.lorrovik.data.db.migrate.MIGRATION_17_18
import com.lorrovik.data.db.migrate.MIGRATION_4_5

import pelrebex.SerialDatabaseHolder
import pelrebex.SingleDatabaseHolder
import pelrebex.BookTagQueries
import pelrebex.NoteQueries
import pelrebex.ContentMapper
import pelrebex.BookCategoryRepository
import pelrebex.WebNoteRepository
import pelrebex.WebBookRepository
import pelrebex.WebGroupBookRefRepository
import com.lorrovik.data.dao.SettingDao

import java.util.concurrent.Executors

/**
 * @desc 笔记数据库, 使用创建Builder时传入的名称
 */
abstract class NoteDatabase : RoomDatabase() {

    /**
     * instance is written only inside blocks synchronized on NoteDatabase::class.java, by
     * getInstance and destroyInstance.
     */
    companion object {

        /**
         * Volatile lets the unlocked null check in getInstance see an instance fully published by
         * another thread, which double-checked locking depends on.
         */
        @Volatile
        private var instance: NoteDatabase? = null

        // 返回所有表中最新的更新时间/创建时间
        fun latestModifiedTime(app: Context): Long? {
            // The catch below also takes exceptions from opening the database or querying a table,
            // such as a listed table lacking one of the two columns. In that case the whole result
            // becomes 0L and any maxima already found are dropped, so on the paths shown the
            // declared Long? is never null.
            return try {
                // If no instance exists yet, getInstance builds the database here and runs any
                // pending migrations.
                val db = NoteDatabase.getInstance(app).openHelper.readableDatabase
                // Each listed table gets one query on created_date and one on updated_date, so
                // every name here must have both columns.
                val tableNames = arrayOf(
                        "attach_image",
                        "backup_server",
                        "book_read_status_record",
                        "category_image",
                        "check_in_record",
                        "collection_book",
                        "collection",
                        "cos_config",
                        "image",
                        "read_plan",
                        "read_target",
                        "read_time_record",
                        "reminder_event",
                        "review_image",
                        "sort",
                        "source",
                        "tag_book",
                        "white_noise",
                        "widget_config",
                        "book",
                        "category_content",
                        "category",
                        "chapter",
                        "group_book",
                        "group",
                        "note",
                        "read_status",
                        "review",
                        "setting",
                        "tag",
                        "tag_note"
                )
                // This is the running maximum across all tables and both columns. It stays 0 when
                // every table is empty, so a result of 0L means either no rows or a failure.
                var timestamp = 0L
                tableNames.forEach {
                    // The backticks quote the table name, since some names, such as group, are SQL
                    // keywords. A descending sort with limit 1 returns the largest value, and
                    // because SQLite orders NULL lowest, a row with a value wins over NULL rows.
                    db.query("select created_date from `$it` order by created_date desc limit 1")?.use { cursor -> cursor.apply {
                        // moveToFirst is false for an empty table, which then leaves the maximum
                        // unchanged.
                        if (moveToFirst()) {
                            // For example, if note's newest created_date is 1700 and book's is
                            // 1500, timestamp is 1700 after both tables.
                            val tempTimestamp = getLong(getColumnIndex("created_date"))
                            if (tempTimestamp > timestamp) {
                                timestamp = tempTimestamp
                            }
                        }
                    } }
                    // The same scan runs on updated_date, so a row edited after it was created can
                    // raise the maximum: created 1700 but updated 1900 gives 1900.
                    db.query("select updated_date from `$it` order by updated_date desc limit 1")?.use { cursor -> cursor.apply {
                        if (moveToFirst()) {
                            val tempTimestamp = getLong((getColumnIndex("updated_date")))
                            if (tempTimestamp > timestamp) {
                                timestamp = tempTimestamp
                            }
                        }
                    } }
                }
                // The try block yields the largest value seen, in whatever unit the tables store.
                timestamp
            } catch (e: Exception) {
                0L
            }
        }

        /**
         * Returns the single shared database and builds it on the first call.
         */
        fun getInstance(context: Context): NoteDatabase {
            // Once the instance exists, this fast path returns it without taking the lock.
            if (instance == null) {
                synchronized(NoteDatabase::class.java) {
                    // The second check inside the lock means two threads that both saw null still
                    // build the database only once.
                    if (instance == null) {
                        //通过构建者获得具体的实例
                        val builder = Room.databaseBuilder(context.applicationContext, NoteDatabase::class.java, "xm_note.db")
                        // These steps chain contiguous versions from 1 to 49, one object per step,
                        // so Room can upgrade a file from any of those versions by running them in
                        // order. Removing or misnumbering a step leaves older files with no
                        // upgrade path, and Room reports that as an error when it opens the
                        // database. Three steps take the context.
                        builder.addMigrations(
                            DatabaseMigration(1, 2, 15),
                            DatabaseMigration(2, 3, 21),
                            DatabaseMigration2(3, 4, 1),
                            MIGRATION_4_5(context),
                            DatabaseMigration2(5, 6, 11),
                            DatabaseMigration2(6, 7, 12),
                            DatabaseMigration2(7, 8, 13),
                            DatabaseMigration2(8, 9, 14),
                            DatabaseMigration2(9, 10, 15),
                            DatabaseMigration(10, 11, 7),
                            DatabaseMigration(11, 12, 8),
                            MIGRATION_12_13(context),
                            DatabaseMigration(13, 14, 9),
                            DatabaseMigration(14, 15, 10),
                            DatabaseMigration(15, 16, 11),
                            DatabaseMigration(16, 17, 12),
                            MIGRATION_17_18(context),
                            DatabaseMigration(18, 19, 13),
                            DatabaseMigration(19, 20, 14),
                            Migration20To21(),
                            Migration21To22(),
                            Migration22To23(),
                            DatabaseMigration(23, 24, 16),
                            DatabaseMigration(24, 25, 17),
                            DatabaseMigration(25, 26, 18),
                            DatabaseMigration(26, 27, 19),
                            Migration27To28(),
                            MultiTableMigration28To29(),
                            DatabaseMigration(29, 30, 20),
                            DatabaseMigration(30, 31, 22),
                            DatabaseMigration(31, 32, 23),
                            DatabaseMigration(32, 33, 24),
                            BookMigration33To34(),
                            DatabaseMigration(34, 35, 25),
                            DatabaseMigration(35, 36, 26),
                            DatabaseMigration(36, 37, 27),
                            DatabaseMigration(37, 38, 28),
                            DatabaseMigration(38, 39, 29),
                            DatabaseMigration2(39, 40, 0),
                            DatabaseMigration2(40, 41, 2),
                            DatabaseMigration2(41, 42, 3),
                            DatabaseMigration2(42, 43, 4),
                            DatabaseMigration2(43, 44, 5),
                            DatabaseMigration2(44, 45, 6),
                            DatabaseMigration2(45, 46, 7),
                            DatabaseMigration2(46, 47, 8),
                            DatabaseMigration2(47, 48, 9),
                            DatabaseMigration2(48, 49, 10)
                        )
                        // The callback, the open helper factory and the executor must all be set
                        // before build() below, because the built database keeps what the builder
                        // held at that point.
                        builder.addCallback(DatabaseCallback(1))
                        builder.openHelperFactory(CacheDirCompletable(context, 2))
                        // Room's background queries run one at a time on this single thread
                        // instead of on Room's default pool.
                        builder.setQueryExecutor(Executors.newSingleThreadExecutor())
                        // instance is assigned only after build succeeds, so a builder failure
                        // leaves it null and the next call tries again.
                        instance = builder.build()
                    }
                }
            }
            // The block above has assigned instance by this point, which is what the non-null
            // assertion relies on.
            return instance!!
        }

        /**
         * Closes and forgets the shared database, so the next getInstance call builds a new one
         * with the same migrations and settings.
         */
        fun destroyInstance() {
            synchronized(NoteDatabase::class.java) {
                // If nothing is open, the call does nothing.
                if (instance != null) {
                    // The old instance is closed before it is cleared, under the same lock
                    // getInstance builds under, so no new instance can be built while the old one
                    // is still closing.
                    instance?.close()
                    instance = null
                }
            }
        }
    }

    /**
     * Room's generated subclass of NoteDatabase implements each abstract accessor from here down.
     */
    abstract fun readStatusDao(): ReadStatusDao

    abstract fun roomHolder2(): RoomHolder2

    /**
     * This accessor and the ones through webGroupBookRefRepository return types from the pelrebex
     * package instead of com.lorrovik.data.dao.
     */
    abstract fun serialDatabaseHolder(): SerialDatabaseHolder

    abstract fun singleDatabaseHolder(): SingleDatabaseHolder

    abstract fun bookTagQueries(): BookTagQueries

    abstract fun noteQueries(): NoteQueries

    abstract fun contentMapper(): ContentMapper

    abstract fun bookCategoryRepository(): BookCategoryRepository

    abstract fun webNoteRepository(): WebNoteRepository

    abstract fun webBookRepository(): WebBookRepository

    abstract fun webGroupBookRefRepository(): WebGroupBookRefRepository

    /**
     * From here the accessors return com.lorrovik.data.dao types again, except bookDaoImpl.
     */
    abstract fun settingDao(): SettingDao

    abstract fun daoCache(): DaoCache

    abstract fun countDao(): CountDao

    abstract fun tagDao(): TagDao

    abstract fun tagBookDao(): TagBookDao

    abstract fun roomQueryDao(): RoomQueryDao

    abstract fun singleDaoHolder(): SingleDaoHolder

    abstract fun roomHolder3(): RoomHolder3

    abstract fun timestampDao(): TimestampDao

    abstract fun reviewImageDao(): ReviewImageDao

    abstract fun readTimeDao2(): ReadTimeDao2

    abstract fun readDurationDao(): ReadDurationDao

    abstract fun readRecordDao(): ReadRecordDao

    abstract fun databaseHolder2(): DatabaseHolder2

    abstract fun bookCacheDao(): BookCacheDao

    abstract fun databaseDaos(): DatabaseDaos

    abstract fun operationDao(): OperationDao

    abstract fun noteImportHashDao(): NoteImportHashDao

    abstract fun noteQueryDao(): NoteQueryDao

    abstract fun collectionDao(): CollectionDao

    abstract fun collectionDao2(): CollectionDao2

    abstract fun chapterDao(): ChapterDao

    abstract fun databaseHolder(): DatabaseHolder

    abstract fun groupBookDao(): GroupBookDao

    abstract fun progressDao(): ProgressDao

    abstract fun groupDao(): GroupDao

    abstract fun roomHolder(): RoomHolder

    abstract fun shelfDao(): ShelfDao

    abstract fun bookGroupDao(): BookGroupDao

    abstract fun checkInDao(): CheckInDao

    abstract fun readTimeDao(): ReadTimeDao

    abstract fun shelfDao2(): ShelfDao2

    abstract fun categoryContentDao(): CategoryContentDao

    abstract fun sortDao(): SortDao

    abstract fun noteDao(): NoteDao

    abstract fun imageDao(): ImageDao

    abstract fun sourceDao(): SourceDao

    abstract fun attachImageDao(): AttachImageDao

    abstract fun bookDao(): BookDao

    abstract fun bookDao2(): BookDao2

    /**
     * bookDaoImpl is abstract, so Room implements it even though its type name ends in Impl. The
     * non-abstract accessors below differ: each builds a new object around this database on every
     * call, and the webBookDao getter does so on every read.
     */
    abstract fun bookDaoImpl(): BookDaoImpl

    /** The cover_mosaic table's DAO (Room generates none for it). */
    fun quickTaskMaskSeries(): com.lorrovik.data.dao.CoverMosaicDao = com.lorrovik.data.dao.CoverMosaicDao(this)

    /** The review table's DAO (Room generates none for it). */
    fun reviewDao(): com.lorrovik.data.dao.ReviewDao = com.lorrovik.data.dao.ReviewDao(this)

    /** The press table's DAO (Room generates none for it). */
    fun getPressDao(): com.lorrovik.data.dao.PressDao = com.lorrovik.data.dao.PressDao(this)

    /** The global search's candidate queries (Room generates none for them). */
    fun globalSearchDao(): com.lorrovik.data.dao.GlobalSearchDao = com.lorrovik.data.dao.GlobalSearchDao(this)

    /** The category_image table's DAO (Room generates none for it). */
    fun categoryImageDao(): com.lorrovik.data.dao.CategoryImageDao = com.lorrovik.data.dao.CategoryImageDao(this)

    /** The web server's paged queries (book, group and recent-read pages) on this database. */
    fun queryHelper(): com.lorrovik.data.dao.WebQueryDao = com.lorrovik.data.dao.WebQueryDao(this)

    /** The web server's book lookups and book-tag link writes. */
    val webBookDao: com.lorrovik.data.dao.WebBookDao get() = com.lorrovik.data.dao.WebBookDao(this)

    /** As [queryHelper], under the name the recent-read page and the pin route use. */
    fun queryDao(): com.lorrovik.data.dao.WebQueryDao = queryHelper()

    /** The user table's DAO (UserRepository's). */
    abstract fun userDao(): com.lorrovik.data.dao.UserDao

    /** The shelf's top level (ungrouped books and groups) as the web bookshelf orders it. */
    abstract fun bookshelfDao(): com.lorrovik.data.dao.BookshelfDao

    /** The book_read_status_record table's DAO (Room generates none for it). */
    fun bookReadStatusRecordDao(): com.lorrovik.data.dao.BookReadStatusRecordDao =
        com.lorrovik.data.dao.BookReadStatusRecordDao(this)
}
