/*
 * Builds and serves the app's Room-backed SQLite store of eight tables: note, book, user, tag,
 * group, tag_note, group_book and setting. Room calls createOpenHelper first, and its
 * RoomOpenHelper delegate creates the schema on a fresh file, turns on foreign keys on every open,
 * and checks each table against an expected shape after a migration. createInvalidationTracker
 * names the same eight tables, so writes to any of them reach observers. clearAllTables empties
 * every table in one transaction with foreign-key checks deferred. The DAO getters share this
 * instance and create each DAO lazily, at most once, under the instance lock.
 */
package com.lorrovik.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.BookDao_Impl;
import com.lorrovik.data.dao.GroupBookDao;
import com.lorrovik.data.dao.GroupBookDao_Impl;
import com.lorrovik.data.dao.GroupDao;
import com.lorrovik.data.dao.GroupDao_Impl;
import com.lorrovik.data.dao.NoteDao;
import com.lorrovik.data.dao.NoteDao_Impl;
import com.lorrovik.data.dao.SettingDao;
import com.lorrovik.data.dao.SettingDao_Impl;
import com.lorrovik.data.dao.TagDao;
import com.lorrovik.data.dao.TagDao_Impl;
import com.lorrovik.data.dao.TagNoteDao;
import com.lorrovik.data.dao.TagNoteDao_Impl;
import com.lorrovik.data.dao.UserDao;
import com.lorrovik.data.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose schema is fixed at version 1; every DAO it returns is built around this
 * same instance.
 */
public final class NoteDatabase_Impl extends NoteDatabase {
  /**
   * Each DAO field is volatile because the getters read it without a lock; volatile makes sure a
   * thread that sees a non-null reference also sees a fully constructed DAO.
   */
  private volatile NoteDao _noteDao;

  private volatile UserDao _userDao;

  private volatile BookDao _bookDao;

  private volatile GroupDao _groupDao;

  private volatile GroupBookDao _groupBookDao;

  private volatile TagDao _tagDao;

  private volatile TagNoteDao _tagNoteDao;

  private volatile SettingDao _settingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The first trailing string passed after it is
    // the same value written into room_master_table by createAllTables, and RoomOpenHelper
    // compares the two on open to detect a schema that does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // note is created before book even though it references book. SQLite checks foreign keys
        // only when rows change, not at CREATE TABLE, so this table order is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `content` TEXT, `idea` TEXT, `position` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes every foreign-key column, so lookups and parent-side foreign-key checks by
        // book_id avoid full table scans.
        _db.execSQL("CREATE  INDEX `index_note_book_id` ON `note` (`book_id`)");
        // Nullable TEXT columns and NOT NULL INTEGER columns here must match the notNull flags
        // that validateMigration expects for book, or a migrated database fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `book_mark` TEXT, `book_order` INTEGER NOT NULL, `read_done_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_book_user_id` ON `book` (`user_id`)");
        // user references no other table and is the parent of book, tag, group and setting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `nickName` TEXT, `gender` INTEGER NOT NULL, `phone` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, `tag_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_tag_user_id` ON `tag` (`user_id`)");
        // group is an SQL keyword, which is why every statement in this class wraps table names in
        // backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `group_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_group_user_id` ON `group` (`user_id`)");
        // tag_note joins tags to notes, with one row per link. Each side has its own index, so
        // both "tags of a note" and "notes of a tag" queries can use one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `note_id` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_tag_note_tag_id` ON `tag_note` (`tag_id`)");
        _db.execSQL("CREATE  INDEX `index_tag_note_note_id` ON `tag_note` (`note_id`)");
        // group_book joins groups to books in the same way that tag_note joins tags to notes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_group_book_group_id` ON `group_book` (`group_id`)");
        _db.execSQL("CREATE  INDEX `index_group_book_book_id` ON `group_book` (`book_id`)");
        // setting holds per-user key/value text pairs. key and value are backtick-quoted because
        // both are SQL keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT, `user_id` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_setting_user_id` ON `setting` (`user_id`)");
        // Room's bookkeeping table holds a single row with the fixed id 42, so INSERT OR REPLACE
        // overwrites the stored identity instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '156c0c99a44a2e4baca224b6834aa7cf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when a destructive migration is allowed and no migration path
        // exists; createAllTables then rebuilds the schema from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `book`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_note`");
        _db.execSQL("DROP TABLE IF EXISTS `group_book`");
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. They run in list order after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before anything else so the invalidation tracker and user
        // callbacks below can reach it.
        mDatabase = _db;
        // SQLite starts each connection with foreign-key enforcement off, so it must be switched
        // on at every open for the REFERENCES clauses to take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change-tracking state on this connection. It must follow the
        // mDatabase assignment above.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run, so a migration that
        // alters tables does not hit stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the schema declares no FTS tables whose triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. For each table it builds the expected TableInfo from columns,
      // foreign keys and indexes, reads the live table with TableInfo.read, and throws if they
      // differ, which stops the database from opening. For example, if a migration left
      // note.content as NOT NULL, the Found text would show notNull=true against an expected
      // false.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, type affinity, notNull and primary-key position. Here id
        // is 1 as the sole key column, and every other column uses 0.
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNote.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0));
        _columnsNote.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsNote.put("idea", new TableInfo.Column("idea", "TEXT", false, 0));
        _columnsNote.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsNote.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsNote.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsNote.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsNote.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        // The ForeignKey arguments are parent table, on-delete action, on-update action, child
        // columns and parent columns. These must mirror the FOREIGN KEY clause in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNote.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as non-unique, matching the plain CREATE INDEX statement.
        _indicesNote.add(new TableInfo.Index("index_note_book_id", false, Arrays.asList("book_id")));
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        // Any mismatch throws an IllegalStateException whose message lists both the expected and
        // the found shape, so the faulty migration step can be identified from the log.
        if (! _infoNote.equals(_existingNote)) {
          throw new IllegalStateException("Migration didn't properly handle note(com.lorrovik.data.entity.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // book carries 17 columns, and the map capacity equals that count.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(17);
        _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBook.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsBook.put("douban_id", new TableInfo.Column("douban_id", "INTEGER", true, 0));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBook.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsBook.put("author_intro", new TableInfo.Column("author_intro", "TEXT", false, 0));
        _columnsBook.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0));
        _columnsBook.put("pub_date", new TableInfo.Column("pub_date", "TEXT", false, 0));
        _columnsBook.put("press", new TableInfo.Column("press", "TEXT", false, 0));
        _columnsBook.put("book_mark", new TableInfo.Column("book_mark", "TEXT", false, 0));
        _columnsBook.put("book_order", new TableInfo.Column("book_order", "INTEGER", true, 0));
        _columnsBook.put("read_done_date", new TableInfo.Column("read_done_date", "INTEGER", true, 0));
        _columnsBook.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsBook.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsBook.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsBook.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(1);
        // book's only foreign key points its user_id at user.id.
        _foreignKeysBook.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(1);
        _indicesBook.add(new TableInfo.Index("index_book_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(_db, "book");
        if (! _infoBook.equals(_existingBook)) {
          throw new IllegalStateException("Migration didn't properly handle book(com.lorrovik.data.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // The expected user shape has nine columns, with nickName and phone as its only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsUser.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsUser.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsUser.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        // user expects empty foreign-key and index sets, so a migration that adds either to this
        // table fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.lorrovik.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // tag is checked the same way, with a user foreign key and an index on user_id.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(9);
        _columnsTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTag.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTag.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsTag.put("tag_order", new TableInfo.Column("tag_order", "INTEGER", true, 0));
        _columnsTag.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsTag.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsTag.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsTag.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTag.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(1);
        _indicesTag.add(new TableInfo.Index("index_tag_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (! _infoTag.equals(_existingTag)) {
          throw new IllegalStateException("Migration didn't properly handle tag(com.lorrovik.data.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Expected shape for group, which has eight columns including group_order.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroup.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGroup.put("group_order", new TableInfo.Column("group_order", "INTEGER", true, 0));
        _columnsGroup.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsGroup.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsGroup.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsGroup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGroup.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(1);
        _indicesGroup.add(new TableInfo.Index("index_group_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "group");
        if (! _infoGroup.equals(_existingGroup)) {
          throw new IllegalStateException("Migration didn't properly handle group(com.lorrovik.data.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // tag_note expects two foreign keys and two indexes, one per linked table, matching its
        // CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsTagNote = new HashMap<String, TableInfo.Column>(7);
        _columnsTagNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTagNote.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 0));
        _columnsTagNote.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 0));
        _columnsTagNote.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsTagNote.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsTagNote.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsTagNote.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagNote = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTagNote.add(new TableInfo.ForeignKey("tag", "NO ACTION", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
        _foreignKeysTagNote.add(new TableInfo.ForeignKey("note", "NO ACTION", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTagNote = new HashSet<TableInfo.Index>(2);
        _indicesTagNote.add(new TableInfo.Index("index_tag_note_tag_id", false, Arrays.asList("tag_id")));
        _indicesTagNote.add(new TableInfo.Index("index_tag_note_note_id", false, Arrays.asList("note_id")));
        final TableInfo _infoTagNote = new TableInfo("tag_note", _columnsTagNote, _foreignKeysTagNote, _indicesTagNote);
        final TableInfo _existingTagNote = TableInfo.read(_db, "tag_note");
        if (! _infoTagNote.equals(_existingTagNote)) {
          throw new IllegalStateException("Migration didn't properly handle tag_note(com.lorrovik.data.entity.TagNoteEntity).\n"
                  + " Expected:\n" + _infoTagNote + "\n"
                  + " Found:\n" + _existingTagNote);
        }
        // group_book mirrors tag_note's shape, with links to group and book in place of tag and
        // note.
        final HashMap<String, TableInfo.Column> _columnsGroupBook = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroupBook.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
        _columnsGroupBook.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0));
        _columnsGroupBook.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsGroupBook.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsGroupBook.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsGroupBook.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupBook = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGroupBook.add(new TableInfo.ForeignKey("group", "NO ACTION", "NO ACTION", Arrays.asList("group_id"), Arrays.asList("id")));
        _foreignKeysGroupBook.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroupBook = new HashSet<TableInfo.Index>(2);
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_group_id", false, Arrays.asList("group_id")));
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_book_id", false, Arrays.asList("book_id")));
        final TableInfo _infoGroupBook = new TableInfo("group_book", _columnsGroupBook, _foreignKeysGroupBook, _indicesGroupBook);
        final TableInfo _existingGroupBook = TableInfo.read(_db, "group_book");
        if (! _infoGroupBook.equals(_existingGroupBook)) {
          throw new IllegalStateException("Migration didn't properly handle group_book(com.lorrovik.data.entity.GroupBookEntity).\n"
                  + " Expected:\n" + _infoGroupBook + "\n"
                  + " Found:\n" + _existingGroupBook);
        }
        // setting's key and value columns are nullable TEXT, and user_id is a required INTEGER
        // linked to user.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(8);
        _columnsSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSetting.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSetting.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsSetting.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0));
        _columnsSetting.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", true, 0));
        _columnsSetting.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", true, 0));
        _columnsSetting.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSetting.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(1);
        _indicesSetting.add(new TableInfo.Index("index_setting_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "setting");
        if (! _infoSetting.equals(_existingSetting)) {
          throw new IllegalStateException("Migration didn't properly handle setting(com.lorrovik.data.entity.SettingEntity).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
      }
    }, "156c0c99a44a2e4baca224b6834aa7cf", "b010467e524f333a9d70c7ff830dc4f4");
    // The file name comes from the builder configuration. With the well-known
    // SupportSQLiteOpenHelper behaviour, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder configuration, so the actual SQLite implementation
    // is chosen outside this class. The callback above drives creation, migration and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracked
    // names must list every table, so a table added to createAllTables also needs adding here, or
    // observers will miss its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "note","book","user","tag","group","tag_note","group_book","setting");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only on API 21 and later. Older devices instead turn enforcement
    // off entirely for the duration of the call.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves foreign-key checks to commit time, when every table is empty, so the
        // delete order below does not matter. For example, deleting note before tag_note would
        // otherwise fail while tag_note rows still point at those notes.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `tag_note`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `group_book`");
      // If any DELETE throws, this line is skipped and endTransaction rolls every table back to
      // its prior contents.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and restores enforcement on older devices, whether
      // the deletes succeeded or failed.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still inside
      // an outer one. When it runs, it shrinks the file after the mass delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // Double-checked lazy creation. The fast path reads the volatile field with no lock, and the
    // synchronized re-check ensures that two racing threads still build only one NoteDao_Impl.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same lock-free fast path and locked re-check as noteDao. The lock is this database instance,
    // so it is shared by every getter.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    // Lazily builds the single BookDao on first use. Later calls return the cached instance
    // without locking.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    // Same lazy pattern. The null re-check inside the lock is what keeps a second thread from
    // replacing a DAO that was already published.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public GroupBookDao groupBookDao() {
    // Lazily builds and caches the join-table DAO for group_book.
    if (_groupBookDao != null) {
      return _groupBookDao;
    } else {
      synchronized(this) {
        if(_groupBookDao == null) {
          _groupBookDao = new GroupBookDao_Impl(this);
        }
        return _groupBookDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    // Returns the cached TagDao, or builds it once under the instance lock.
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public TagNoteDao tagNoteDao() {
    // Lazily builds and caches the join-table DAO for tag_note, using the same pattern.
    if (_tagNoteDao != null) {
      return _tagNoteDao;
    } else {
      synchronized(this) {
        if(_tagNoteDao == null) {
          _tagNoteDao = new TagNoteDao_Impl(this);
        }
        return _tagNoteDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    // Last of the getters, with the same pattern. Each DAO gets this database, so all of them
    // share one open helper and one invalidation tracker.
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }
}
