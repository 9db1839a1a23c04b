/*
 * Implements the Room database declared by NoteDatabase, mostly by exposing DAO and repository
 * objects through lazily filled fields. Most accessors read a Lazy field whose initializer is a
 * DaoProviderPrimary or DaoProviderSecondary made with this database and an index, then cast the
 * result to the declared type. Nothing is built until a caller first asks, and every later call
 * returns that same object. A few accessors reuse another accessor's object or construct their DAO
 * directly. The rest hands Room its schema hooks: the open delegate, an invalidation tracker and a
 * clear-all routine over the same 39 tables, and empty converter and auto-migration sets.
 */
package com.lorrovik.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import com.lorrovik.data.dao.DatabaseHolder
import com.lorrovik.data.dao.GroupDao
import com.lorrovik.data.dao.GroupBookDao
import com.lorrovik.data.dao.RoomHolder
import com.lorrovik.data.dao.CollectionDao
import com.lorrovik.data.dao.ProgressDao
import com.lorrovik.data.dao.ShelfDao
import com.lorrovik.data.dao.BookGroupDao
import com.lorrovik.data.dao.CheckInDao
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.ReadTimeDao
import com.lorrovik.data.dao.ShelfDao2
import com.lorrovik.data.dao.CategoryContentDao
import com.lorrovik.data.dao.ReadStatusDao
import com.lorrovik.data.dao.CollectionDao2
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
import com.lorrovik.data.dao.SortDao
import com.lorrovik.data.dao.BookCacheDao
import com.lorrovik.data.dao.DatabaseHolder2
import com.lorrovik.data.dao.ReadRecordDao
import com.lorrovik.data.dao.RoomHolder3
import com.lorrovik.data.dao.TimestampDao
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.data.dao.ReadTimeDao2
import com.lorrovik.data.dao.ReadDurationDao
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.BookDao2
import com.lorrovik.data.dao.AttachImageDao
import com.lorrovik.data.dao.ImageDao
import com.lorrovik.data.dao.SourceDao
import com.lorrovik.data.dao.SettingDao

import pelrebex.SerialDatabaseHolder
import pelrebex.SingleDatabaseHolder
import pelrebex.BookTagQueries
import pelrebex.NoteQueries
import pelrebex.ContentMapper
import pelrebex.BookCategoryRepository
import pelrebex.WebNoteRepository
import pelrebex.WebBookRepository
import pelrebex.WebGroupBookRefRepository
import pelrebex.BookDaoImpl

import java.util.LinkedHashMap

import kotlin.reflect.KClass

import app.data.migration.CreateAllTablesMigration
import app.data.migration.DaoProviderPrimary
import app.data.migration.DaoProviderSecondary

/**
 * Connection handling is left to RoomDatabase; the only state this class adds is its lazy fields,
 * each scoped to one database instance, so two instances never share a DAO object.
 */
public class NoteDatabase_Impl : NoteDatabase() {

  /** The COS config DAO, made on first use by CosConfigViewModel. */
  @JvmField
  var _cosConfigDao: app.notes.data.dao.CosConfigDao? = null

  @JvmField
  val countDaoLazy = lazy(DaoProviderPrimary(this, 11))

  /**
   * The cast runs on every read. If the provider's entry for index 11 ever produces something
   * other than a CountDao, this throws ClassCastException at the first access, not at
   * construction.
   */
  override fun countDao(): CountDao =
    countDaoLazy.value as CountDao

  /**
   * Indices are not unique across the two provider classes: index 10 here gives the NoteQueryDao,
   * while DaoProviderPrimary with 10 gives the TagDao. Within this class the primary indices run 0
   * to 17 and the secondary ones 0 to 29, each used once, so the provider class and the number
   * together pick the entry.
   */
  @JvmField
  val noteQueryDaoLazy = lazy(DaoProviderSecondary(this, 10))

  override fun noteQueryDao(): NoteQueryDao =
    noteQueryDaoLazy.value as NoteQueryDao

  @JvmField
  val noteImportHashDaoLazy = lazy(DaoProviderSecondary(this, 2))

  override fun noteImportHashDao(): NoteImportHashDao =
    noteImportHashDaoLazy.value as NoteImportHashDao

  @JvmField
  val roomHolder2Lazy = lazy(DaoProviderSecondary(this, 3))

  override fun roomHolder2(): RoomHolder2 =
    roomHolder2Lazy.value as RoomHolder2

  @JvmField
  val readDurationDaoLazy = lazy(DaoProviderSecondary(this, 5))

  override fun readDurationDao(): ReadDurationDao =
    readDurationDaoLazy.value as ReadDurationDao

  @JvmField
  val groupDaoLazy = lazy(DaoProviderPrimary(this, 7))

  override fun groupDao(): GroupDao =
    groupDaoLazy.value as GroupDao

  @JvmField
  val groupBookDaoLazy = lazy(DaoProviderPrimary(this, 8))

  override fun groupBookDao(): GroupBookDao =
    groupBookDaoLazy.value as GroupBookDao

  @JvmField
  val roomHolderLazy = lazy(DaoProviderPrimary(this, 9))

  override fun roomHolder(): RoomHolder =
    roomHolderLazy.value as RoomHolder

  @JvmField
  val databaseDaosLazy = lazy(DaoProviderSecondary(this, 20))

  override fun databaseDaos(): DatabaseDaos =
    databaseDaosLazy.value as DatabaseDaos

  @JvmField
  val daoCacheLazy = lazy(DaoProviderSecondary(this, 26))

  override fun daoCache(): DaoCache =
    daoCacheLazy.value as DaoCache

  @JvmField
  val readRecordDaoLazy = lazy(DaoProviderSecondary(this, 8))

  override fun readRecordDao(): ReadRecordDao =
    readRecordDaoLazy.value as ReadRecordDao

  @JvmField
  val bookDao2Lazy = lazy(DaoProviderSecondary(this, 19))

  override fun bookDao2(): BookDao2 =
    bookDao2Lazy.value as BookDao2

  @JvmField
  val checkInDaoLazy = lazy(DaoProviderSecondary(this, 18))

  override fun checkInDao(): CheckInDao =
    checkInDaoLazy.value as CheckInDao

  @JvmField
  val timestampDaoLazy = lazy(DaoProviderPrimary(this, 17))

  override fun timestampDao(): TimestampDao =
    timestampDaoLazy.value as TimestampDao

  @JvmField
  val readTimeDaoLazy = lazy(DaoProviderSecondary(this, 1))

  override fun readTimeDao(): ReadTimeDao =
    readTimeDaoLazy.value as ReadTimeDao

  @JvmField
  val shelfDao2Lazy = lazy(DaoProviderPrimary(this, 14))

  override fun shelfDao2(): ShelfDao2 =
    shelfDao2Lazy.value as ShelfDao2

  @JvmField
  val tagDaoLazy = lazy(DaoProviderPrimary(this, 10))

  override fun tagDao(): TagDao =
    tagDaoLazy.value as TagDao

  @JvmField
  val roomHolder3Lazy = lazy(DaoProviderSecondary(this, 21))

  override fun roomHolder3(): RoomHolder3 =
    roomHolder3Lazy.value as RoomHolder3

  /**
   * This one holder also backs sourceDao(), so sourceDao() and roomQueryDao() hand out the same
   * instance.
   */
  @JvmField
  val roomQueryDaoLazy = lazy(DaoProviderSecondary(this, 7))

  override fun roomQueryDao(): RoomQueryDao =
    roomQueryDaoLazy.value as RoomQueryDao

  @JvmField
  val chapterDaoLazy = lazy(DaoProviderPrimary(this, 12))

  override fun chapterDao(): ChapterDao =
    chapterDaoLazy.value as ChapterDao

  @JvmField
  val collectionDao2Lazy = lazy(DaoProviderSecondary(this, 4))

  override fun collectionDao2(): CollectionDao2 =
    collectionDao2Lazy.value as CollectionDao2

  @JvmField
  val readStatusDaoLazy = lazy(DaoProviderSecondary(this, 9))

  override fun readStatusDao(): ReadStatusDao =
    readStatusDaoLazy.value as ReadStatusDao

  @JvmField
  val readTimeDao2Lazy = lazy(DaoProviderSecondary(this, 16))

  override fun readTimeDao2(): ReadTimeDao2 =
    readTimeDao2Lazy.value as ReadTimeDao2

  @JvmField
  val databaseHolderLazy = lazy(DaoProviderSecondary(this, 6))

  override fun databaseHolder(): DatabaseHolder =
    databaseHolderLazy.value as DatabaseHolder

  @JvmField
  val tagBookDaoLazy = lazy(DaoProviderPrimary(this, 16))

  override fun tagBookDao(): TagBookDao =
    tagBookDaoLazy.value as TagBookDao

  @JvmField
  val databaseHolder2Lazy = lazy(DaoProviderSecondary(this, 22))

  override fun databaseHolder2(): DatabaseHolder2 =
    databaseHolder2Lazy.value as DatabaseHolder2

  @JvmField
  val categoryContentDaoLazy = lazy(DaoProviderPrimary(this, 15))

  override fun categoryContentDao(): CategoryContentDao =
    categoryContentDaoLazy.value as CategoryContentDao

  @JvmField
  val progressDaoLazy = lazy(DaoProviderSecondary(this, 23))

  override fun progressDao(): ProgressDao =
    progressDaoLazy.value as ProgressDao

  @JvmField
  val shelfDaoLazy = lazy(DaoProviderSecondary(this, 11))

  override fun shelfDao(): ShelfDao =
    shelfDaoLazy.value as ShelfDao

  @JvmField
  val bookDaoLazy = lazy(DaoProviderPrimary(this, 6))

  override fun bookDao(): BookDao =
    bookDaoLazy.value as BookDao

  /**
   * This one holder also backs imageDao(), so imageDao() and attachImageDao() return one shared
   * object.
   */
  @JvmField
  val attachImageDaoLazy = lazy(DaoProviderPrimary(this, 2))

  override fun attachImageDao(): AttachImageDao =
    attachImageDaoLazy.value as AttachImageDao

  @JvmField
  val reviewImageDaoLazy = lazy(DaoProviderPrimary(this, 13))

  override fun reviewImageDao(): ReviewImageDao =
    reviewImageDaoLazy.value as ReviewImageDao

  /**
   * This one holder also backs sortDao(). Because sortDao() returns singleDaoHolder() with no
   * cast, SingleDaoHolder must be a SortDao, and both accessors share one instance.
   */
  @JvmField
  val singleDaoHolderLazy = lazy(DaoProviderSecondary(this, 0))

  override fun singleDaoHolder(): SingleDaoHolder =
    singleDaoHolderLazy.value as SingleDaoHolder

  /** The sort table's DAO is the SingleDaoHolder above. */
  override fun sortDao(): SortDao = singleDaoHolder()

  /**
   * A plain lambda rather than a provider object, so SettingDao is built from its own constructor
   * with this database; the accessor needs no cast because the lambda's result already has the
   * declared type.
   */
  @JvmField
  val settingDaoLazy = lazy { SettingDao(this) }

  /** The setting table's DAO has no provider index; it is built here on first use. */
  override fun settingDao(): SettingDao = settingDaoLazy.value

  /** The source table's DAO is RoomQueryDao (SourceDao names it). */
  override fun sourceDao(): SourceDao = roomQueryDao()

  /** The note images' DAO is AttachImageDao (ImageDao names it). */
  override fun imageDao(): ImageDao = attachImageDao()

  @JvmField
  val bookGroupDaoLazy = lazy(DaoProviderSecondary(this, 12))

  override fun bookGroupDao(): BookGroupDao =
    bookGroupDaoLazy.value as BookGroupDao

  @JvmField
  val noteDaoLazy = lazy(DaoProviderSecondary(this, 13))

  override fun noteDao(): NoteDao =
    noteDaoLazy.value as NoteDao

  @JvmField
  val operationDaoLazy = lazy(DaoProviderSecondary(this, 14))

  override fun operationDao(): OperationDao =
    operationDaoLazy.value as OperationDao

  @JvmField
  val bookCacheDaoLazy = lazy(DaoProviderSecondary(this, 17))

  override fun bookCacheDao(): BookCacheDao =
    bookCacheDaoLazy.value as BookCacheDao

  @JvmField
  val collectionDaoLazy = lazy(DaoProviderSecondary(this, 15))

  override fun collectionDao(): CollectionDao =
    collectionDaoLazy.value as CollectionDao

  /**
   * UserDao_Impl is built directly on first use; the field's type is inferred from it, and the
   * accessor widens it to UserDao without a cast.
   */
  @JvmField
  val userDaoLazy = lazy { com.lorrovik.data.dao.UserDao_Impl(this) }

  override fun userDao(): com.lorrovik.data.dao.UserDao =
    userDaoLazy.value

  val bookshelfDaoLazy = lazy { com.lorrovik.data.dao.BookshelfDao_Impl(this) }

  override fun bookshelfDao(): com.lorrovik.data.dao.BookshelfDao =
    bookshelfDaoLazy.value

  val bookDaoImplLazy = lazy(DaoProviderSecondary(this, 24))

  override fun bookDaoImpl(): BookDaoImpl =
    bookDaoImplLazy.value as BookDaoImpl

  @JvmField
  val webGroupBookRefRepositoryLazy = lazy(DaoProviderSecondary(this, 25))

  override fun webGroupBookRefRepository(): WebGroupBookRefRepository =
    webGroupBookRefRepositoryLazy.value as WebGroupBookRefRepository

  @JvmField
  val webNoteRepositoryLazy = lazy(DaoProviderSecondary(this, 27))

  override fun webNoteRepository(): WebNoteRepository =
    webNoteRepositoryLazy.value as WebNoteRepository

  @JvmField
  val bookCategoryRepositoryLazy = lazy(DaoProviderSecondary(this, 28))

  override fun bookCategoryRepository(): BookCategoryRepository =
    bookCategoryRepositoryLazy.value as BookCategoryRepository

  @JvmField
  val noteQueriesLazy = lazy(DaoProviderSecondary(this, 29))

  override fun noteQueries(): NoteQueries =
    noteQueriesLazy.value as NoteQueries

  /**
   * Index 0 of DaoProviderPrimary; the secondary provider's index 0 is the separate
   * SingleDaoHolder field.
   */
  @JvmField
  val contentMapperLazy = lazy(DaoProviderPrimary(this, 0))

  override fun contentMapper(): ContentMapper =
    contentMapperLazy.value as ContentMapper

  @JvmField
  val serialDatabaseHolderLazy = lazy(DaoProviderPrimary(this, 1))

  override fun serialDatabaseHolder(): SerialDatabaseHolder =
    serialDatabaseHolderLazy.value as SerialDatabaseHolder

  @JvmField
  val singleDatabaseHolderLazy = lazy(DaoProviderPrimary(this, 3))

  override fun singleDatabaseHolder(): SingleDatabaseHolder =
    singleDatabaseHolderLazy.value as SingleDatabaseHolder

  @JvmField
  val webBookRepositoryLazy = lazy(DaoProviderPrimary(this, 4))

  override fun webBookRepository(): WebBookRepository =
    webBookRepositoryLazy.value as WebBookRepository

  @JvmField
  val bookTagQueriesLazy = lazy(DaoProviderPrimary(this, 5))

  override fun bookTagQueries(): BookTagQueries =
    bookTagQueriesLazy.value as BookTagQueries

  /**
   * Room reads this map to learn which type converter classes each DAO type needs, and checks that
   * those converters were supplied when the database was built. Every value here is an empty list,
   * so no DAO requires a converter; a LinkedHashMap keeps the entries in insertion order.
   */
  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(CountDao::class, emptyList())
    _typeConvertersMap.put(NoteQueryDao::class, emptyList())
    _typeConvertersMap.put(NoteImportHashDao::class, emptyList())
    _typeConvertersMap.put(RoomHolder2::class, emptyList())
    _typeConvertersMap.put(ReadDurationDao::class, emptyList())
    _typeConvertersMap.put(GroupDao::class, emptyList())
    _typeConvertersMap.put(GroupBookDao::class, emptyList())
    _typeConvertersMap.put(RoomHolder::class, emptyList())
    _typeConvertersMap.put(DatabaseDaos::class, emptyList())
    _typeConvertersMap.put(DaoCache::class, emptyList())
    _typeConvertersMap.put(ReadRecordDao::class, emptyList())
    _typeConvertersMap.put(BookDao2::class, emptyList())
    _typeConvertersMap.put(CheckInDao::class, emptyList())
    _typeConvertersMap.put(TimestampDao::class, emptyList())
    _typeConvertersMap.put(ReadTimeDao::class, emptyList())
    _typeConvertersMap.put(ShelfDao2::class, emptyList())
    _typeConvertersMap.put(TagDao::class, emptyList())
    _typeConvertersMap.put(RoomHolder3::class, emptyList())
    _typeConvertersMap.put(RoomQueryDao::class, emptyList())
    _typeConvertersMap.put(ChapterDao::class, emptyList())
    _typeConvertersMap.put(CollectionDao2::class, emptyList())
    _typeConvertersMap.put(ReadStatusDao::class, emptyList())
    _typeConvertersMap.put(ReadTimeDao2::class, emptyList())
    _typeConvertersMap.put(DatabaseHolder::class, emptyList())
    _typeConvertersMap.put(TagBookDao::class, emptyList())
    _typeConvertersMap.put(DatabaseHolder2::class, emptyList())
    _typeConvertersMap.put(CategoryContentDao::class, emptyList())
    _typeConvertersMap.put(ProgressDao::class, emptyList())
    _typeConvertersMap.put(ShelfDao::class, emptyList())
    _typeConvertersMap.put(BookDao::class, emptyList())
    _typeConvertersMap.put(AttachImageDao::class, emptyList())
    _typeConvertersMap.put(ReviewImageDao::class, emptyList())
    _typeConvertersMap.put(SingleDaoHolder::class, emptyList())
    _typeConvertersMap.put(BookGroupDao::class, emptyList())
    _typeConvertersMap.put(NoteDao::class, emptyList())
    _typeConvertersMap.put(OperationDao::class, emptyList())
    _typeConvertersMap.put(BookCacheDao::class, emptyList())
    _typeConvertersMap.put(CollectionDao::class, emptyList())
    _typeConvertersMap.put(BookDaoImpl::class, emptyList())
    // BookshelfDao and UserDao are keyed by their interface types even though their lazy fields
    // hold the generated _Impl classes.
    _typeConvertersMap.put(com.lorrovik.data.dao.BookshelfDao::class, emptyList())
    _typeConvertersMap.put(com.lorrovik.data.dao.UserDao::class, emptyList())
    _typeConvertersMap.put(WebGroupBookRefRepository::class, emptyList())
    _typeConvertersMap.put(WebNoteRepository::class, emptyList())
    _typeConvertersMap.put(BookCategoryRepository::class, emptyList())
    _typeConvertersMap.put(NoteQueries::class, emptyList())
    _typeConvertersMap.put(ContentMapper::class, emptyList())
    _typeConvertersMap.put(SerialDatabaseHolder::class, emptyList())
    _typeConvertersMap.put(SingleDatabaseHolder::class, emptyList())
    _typeConvertersMap.put(WebBookRepository::class, emptyList())
    _typeConvertersMap.put(BookTagQueries::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * An empty set means Room expects no AutoMigrationSpec instances from the builder; a fresh set
   * is returned on every call.
   */
  override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = mutableSetOf<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /** Lets the open delegate start the invalidation tracker on the opened connection. */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Room calls the returned RoomOpenDelegate when the database file is opened, to create, validate
   * or migrate the schema. A new CreateAllTablesMigration bound to this database is made on each
   * call, and it is returned as that delegate type.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = CreateAllTablesMigration(this)
    return _openDelegate
  }

  /** Empties every table of the schema; the note table's foreign keys make Room defer their checks. */
  override fun clearAllTables() {
    // The true flag tells Room that foreign keys exist, so constraint checks wait until the
    // clearing transaction commits and the table order below does not matter. The names match the
    // tracker's list in content and order, 39 tables in all, and a table left out would keep its
    // rows.
    super.performClear(true, "note", "book", "user", "tag", "group", "tag_note", "group_book",
        "setting", "attach_image", "chapter", "read_status", "read_time_record", "category",
        "category_content", "review", "tag_book", "review_image", "sort", "category_image",
        "white_noise", "widget_config", "image", "source", "read_target", "book_read_status_record",
        "collection", "collection_book", "backup_server", "cos_config", "read_plan", "reminder_event",
        "check_in_record", "author", "press", "cover_mosaic", "notion_page_sync", "notion_block_sync",
        "notion_sync_operation", "note_import_hash")
  }

  /**
   * Room builds this tracker once per database, and observers learn of writes only to the tables
   * named below.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = mutableMapOf<String, String>()
    val _viewTables = mutableMapOf<String, Set<String>>()
    // Both maps are empty, so no table has an FTS shadow table to redirect and no view stands over
    // base tables. Adding a table or view means extending these arguments as well as the clear
    // list above.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "note",
        "book", "user", "tag", "group", "tag_note", "group_book", "setting",
        "attach_image", "chapter", "read_status", "read_time_record", "category",
        "category_content", "review", "tag_book", "review_image", "sort",
        "category_image", "white_noise", "widget_config", "image", "source",
        "read_target", "book_read_status_record", "collection", "collection_book",
        "backup_server", "cos_config", "read_plan", "reminder_event",
        "check_in_record", "author", "press", "cover_mosaic", "notion_page_sync",
        "notion_block_sync", "notion_sync_operation", "note_import_hash")
  }

  /**
   * Room merges this list with the migrations given to the builder; an empty list adds none, so
   * schema changes rely entirely on those other migrations. The specs map passed in is not read
   * here.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    return _autoMigrations
  }
}
