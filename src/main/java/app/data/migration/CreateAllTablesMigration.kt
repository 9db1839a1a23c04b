/*
 * Holds one fixed layout of 39 tables in three copies that must agree. onValidateSchema builds
 * each table as TableInfo values and compares them with what TableInfo.read finds on a connection.
 * createAllTables issues the matching CREATE statements, and dropAllTables drops the same tables
 * in the same order. A column, key or index changed in one copy alone makes validation fail for
 * that table. createAllTables also stores in room_master_table the same identity hash the
 * constructor passes with version 49, and onOpen enables foreign keys on each connection before
 * handing it to the database field.
 */
package app.data.migration

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lorrovik.data.db.NoteDatabase_Impl

/**
 * Checks each stored table against its expected layout and reports the first mismatch.
 */
class CreateAllTablesMigration(val database: NoteDatabase_Impl) : RoomOpenDelegate(49,
    "973675c9c71ca1fd2bcc0bc2f1b5fd3b", "da9172c8a5b44ee7171ed99d02c07b87") {

  /**
   * Compares each table's expected layout with the value TableInfo.read returns for that table name, one
   * table at a time in a fixed order. The first table that differs ends the method with
   * RoomOpenDelegate.ValidationResult(false, message), and later tables are not looked at. One call therefore reports at most
   * one mismatch, and clearing it can uncover the next one.
   */
  override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // Each map key is a column name and must equal that Column's own name, because the map read
    // back by TableInfo.read is keyed by the stored names and the two maps are compared whole.
    // Column takes name, declared type, not-null flag, primary key position, default text and
    // origin, in that order. note has 13 entries, one per column in its CREATE statement, so a
    // column added to only one side makes the maps differ.
    val _columnsNote = buildMap<String, TableInfo.Column> {
      // Primary key position 1 marks id as the single key column, and 0 on every other entry marks
      // a column outside the key. The AUTOINCREMENT keyword in the CREATE statement is not part of
      // this comparison, since the layout SQLite reports back gives the key position but not that
      // keyword.
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // book_id and chapter_id are the child columns of the two foreign keys in the set below.
      // Both are NOT NULL, so with foreign keys on, every note row must name an existing book id
      // and an existing chapter id when it is written.
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("chapter_id", TableInfo.Column("chapter_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // All four TEXT columns of note are nullable (notNull false), and the CREATE statement
      // leaves NOT NULL off each of them, while every INTEGER column of note carries NOT NULL.
      // Adding NOT NULL on one side only would fail the note check.
      put("content", TableInfo.Column("content", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("idea", TableInfo.Column("idea", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // position is stored as TEXT in note, with its unit in the separate INTEGER column
      // position_unit. read_time_record keeps a column of the same name as REAL, so one name does
      // not carry one type across tables.
      put("position", TableInfo.Column("position", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("position_unit", TableInfo.Column("position_unit", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("weread_range", TableInfo.Column("weread_range", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // include_time is INTEGER NOT NULL with no default, so every insert into note must supply
      // it. SQLite has no boolean type, so a flag stored here is an integer.
      put("include_time", TableInfo.Column("include_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // created_date, updated_date, last_sync_date and is_deleted appear as INTEGER NOT NULL with
      // no default in 35 of the 39 tables checked here, so an insert that omits any of them is
      // rejected. The page sync, block sync, sync operation and import hash tables are the four
      // that do not carry all four columns.
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
    // columns and the parent columns, in that order. Because this is a set, the order of FOREIGN
    // KEY clauses in the CREATE statement does not matter. A key matches only when all five parts
    // match, so changing either action on disk alone makes note differ.
    val _foreignKeysNote = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
      // The chapter key mirrors the book key above it. With foreign keys on and NO ACTION, a
      // chapter that any note names cannot be deleted, and a note cannot be written for a chapter
      // id that does not exist.
      add(
        TableInfo.ForeignKey(
          "chapter", "NO ACTION", "NO ACTION", listOf("chapter_id"),
          listOf("id"))
      )
    }
    // Index takes the name, the unique flag, the key columns in order and one sort order per
    // column. index_note_reading_overview leads with is_deleted, so a lookup such as is_deleted =
    // 0 with created_date between two times reads one contiguous slice of it. A lookup on book_id
    // alone cannot start from this index and uses index_note_book_id instead.
    val _indicesNote = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index(
          "index_note_reading_overview", false, listOf("is_deleted",
              "created_date", "book_id"), listOf("ASC", "ASC", "ASC"))
      )
      // index_note_book_id and index_note_chapter_id put an index under each foreign key child
      // column. SQLite uses such an index to find child rows when a parent book or chapter row is
      // deleted or its id changes, rather than scanning note.
      add(
        TableInfo.Index("index_note_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_note_chapter_id", false,
            listOf("chapter_id"), listOf("ASC"))
      )
    }
    // Equality between the built TableInfo and the one read back compares the table name, the
    // column map, the foreign key set and the index set, so any one of the four differing is
    // enough to fail note.
    val _infoNote = TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote)
    // TableInfo.read asks the connection for the layout stored under this exact table name. When
    // no table of that name exists, the result holds no columns, which fails the comparison below
    // and yields the Expected and Found report.
    val _existingNote = TableInfo.read(connection, "note")
    // Returning on the first unequal table means one call names at most one table. Example: if
    // note lacks index_note_chapter_id and book lacks word_count, this call reports only note, and
    // book is reported by a later call once note matches.
    if (!_infoNote.equals(_existingNote)) {
      // The failure text puts the table name, with its entity class in parentheses, on the first
      // line. Expected and Found sections follow, each holding the text form of one TableInfo, so
      // the two dumps can be read against each other.
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            // Only this first line of the message changes from table to table. The Expected and
            // Found parts below are built the same way for all 39 tables.
            append("note(com.lorrovik.data.entity.NoteEntity).\n")
            append(" Expected:\n")
            append(_infoNote)
            append("\n")
            append(" Found:\n")
            append(_existingNote)
          })
    }
    // book is the widest table here, with 36 columns, and its CREATE statement lists the same 36.
    // Columns are matched by name through the map, so their order in the list does not by itself
    // affect the check. Name, type affinity, not-null flag and key position must each agree.
    val _columnsBook = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("douban_id", TableInfo.Column("douban_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // This is the only book column with a default. Its default text must match the DEFAULT
      // clause of the CREATE statement as SQLite reports it back, so the literal has to change in
      // both places together.
      put("weread_book_id", TableInfo.Column("weread_book_id", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("raw_name", TableInfo.Column("raw_name", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("cover", TableInfo.Column("cover", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("author", TableInfo.Column("author", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("author_intro", TableInfo.Column("author_intro", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("translator", TableInfo.Column("translator", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("isbn", TableInfo.Column("isbn", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pub_date", TableInfo.Column("pub_date", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("press", TableInfo.Column("press", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // read_position is REAL while total_position and total_pagination are INTEGER. The Column
      // type string sets the expected affinity, so storing read_position as INTEGER on disk would
      // read back with a different affinity and fail the book check.
      put("read_position", TableInfo.Column("read_position", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("total_position", TableInfo.Column("total_position", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("total_pagination", TableInfo.Column("total_pagination", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // current_position_unit and position_unit are both INTEGER NOT NULL, and the check tells
      // them apart only by name. Renaming either on one side alone fails the book check.
      put("current_position_unit", TableInfo.Column("current_position_unit", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      put("position_unit", TableInfo.Column("position_unit", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_id", TableInfo.Column("source_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("purchase_date", TableInfo.Column("purchase_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("price", TableInfo.Column("price", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_order", TableInfo.Column("book_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // pinned and pin_order are INTEGER NOT NULL. group has two columns with the same names and
      // flags, and each table is checked on its own.
      put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pin_order", TableInfo.Column("pin_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("read_status_id", TableInfo.Column("read_status_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // read_status_changed_date is the third column of index_book_reading_overview. Its name
      // here, in that Index value and in the CREATE INDEX statement must all agree.
      put("read_status_changed_date", TableInfo.Column("read_status_changed_date", "INTEGER", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      put("score", TableInfo.Column("score", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("catalog", TableInfo.Column("catalog", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_mark_modified_time", TableInfo.Column("book_mark_modified_time", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      // word_count is the only nullable INTEGER column in book, so it is the one numeric book
      // column an insert may leave NULL.
      put("word_count", TableInfo.Column("word_count", "INTEGER", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // The three parent tables user, read_status and source each supply their id. With foreign keys
    // on, a book row is written only if all three ids exist. NO ACTION makes deleting a parent row
    // that a book still names fail when the statement ends.
    val _foreignKeysBook = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "user", "NO ACTION", "NO ACTION", listOf("user_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "read_status", "NO ACTION", "NO ACTION", listOf("read_status_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "source", "NO ACTION", "NO ACTION", listOf("source_id"),
          listOf("id"))
      )
    }
    // index_book_reading_overview orders rows by is_deleted, then read_status_id, then
    // read_status_changed_date. Example: a lookup with is_deleted = 0 and read_status_id = 2 finds
    // its rows already ordered by read_status_changed_date, so ordering by that date needs no
    // separate sort step.
    val _indicesBook = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index(
          "index_book_reading_overview", false, listOf("is_deleted",
              "read_status_id", "read_status_changed_date"), listOf("ASC", "ASC",
              "ASC"))
      )
      add(
        TableInfo.Index("index_book_user_id", false,
            listOf("user_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_book_source_id", false,
            listOf("source_id"), listOf("ASC"))
      )
      // index_book_read_status_id repeats the second column of the overview index as a leading
      // column of its own, since read_status_id is not first there. Both indices are declared
      // here, so both must exist on disk for book to pass.
      add(
        TableInfo.Index("index_book_read_status_id", false,
            listOf("read_status_id"), listOf("ASC"))
      )
    }
    // The expected TableInfo is named book, the same name passed to TableInfo.read on the next
    // line and used in the CREATE and DROP statements for this table.
    val _infoBook = TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook)
    val _existingBook = TableInfo.read(connection, "book")
    if (!_infoBook.equals(_existingBook)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("book(com.lorrovik.data.entity.BookEntity).\n")
            append(" Expected:\n")
            append(_infoBook)
            append("\n")
            append(" Found:\n")
            append(_existingBook)
          })
    }
    // Map keys compare exactly, so nickName must keep its capital N to match what is read back,
    // even though SQLite itself treats column names without regard to case.
    val _columnsUser = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // user_id is a column of user distinct from its primary key. The foreign keys from other
      // tables on their own user_id columns point at user.id, not at this column.
      put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("nickName", TableInfo.Column("nickName", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("phone", TableInfo.Column("phone", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // Empty sets declare that user has neither foreign keys nor indices. An index added to user on
    // disk would make the read-back index set non-empty and fail the check, even with no other
    // change to user.
    val _foreignKeysUser = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesUser = buildSet<TableInfo.Index> {
    }
    val _infoUser = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
    val _existingUser = TableInfo.read(connection, "user")
    if (!_infoUser.equals(_existingUser)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("user(com.lorrovik.data.entity.UserEntity).\n")
            append(" Expected:\n")
            append(_infoUser)
            append("\n")
            append(" Found:\n")
            append(_existingUser)
          })
    }
    // tag carries color, tag_order and type as INTEGER NOT NULL next to a nullable name, which is
    // the only TEXT column of the table.
    val _columnsTag = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("tag_order", TableInfo.Column("tag_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // The single foreign key on user_id is paired with index_tag_user_id on the same column.
    // SQLite does not create an index for a child column by itself, so the index is declared and
    // checked separately from the key.
    val _foreignKeysTag = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "user", "NO ACTION", "NO ACTION", listOf("user_id"),
          listOf("id"))
      )
    }
    val _indicesTag = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_tag_user_id", false,
            listOf("user_id"), listOf("ASC"))
      )
    }
    val _infoTag = TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag)
    val _existingTag = TableInfo.read(connection, "tag")
    if (!_infoTag.equals(_existingTag)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("tag(com.lorrovik.data.entity.TagEntity).\n")
            append(" Expected:\n")
            append(_infoTag)
            append("\n")
            append(" Found:\n")
            append(_existingTag)
          })
    }
    // The table is named group, which is an SQL keyword. TableInfo here uses the bare name, while
    // the CREATE, index and DROP statements quote it with backticks so SQLite reads it as a name.
    val _columnsGroup = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("group_order", TableInfo.Column("group_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pin_order", TableInfo.Column("pin_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // group's one foreign key runs from user_id to user.id, the same parent as tag and setting.
    // Like them, group has one index on user_id.
    val _foreignKeysGroup = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "user", "NO ACTION", "NO ACTION", listOf("user_id"),
          listOf("id"))
      )
    }
    val _indicesGroup = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_group_user_id", false,
            listOf("user_id"), listOf("ASC"))
      )
    }
    val _infoGroup = TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup)
    val _existingGroup = TableInfo.read(connection, "group")
    if (!_infoGroup.equals(_existingGroup)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("group(com.lorrovik.data.entity.GroupEntity).\n")
            append(" Expected:\n")
            append(_infoGroup)
            append("\n")
            append(" Found:\n")
            append(_existingGroup)
          })
    }
    // tag_note links a tag to a note, one link per row with its own id. Nothing in the index set
    // below is unique, so the same tag and note pair can be stored more than once, unlike in
    // tag_book.
    val _columnsTagNote = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // tag_id and note_id are both NOT NULL with no default, so a link row always names both a
      // tag and a note.
      put("tag_id", TableInfo.Column("tag_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("note_id", TableInfo.Column("note_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // Both ends of the link are foreign keys with NO ACTION. With foreign keys on, a tag or note
    // row that a tag_note row still names cannot be deleted, whatever the link's is_deleted value.
    val _foreignKeysTagNote = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "tag", "NO ACTION", "NO ACTION", listOf("tag_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "note", "NO ACTION", "NO ACTION", listOf("note_id"),
          listOf("id"))
      )
    }
    // Each link column gets its own non-unique index, so lookups by tag and lookups by note can
    // each start from an index.
    val _indicesTagNote = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_tag_note_tag_id", false,
            listOf("tag_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_tag_note_note_id", false,
            listOf("note_id"), listOf("ASC"))
      )
    }
    val _infoTagNote = TableInfo("tag_note", _columnsTagNote, _foreignKeysTagNote, _indicesTagNote)
    val _existingTagNote = TableInfo.read(connection, "tag_note")
    if (!_infoTagNote.equals(_existingTagNote)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("tag_note(com.lorrovik.data.entity.TagNoteEntity).\n")
            append(" Expected:\n")
            append(_infoTagNote)
            append("\n")
            append(" Found:\n")
            append(_existingTagNote)
          })
    }
    // group_book joins group and book the same way tag_note joins tag and note: two NO ACTION
    // foreign keys and one index per key column, one of which is unique.
    val _columnsGroupBook = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("group_id", TableInfo.Column("group_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // group_book's two keys point at group and book. Because the set ignores order, the CREATE
    // statement can list the FOREIGN KEY clauses in either order and still pass.
    val _foreignKeysGroupBook = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "group", "NO ACTION", "NO ACTION", listOf("group_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesGroupBook = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_group_book_group_id", false,
            listOf("group_id"), listOf("ASC"))
      )
      // index_group_book_book_id is unique on book_id alone, so a book appears in at most one
      // group_book row across all groups. Example: with a row for group 2 and book 7 stored,
      // inserting group 3 with book 7 fails on this index, and so does a second row for group 2
      // and book 7. A row with is_deleted set still counts.
      add(
        TableInfo.Index("index_group_book_book_id", true,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoGroupBook = TableInfo("group_book", _columnsGroupBook, _foreignKeysGroupBook,
        _indicesGroupBook)
    val _existingGroupBook = TableInfo.read(connection, "group_book")
    if (!_infoGroupBook.equals(_existingGroupBook)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("group_book(com.lorrovik.data.entity.GroupBookEntity).\n")
            append(" Expected:\n")
            append(_infoGroupBook)
            append("\n")
            append(" Found:\n")
            append(_existingGroupBook)
          })
    }
    // key and value are nullable TEXT columns. The CREATE statement quotes both with backticks,
    // while the map keys here hold them unquoted, as they are read back.
    val _columnsSetting = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("key", TableInfo.Column("key", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("value", TableInfo.Column("value", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // user_id in setting is NOT NULL and a foreign key to user.id, so with foreign keys on,
      // every setting row names an existing user.
      put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysSetting = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "user", "NO ACTION", "NO ACTION", listOf("user_id"),
          listOf("id"))
      )
    }
    val _indicesSetting = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_setting_user_id", false,
            listOf("user_id"), listOf("ASC"))
      )
    }
    val _infoSetting = TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting)
    val _existingSetting = TableInfo.read(connection, "setting")
    if (!_infoSetting.equals(_existingSetting)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("setting(com.lorrovik.data.entity.SettingEntity).\n")
            append(" Expected:\n")
            append(_infoSetting)
            append("\n")
            append(" Found:\n")
            append(_existingSetting)
          })
    }
    // attach_image stores one image_url per row for a note. image_url is NOT NULL, so every row
    // needs a value, and note_id is both the foreign key to note and the only indexed column.
    val _columnsAttachImage = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("note_id", TableInfo.Column("note_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysAttachImage = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "note", "NO ACTION", "NO ACTION", listOf("note_id"),
          listOf("id"))
      )
    }
    val _indicesAttachImage = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_attach_image_note_id", false,
            listOf("note_id"), listOf("ASC"))
      )
    }
    val _infoAttachImage = TableInfo("attach_image", _columnsAttachImage, _foreignKeysAttachImage,
        _indicesAttachImage)
    val _existingAttachImage = TableInfo.read(connection, "attach_image")
    if (!_infoAttachImage.equals(_existingAttachImage)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("attach_image(com.lorrovik.data.entity.AttachImageEntity).\n")
            append(" Expected:\n")
            append(_infoAttachImage)
            append("\n")
            append(" Found:\n")
            append(_existingAttachImage)
          })
    }
    // chapter has 18 columns, four of which carry a default of 0, with matching DEFAULT 0 clauses
    // in its CREATE statement. In SQLite, a NOT NULL column can only be added to an existing table
    // by ALTER TABLE when it has such a non-null default.
    val _columnsChapter = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // book_id is chapter's only foreign key. note.chapter_id points at chapter.id, so with
      // foreign keys on, a chapter named by any note cannot be deleted.
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // parent_id is NOT NULL and indexed but is not a foreign key. No clause ties it to
      // chapter.id, so the database does not check that a parent chapter exists.
      put("parent_id", TableInfo.Column("parent_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("remark", TableInfo.Column("remark", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("chapter_order", TableInfo.Column("chapter_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // is_import has no default, unlike the four defaulted integer columns below it, so an insert
      // must supply it.
      put("is_import", TableInfo.Column("is_import", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // The default text is 0 with no quotes, to match DEFAULT 0 in the CREATE statement. An
      // insert that omits chapter_level, source_type, source_order or is_starred stores 0 in that
      // column.
      put("chapter_level", TableInfo.Column("chapter_level", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      put("source_type", TableInfo.Column("source_type", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      // source_uid, source_anchor and source_path are nullable TEXT with no default, so an insert
      // that omits them stores NULL. This is unlike the defaulted source_type and source_order
      // integers beside them.
      put("source_uid", TableInfo.Column("source_uid", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_anchor", TableInfo.Column("source_anchor", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_order", TableInfo.Column("source_order", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      put("source_path", TableInfo.Column("source_path", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_starred", TableInfo.Column("is_starred", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysChapter = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    // chapter declares four indices, two single-column and two composite, none unique. All four
    // must exist on disk under these names for chapter to pass.
    val _indicesChapter = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_chapter_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_chapter_parent_id", false,
            listOf("parent_id"), listOf("ASC"))
      )
      // With book_id and parent_id fixed, this index holds a parent's children in chapter_order.
      // Example: a lookup for book 5 and parent 0 reads rows (5, 0, 1), (5, 0, 2), (5, 0, 3) in
      // that order from the index, with no separate sort on chapter_order.
      add(
        TableInfo.Index(
          "index_chapter_book_id_parent_id_chapter_order", false, listOf("book_id",
              "parent_id", "chapter_order"), listOf("ASC", "ASC", "ASC"))
      )
      // The four-column index serves equality on book_id and source_type followed by source_uid
      // and source_anchor. Because the last two are nullable, rows holding NULL in them are still
      // stored in the index, and as the index is non-unique, any number of such rows may exist.
      add(
        TableInfo.Index(
          "index_chapter_book_id_source_type_source_uid_source_anchor", false,
              listOf("book_id", "source_type", "source_uid", "source_anchor"),
          listOf("ASC", "ASC", "ASC", "ASC"))
      )
    }
    val _infoChapter = TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter)
    val _existingChapter = TableInfo.read(connection, "chapter")
    if (!_infoChapter.equals(_existingChapter)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("chapter(com.lorrovik.data.entity.ChapterEntity).\n")
            append(" Expected:\n")
            append(_infoChapter)
            append("\n")
            append(" Found:\n")
            append(_existingChapter)
          })
    }
    // read_status has no foreign keys or indices of its own but is the parent of both
    // book.read_status_id and book_read_status_record.read_status_id. With foreign keys on, its
    // ids must exist before rows naming them are written.
    val _columnsReadStatus = buildMap<String, TableInfo.Column> {
      // This id still reads back with key position 1, like the AUTOINCREMENT ids elsewhere, even
      // though its CREATE statement omits AUTOINCREMENT and uses a table-level PRIMARY KEY clause.
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // read_status_order is INTEGER NOT NULL without a default. name is the only text column and
      // is also NOT NULL.
      put("read_status_order", TableInfo.Column("read_status_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysReadStatus = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesReadStatus = buildSet<TableInfo.Index> {
    }
    val _infoReadStatus = TableInfo("read_status", _columnsReadStatus, _foreignKeysReadStatus,
        _indicesReadStatus)
    val _existingReadStatus = TableInfo.read(connection, "read_status")
    if (!_infoReadStatus.equals(_existingReadStatus)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("read_status(com.lorrovik.data.entity.ReadStatusEntity).\n")
            append(" Expected:\n")
            append(_infoReadStatus)
            append("\n")
            append(" Found:\n")
            append(_existingReadStatus)
          })
    }
    // read_time_record has 19 columns. Three of its time columns, start_time, end_time and
    // fuzzy_read_date, are also part of the seven-column overview index below.
    val _columnsReadTimeRecord = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("start_time", TableInfo.Column("start_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("end_time", TableInfo.Column("end_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("interrupt_time", TableInfo.Column("interrupt_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("elapsed_seconds", TableInfo.Column("elapsed_seconds", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("countdown_seconds", TableInfo.Column("countdown_seconds", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("paused_duration_millis", TableInfo.Column("paused_duration_millis", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      put("paused", TableInfo.Column("paused", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // position is REAL NOT NULL here, unlike the TEXT position columns in note and
      // check_in_record. Each table's Column entry sets its own expected affinity.
      put("position", TableInfo.Column("position", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // recorded_position_unit is the only column of read_time_record with notNull false, the one
      // place this table accepts NULL.
      put("recorded_position_unit", TableInfo.Column("recorded_position_unit", "INTEGER", false, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      put("status", TableInfo.Column("status", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("fuzzy_read_date", TableInfo.Column("fuzzy_read_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("weread_read_date", TableInfo.Column("weread_read_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // insight is TEXT NOT NULL with no default, so every insert must supply a string for it.
      put("insight", TableInfo.Column("insight", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysReadTimeRecord = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    // The overview index has seven columns: is_deleted, status, fuzzy_read_date, end_time,
    // start_time, book_id and elapsed_seconds. A query that filters on the leading columns and
    // reads only these seven can be answered from the index without touching table rows. Reading
    // insight or position still needs the table.
    val _indicesReadTimeRecord = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index(
          "index_read_time_record_reading_overview", false,
              listOf("is_deleted", "status", "fuzzy_read_date", "end_time",
              "start_time", "book_id", "elapsed_seconds"), listOf("ASC", "ASC",
              "ASC", "ASC", "ASC", "ASC", "ASC"))
      )
      // index_read_time_record_book_id makes book_id, the sixth column of the overview index, a
      // leading column, so lookups by book alone can start from an index.
      add(
        TableInfo.Index("index_read_time_record_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoReadTimeRecord = TableInfo("read_time_record", _columnsReadTimeRecord,
        _foreignKeysReadTimeRecord, _indicesReadTimeRecord)
    val _existingReadTimeRecord = TableInfo.read(connection,
        "read_time_record")
    if (!_infoReadTimeRecord.equals(_existingReadTimeRecord)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("read_time_record(com.lorrovik.data.entity.ReadTimeRecordEntity).\n")
            append(" Expected:\n")
            append(_infoReadTimeRecord)
            append("\n")
            append(" Found:\n")
            append(_existingReadTimeRecord)
          })
    }
    // category belongs to one book through book_id. Its only nullable column is title, and every
    // other column is INTEGER NOT NULL.
    val _columnsCategory = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // order is an SQL keyword. The CREATE statement quotes it with backticks, while here it
      // stays a plain map key and Column name.
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // is_hide is INTEGER NOT NULL. source has a column with the same name and flags, checked
      // separately.
      put("is_hide", TableInfo.Column("is_hide", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCategory = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesCategory = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_category_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoCategory = TableInfo("category", _columnsCategory, _foreignKeysCategory,
        _indicesCategory)
    val _existingCategory = TableInfo.read(connection, "category")
    if (!_infoCategory.equals(_existingCategory)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("category(com.lorrovik.data.entity.CategoryEntity).\n")
            append(" Expected:\n")
            append(_infoCategory)
            append("\n")
            append(" Found:\n")
            append(_existingCategory)
          })
    }
    // category_content has two book columns, book_id and content_book_id, and both are foreign
    // keys to book.id. Its nullable TEXT columns are title, content and url.
    val _columnsCategoryContent = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("content", TableInfo.Column("content", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("content_book_id", TableInfo.Column("content_book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("url", TableInfo.Column("url", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // The set holds two keys whose parent table is book. They stay separate members because their
    // child column lists differ, book_id versus content_book_id. Removing either from disk leaves
    // a two-key set that no longer equals this three-key set.
    val _foreignKeysCategoryContent = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "category", "NO ACTION", "NO ACTION", listOf("category_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("content_book_id"),
          listOf("id"))
      )
    }
    // Each of the three foreign key columns gets its own non-unique index, and all three must
    // exist under these names.
    val _indicesCategoryContent = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_category_content_category_id", false,
            listOf("category_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_category_content_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_category_content_content_book_id", false,
            listOf("content_book_id"), listOf("ASC"))
      )
    }
    val _infoCategoryContent = TableInfo("category_content", _columnsCategoryContent,
        _foreignKeysCategoryContent, _indicesCategoryContent)
    val _existingCategoryContent = TableInfo.read(connection,
        "category_content")
    if (!_infoCategoryContent.equals(_existingCategoryContent)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("category_content(com.lorrovik.data.entity.CategoryContentEntity).\n")
            append(" Expected:\n")
            append(_infoCategoryContent)
            append("\n")
            append(" Found:\n")
            append(_existingCategoryContent)
          })
    }
    val _columnsReview = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // review's title and content are nullable TEXT, while book_id is NOT NULL and a foreign key
      // to book.
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("content", TableInfo.Column("content", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysReview = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesReview = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_review_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoReview = TableInfo("review", _columnsReview, _foreignKeysReview, _indicesReview)
    val _existingReview = TableInfo.read(connection, "review")
    if (!_infoReview.equals(_existingReview)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("review(com.lorrovik.data.entity.ReviewEntity).\n")
            append(" Expected:\n")
            append(_infoReview)
            append("\n")
            append(" Found:\n")
            append(_existingReview)
          })
    }
    // tag_book joins book and tag. Unlike tag_note, it has a unique index on the pair, so each
    // combination of book and tag can be stored only once.
    val _columnsTagBook = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("tag_id", TableInfo.Column("tag_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysTagBook = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "tag", "NO ACTION", "NO ACTION", listOf("tag_id"),
          listOf("id"))
      )
    }
    val _indicesTagBook = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_tag_book_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_tag_book_tag_id", false,
            listOf("tag_id"), listOf("ASC"))
      )
      // The unique index on (book_id, tag_id) rejects a repeated pair. Example: with (7, 1)
      // stored, inserting (7, 2) succeeds and a second (7, 1) fails, even when the first row has
      // is_deleted set, since the index does not look at is_deleted. It also leads with book_id,
      // yet index_tag_book_book_id is still declared and must exist.
      add(
        TableInfo.Index("index_tag_book_book_id_tag_id", true,
            listOf("book_id", "tag_id"), listOf("ASC", "ASC"))
      )
    }
    val _infoTagBook = TableInfo("tag_book", _columnsTagBook, _foreignKeysTagBook, _indicesTagBook)
    val _existingTagBook = TableInfo.read(connection, "tag_book")
    if (!_infoTagBook.equals(_existingTagBook)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("tag_book(com.lorrovik.data.entity.TagBookEntity).\n")
            append(" Expected:\n")
            append(_infoTagBook)
            append("\n")
            append(" Found:\n")
            append(_existingTagBook)
          })
    }
    // review_image belongs to a review through review_id. image is NOT NULL text and order is an
    // INTEGER position, quoted in the CREATE statement.
    val _columnsReviewImage = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("review_id", TableInfo.Column("review_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("image", TableInfo.Column("image", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // review_image's only foreign key is review_id to review.id, so with foreign keys on, a review
    // that still has image rows cannot be deleted.
    val _foreignKeysReviewImage = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "review", "NO ACTION", "NO ACTION", listOf("review_id"),
          listOf("id"))
      )
    }
    val _indicesReviewImage = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_review_image_review_id", false,
            listOf("review_id"), listOf("ASC"))
      )
    }
    val _infoReviewImage = TableInfo("review_image", _columnsReviewImage, _foreignKeysReviewImage,
        _indicesReviewImage)
    val _existingReviewImage = TableInfo.read(connection, "review_image")
    if (!_infoReviewImage.equals(_existingReviewImage)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("review_image(com.lorrovik.data.entity.ReviewImageEntity).\n")
            append(" Expected:\n")
            append(_infoReviewImage)
            append("\n")
            append(" Found:\n")
            append(_existingReviewImage)
          })
    }
    // sort holds rows tied to a book, each with a type and an order. It is linked to book through
    // one NO ACTION foreign key and indexed on book_id only.
    val _columnsSort = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysSort = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesSort = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_sort_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoSort = TableInfo("sort", _columnsSort, _foreignKeysSort, _indicesSort)
    val _existingSort = TableInfo.read(connection, "sort")
    if (!_infoSort.equals(_existingSort)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("sort(com.lorrovik.data.entity.SortEntity).\n")
            append(" Expected:\n")
            append(_infoSort)
            append("\n")
            append(" Found:\n")
            append(_existingSort)
          })
    }
    // category_image hangs under category_content, which hangs under category and book. With
    // foreign keys on, this chain must be written parent first and deleted child first.
    val _columnsCategoryImage = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("category_content_id", TableInfo.Column("category_content_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("image", TableInfo.Column("image", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // The parent table here is category_content and the child column is category_content_id. The
    // single index below sits on that same column.
    val _foreignKeysCategoryImage = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "category_content", "NO ACTION", "NO ACTION",
              listOf("category_content_id"), listOf("id"))
      )
    }
    val _indicesCategoryImage = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_category_image_category_content_id", false,
            listOf("category_content_id"), listOf("ASC"))
      )
    }
    val _infoCategoryImage = TableInfo("category_image", _columnsCategoryImage,
        _foreignKeysCategoryImage, _indicesCategoryImage)
    val _existingCategoryImage = TableInfo.read(connection,
        "category_image")
    if (!_infoCategoryImage.equals(_existingCategoryImage)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("category_image(com.lorrovik.data.entity.CategoryImageEntity).\n")
            append(" Expected:\n")
            append(_infoCategoryImage)
            append("\n")
            append(" Found:\n")
            append(_existingCategoryImage)
          })
    }
    // white_noise has no foreign keys and no indices, and every one of its columns is NOT NULL,
    // including the three TEXT columns name, cover and source.
    val _columnsWhiteNoise = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("cover", TableInfo.Column("cover", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source", TableInfo.Column("source", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // size and pro are INTEGER NOT NULL. image also has a pro column with the same flags.
      put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pro", TableInfo.Column("pro", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysWhiteNoise = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesWhiteNoise = buildSet<TableInfo.Index> {
    }
    val _infoWhiteNoise = TableInfo("white_noise", _columnsWhiteNoise, _foreignKeysWhiteNoise,
        _indicesWhiteNoise)
    val _existingWhiteNoise = TableInfo.read(connection, "white_noise")
    if (!_infoWhiteNoise.equals(_existingWhiteNoise)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("white_noise(com.lorrovik.data.entity.WhiteNoiseEntity).\n")
            append(" Expected:\n")
            append(_infoWhiteNoise)
            append("\n")
            append(" Found:\n")
            append(_existingWhiteNoise)
          })
    }
    // widget_config keeps book_ids and tag_ids as TEXT NOT NULL columns rather than foreign keys.
    // The database checks neither that the ids they hold exist nor what shape the text takes.
    val _columnsWidgetConfig = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("widget_id", TableInfo.Column("widget_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("theme_id", TableInfo.Column("theme_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pattern_id", TableInfo.Column("pattern_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_ids", TableInfo.Column("book_ids", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("tag_ids", TableInfo.Column("tag_ids", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("refresh_interval", TableInfo.Column("refresh_interval", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("font_size", TableInfo.Column("font_size", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("sort_type", TableInfo.Column("sort_type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // is_protected, transparent and filter_rule_is_or are INTEGER NOT NULL with no default.
      // SQLite holds such values as integers because it has no boolean type.
      put("is_protected", TableInfo.Column("is_protected", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("statistics_data_type", TableInfo.Column("statistics_data_type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("display_elements", TableInfo.Column("display_elements", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("transparent", TableInfo.Column("transparent", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("filter_rule_is_or", TableInfo.Column("filter_rule_is_or", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysWidgetConfig = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesWidgetConfig = buildSet<TableInfo.Index> {
    }
    val _infoWidgetConfig = TableInfo("widget_config", _columnsWidgetConfig,
        _foreignKeysWidgetConfig, _indicesWidgetConfig)
    val _existingWidgetConfig = TableInfo.read(connection,
        "widget_config")
    if (!_infoWidgetConfig.equals(_existingWidgetConfig)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("widget_config(com.lorrovik.data.entity.WidgetConfigEntity).\n")
            append(" Expected:\n")
            append(_infoWidgetConfig)
            append("\n")
            append(" Found:\n")
            append(_existingWidgetConfig)
          })
    }
    val _columnsImage = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("url", TableInfo.Column("url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("pro", TableInfo.Column("pro", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysImage = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesImage = buildSet<TableInfo.Index> {
    }
    val _infoImage = TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage)
    val _existingImage = TableInfo.read(connection, "image")
    if (!_infoImage.equals(_existingImage)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("image(com.lorrovik.data.entity.ImageEntity).\n")
            append(" Expected:\n")
            append(_infoImage)
            append("\n")
            append(" Found:\n")
            append(_existingImage)
          })
    }
    // source has no foreign keys of its own but is the parent of book.source_id. Its name is TEXT
    // NOT NULL, and its two order columns and is_hide are INTEGER NOT NULL.
    val _columnsSource = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_order", TableInfo.Column("source_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("bookshelf_order", TableInfo.Column("bookshelf_order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_hide", TableInfo.Column("is_hide", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysSource = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesSource = buildSet<TableInfo.Index> {
    }
    val _infoSource = TableInfo("source", _columnsSource, _foreignKeysSource, _indicesSource)
    val _existingSource = TableInfo.read(connection, "source")
    if (!_infoSource.equals(_existingSource)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("source(com.lorrovik.data.entity.SourceEntity).\n")
            append(" Expected:\n")
            append(_infoSource)
            append("\n")
            append(" Found:\n")
            append(_existingSource)
          })
    }
    // read_target has no foreign keys, and its only index is on time. Lookups that filter on type
    // or target alone have no declared index.
    val _columnsReadTarget = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("target", TableInfo.Column("target", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysReadTarget = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesReadTarget = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_read_target_time", false,
            listOf("time"), listOf("ASC"))
      )
    }
    val _infoReadTarget = TableInfo("read_target", _columnsReadTarget, _foreignKeysReadTarget,
        _indicesReadTarget)
    val _existingReadTarget = TableInfo.read(connection, "read_target")
    if (!_infoReadTarget.equals(_existingReadTarget)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("read_target(com.lorrovik.data.entity.ReadTargetEntity).\n")
            append(" Expected:\n")
            append(_infoReadTarget)
            append("\n")
            append(" Found:\n")
            append(_existingReadTarget)
          })
    }
    // book_read_status_record ties a book to a read status at changed_date, with foreign keys to
    // both book and read_status.
    val _columnsBookReadStatusRecord = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // read_status_id and book_id are both NOT NULL foreign keys. changed_date has no default and
      // must be supplied on insert.
      put("read_status_id", TableInfo.Column("read_status_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("changed_date", TableInfo.Column("changed_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysBookReadStatusRecord = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "read_status", "NO ACTION", "NO ACTION", listOf("read_status_id"),
          listOf("id"))
      )
    }
    // The overview index orders rows by is_deleted, read_status_id, book_id, then changed_date.
    // Example: a lookup with is_deleted = 0, read_status_id = 3 and book_id = 9 finds that book's
    // status changes already ordered by changed_date.
    val _indicesBookReadStatusRecord = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index(
          "index_book_read_status_record_reading_overview", false,
              listOf("is_deleted", "read_status_id", "book_id", "changed_date"),
              listOf("ASC", "ASC", "ASC", "ASC"))
      )
      // book_id and read_status_id each also get a single-column index, next to the four-column
      // overview index, where they sit in third and second place.
      add(
        TableInfo.Index("index_book_read_status_record_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_book_read_status_record_read_status_id", false,
            listOf("read_status_id"), listOf("ASC"))
      )
    }
    val _infoBookReadStatusRecord = TableInfo("book_read_status_record",
        _columnsBookReadStatusRecord, _foreignKeysBookReadStatusRecord,
        _indicesBookReadStatusRecord)
    val _existingBookReadStatusRecord = TableInfo.read(connection,
        "book_read_status_record")
    if (!_infoBookReadStatusRecord.equals(_existingBookReadStatusRecord)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("book_read_status_record(com.lorrovik.data.entity.BookReadStatusRecordEntity).\n")
            append(" Expected:\n")
            append(_infoBookReadStatusRecord)
            append("\n")
            append(" Found:\n")
            append(_existingBookReadStatusRecord)
          })
    }
    // collection has no foreign keys or indices. desc and order are SQL keywords, so the CREATE
    // statement quotes them with backticks. Both title and desc are NOT NULL text.
    val _columnsCollection = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("desc", TableInfo.Column("desc", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_annual", TableInfo.Column("is_annual", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // is_annual and year are INTEGER NOT NULL with no default, so both must be set on every
      // insert.
      put("year", TableInfo.Column("year", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCollection = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesCollection = buildSet<TableInfo.Index> {
    }
    val _infoCollection = TableInfo("collection", _columnsCollection, _foreignKeysCollection,
        _indicesCollection)
    val _existingCollection = TableInfo.read(connection, "collection")
    if (!_infoCollection.equals(_existingCollection)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("collection(com.lorrovik.data.entity.CollectionEntity).\n")
            append(" Expected:\n")
            append(_infoCollection)
            append("\n")
            append(" Found:\n")
            append(_existingCollection)
          })
    }
    // collection_book links a collection to a book with a recommend text and an order, and all of
    // its columns are NOT NULL.
    val _columnsCollectionBook = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("collection_id", TableInfo.Column("collection_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("recommend", TableInfo.Column("recommend", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCollectionBook = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "collection", "NO ACTION", "NO ACTION", listOf("collection_id"),
          listOf("id"))
      )
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    // There are three indices here: one per foreign key column, plus the unique pair. All must
    // exist with these exact names and unique flags.
    val _indicesCollectionBook = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_collection_book_collection_id", false,
            listOf("collection_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_collection_book_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
      // The unique pair index lets a book appear in many collections but only once in each.
      // Example: (collection 4, book 7) and (collection 5, book 7) can both be stored, while a
      // second (collection 4, book 7) is rejected.
      add(
        TableInfo.Index(
          "index_collection_book_collection_id_book_id", true, listOf("collection_id",
              "book_id"), listOf("ASC", "ASC"))
      )
    }
    val _infoCollectionBook = TableInfo("collection_book", _columnsCollectionBook,
        _foreignKeysCollectionBook, _indicesCollectionBook)
    val _existingCollectionBook = TableInfo.read(connection,
        "collection_book")
    if (!_infoCollectionBook.equals(_existingCollectionBook)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("collection_book(com.lorrovik.data.entity.CollectionBookEntity).\n")
            append(" Expected:\n")
            append(_infoCollectionBook)
            append("\n")
            append(" Found:\n")
            append(_existingCollectionBook)
          })
    }
    // backup_server has no foreign keys or indices, and all of its columns are NOT NULL, including
    // the four TEXT ones.
    val _columnsBackupServer = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("server_address", TableInfo.Column("server_address", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("account", TableInfo.Column("account", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("password", TableInfo.Column("password", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_using", TableInfo.Column("is_using", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysBackupServer = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesBackupServer = buildSet<TableInfo.Index> {
    }
    val _infoBackupServer = TableInfo("backup_server", _columnsBackupServer,
        _foreignKeysBackupServer, _indicesBackupServer)
    val _existingBackupServer = TableInfo.read(connection,
        "backup_server")
    if (!_infoBackupServer.equals(_existingBackupServer)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("backup_server(com.lorrovik.data.entity.BackupServerEntity).\n")
            append(" Expected:\n")
            append(_infoBackupServer)
            append("\n")
            append(" Found:\n")
            append(_existingBackupServer)
          })
    }
    // cos_config has the same shape as backup_server apart from the names of its four TEXT
    // columns: ten columns, all NOT NULL, no key beyond id and no indices.
    val _columnsCosConfig = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("secret_id", TableInfo.Column("secret_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("secret_key", TableInfo.Column("secret_key", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("region", TableInfo.Column("region", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("bucket", TableInfo.Column("bucket", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_using", TableInfo.Column("is_using", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCosConfig = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesCosConfig = buildSet<TableInfo.Index> {
    }
    val _infoCosConfig = TableInfo("cos_config", _columnsCosConfig, _foreignKeysCosConfig,
        _indicesCosConfig)
    val _existingCosConfig = TableInfo.read(connection, "cos_config")
    if (!_infoCosConfig.equals(_existingCosConfig)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("cos_config(com.lorrovik.data.entity.CosConfigEntity).\n")
            append(" Expected:\n")
            append(_infoCosConfig)
            append("\n")
            append(" Found:\n")
            append(_existingCosConfig)
          })
    }
    // read_plan keeps read_page_number and day_read_number as REAL and total_page_number as
    // INTEGER. A REAL column read back with INTEGER affinity, or the other way round, fails the
    // read_plan check.
    val _columnsReadPlan = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // book_id is NOT NULL and the only foreign key of read_plan, and index_read_plan_book_id
      // indexes it.
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("total_page_number", TableInfo.Column("total_page_number", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("read_page_number", TableInfo.Column("read_page_number", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("position_type", TableInfo.Column("position_type", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("read_start_date", TableInfo.Column("read_start_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("day_read_number", TableInfo.Column("day_read_number", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("read_interval", TableInfo.Column("read_interval", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("reminder_time", TableInfo.Column("reminder_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("description", TableInfo.Column("description", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysReadPlan = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesReadPlan = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_read_plan_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoReadPlan = TableInfo("read_plan", _columnsReadPlan, _foreignKeysReadPlan,
        _indicesReadPlan)
    val _existingReadPlan = TableInfo.read(connection, "read_plan")
    if (!_infoReadPlan.equals(_existingReadPlan)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("read_plan(com.lorrovik.data.entity.ReadPlanEntity).\n")
            append(" Expected:\n")
            append(_infoReadPlan)
            append("\n")
            append(" Found:\n")
            append(_existingReadPlan)
          })
    }
    // reminder_event has a foreign key to read_plan through read_plan_id. event_id is indexed but
    // has no foreign key, so nothing in the database ties it to another table.
    val _columnsReminderEvent = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("event_id", TableInfo.Column("event_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("read_plan_id", TableInfo.Column("read_plan_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("day_read_number", TableInfo.Column("day_read_number", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("reminder_date_time", TableInfo.Column("reminder_date_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_done", TableInfo.Column("is_done", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // reminder_event's key runs to read_plan, whose own key runs to book. With foreign keys on, a
    // book cannot be deleted while a read plan names it, and a read plan cannot be deleted while a
    // reminder event names it.
    val _foreignKeysReminderEvent = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "read_plan", "NO ACTION", "NO ACTION", listOf("read_plan_id"),
          listOf("id"))
      )
    }
    // There are two single-column indices, on event_id and on read_plan_id. Only read_plan_id
    // backs a foreign key.
    val _indicesReminderEvent = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_reminder_event_event_id", false,
            listOf("event_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_reminder_event_read_plan_id", false,
            listOf("read_plan_id"), listOf("ASC"))
      )
    }
    val _infoReminderEvent = TableInfo("reminder_event", _columnsReminderEvent,
        _foreignKeysReminderEvent, _indicesReminderEvent)
    val _existingReminderEvent = TableInfo.read(connection,
        "reminder_event")
    if (!_infoReminderEvent.equals(_existingReminderEvent)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("reminder_event(com.lorrovik.data.entity.ReminderEventEntity).\n")
            append(" Expected:\n")
            append(_infoReminderEvent)
            append("\n")
            append(" Found:\n")
            append(_existingReminderEvent)
          })
    }
    // check_in_record keeps position as TEXT NOT NULL with a separate position_unit, the same pair
    // of types as in note, except that note allows position to be NULL.
    val _columnsCheckInRecord = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("position", TableInfo.Column("position", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("position_unit", TableInfo.Column("position_unit", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("remark", TableInfo.Column("remark", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("checkin_date", TableInfo.Column("checkin_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCheckInRecord = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "book", "NO ACTION", "NO ACTION", listOf("book_id"),
          listOf("id"))
      )
    }
    val _indicesCheckInRecord = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_check_in_record_book_id", false,
            listOf("book_id"), listOf("ASC"))
      )
    }
    val _infoCheckInRecord = TableInfo("check_in_record", _columnsCheckInRecord,
        _foreignKeysCheckInRecord, _indicesCheckInRecord)
    val _existingCheckInRecord = TableInfo.read(connection,
        "check_in_record")
    if (!_infoCheckInRecord.equals(_existingCheckInRecord)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("check_in_record(com.lorrovik.data.entity.CheckInRecordEntity).\n")
            append(" Expected:\n")
            append(_infoCheckInRecord)
            append("\n")
            append(" Found:\n")
            append(_existingCheckInRecord)
          })
    }
    // author has no foreign keys or indices, and all of its TEXT columns are NOT NULL. birthPlace
    // keeps its capital P, and the map key must match that spelling exactly.
    val _columnsAuthor = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("douban_personage_id", TableInfo.Column("douban_personage_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("photo_url", TableInfo.Column("photo_url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("birthdate", TableInfo.Column("birthdate", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("birthPlace", TableInfo.Column("birthPlace", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("deathdate", TableInfo.Column("deathdate", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("bio", TableInfo.Column("bio", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysAuthor = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesAuthor = buildSet<TableInfo.Index> {
    }
    val _infoAuthor = TableInfo("author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor)
    val _existingAuthor = TableInfo.read(connection, "author")
    if (!_infoAuthor.equals(_existingAuthor)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("author(com.lorrovik.data.entity.AuthorEntity).\n")
            append(" Expected:\n")
            append(_infoAuthor)
            append("\n")
            append(" Found:\n")
            append(_existingAuthor)
          })
    }
    // press has no foreign keys or indices. book.press is a separate nullable TEXT column, not a
    // foreign key to this table, so the database does not link the two.
    val _columnsPress = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("logo_url", TableInfo.Column("logo_url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("introduction", TableInfo.Column("introduction", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysPress = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesPress = buildSet<TableInfo.Index> {
    }
    val _infoPress = TableInfo("press", _columnsPress, _foreignKeysPress, _indicesPress)
    val _existingPress = TableInfo.read(connection, "press")
    if (!_infoPress.equals(_existingPress)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("press(com.lorrovik.data.entity.PressEntity).\n")
            append(" Expected:\n")
            append(_infoPress)
            append("\n")
            append(" Found:\n")
            append(_existingPress)
          })
    }
    // cover_mosaic stores its structure in struct_data_json as TEXT NOT NULL. The database treats
    // it as plain text and checks nothing inside.
    val _columnsCoverMosaic = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("title", TableInfo.Column("title", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("cover_url", TableInfo.Column("cover_url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("struct_data_json", TableInfo.Column("struct_data_json", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysCoverMosaic = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesCoverMosaic = buildSet<TableInfo.Index> {
    }
    val _infoCoverMosaic = TableInfo("cover_mosaic", _columnsCoverMosaic, _foreignKeysCoverMosaic,
        _indicesCoverMosaic)
    val _existingCoverMosaic = TableInfo.read(connection, "cover_mosaic")
    if (!_infoCoverMosaic.equals(_existingCoverMosaic)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("cover_mosaic(com.lorrovik.data.entity.CoverMosaicEntity).\n")
            append(" Expected:\n")
            append(_infoCoverMosaic)
            append("\n")
            append(" Found:\n")
            append(_existingCoverMosaic)
          })
    }
    // The page sync table has 15 columns and differs from most tables here. It has no
    // created_date, updated_date or is_deleted, only last_sync_date, and four of its TEXT columns
    // carry defaults.
    val _columnsNotionPageSync = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("connection_key", TableInfo.Column("connection_key", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("data_source_id", TableInfo.Column("data_source_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // book_id here is NOT NULL and part of a unique index but is not a foreign key. The database
      // neither checks it against book nor removes these rows when a book is deleted.
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("sync_id", TableInfo.Column("sync_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("page_id", TableInfo.Column("page_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("page_url", TableInfo.Column("page_url", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("status", TableInfo.Column("status", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("conflict_count", TableInfo.Column("conflict_count", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("first_sync_date", TableInfo.Column("first_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // metadata_fingerprint, content_fingerprint, remote_last_edited_time and last_exported_title
      // each carry the same quoted literal default in this map and in the DEFAULT clauses of the
      // CREATE statement. Both places must keep the same text for the check to pass.
      put("metadata_fingerprint", TableInfo.Column("metadata_fingerprint", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
      put("content_fingerprint", TableInfo.Column("content_fingerprint", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
      put("remote_last_edited_time", TableInfo.Column("remote_last_edited_time", "TEXT", true, 0,
          "''", TableInfo.CREATED_FROM_ENTITY))
      put("last_exported_title", TableInfo.Column("last_exported_title", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
    }
    val _foreignKeysNotionPageSync = buildSet<TableInfo.ForeignKey> {
    }
    // Two of the three indices are unique. Example: rows with the same connection_key and
    // data_source_id but book ids 7 and 8 can both exist, while a second row for book 7 under that
    // pair is rejected. Separately, no two rows may share a page_id, even under different
    // connection keys.
    val _indicesNotionPageSync = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index(
          "index_notion_page_sync_connection_key_data_source_id_book_id", true,
              listOf("connection_key", "data_source_id", "book_id"),
          listOf("ASC", "ASC", "ASC"))
      )
      add(
        TableInfo.Index("index_notion_page_sync_sync_id", false,
            listOf("sync_id"), listOf("ASC"))
      )
      add(
        TableInfo.Index("index_notion_page_sync_page_id", true,
            listOf("page_id"), listOf("ASC"))
      )
    }
    val _infoNotionPageSync = TableInfo("notion_page_sync", _columnsNotionPageSync,
        _foreignKeysNotionPageSync, _indicesNotionPageSync)
    val _existingNotionPageSync = TableInfo.read(connection,
        "notion_page_sync")
    if (!_infoNotionPageSync.equals(_existingNotionPageSync)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("notion_page_sync(com.lorrovik.data.entity.NotionPageSyncEntity).\n")
            append(" Expected:\n")
            append(_infoNotionPageSync)
            append("\n")
            append(" Found:\n")
            append(_existingNotionPageSync)
          })
    }
    // The block sync table has 13 columns, and the only shared timestamp column it carries is
    // last_sync_date. Each row belongs to one page sync row through page_sync_id.
    val _columnsNotionBlockSync = buildMap<String, TableInfo.Column> {
      put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      put("page_sync_id", TableInfo.Column("page_sync_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // unit_key is TEXT NOT NULL and, together with page_sync_id, unique across the table through
      // the index below.
      put("unit_key", TableInfo.Column("unit_key", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // source_id here is INTEGER NOT NULL with no foreign key. It shares a name with
      // book.source_id, but in this table nothing links it to the source table.
      put("source_id", TableInfo.Column("source_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_updated_date", TableInfo.Column("source_updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_fingerprint", TableInfo.Column("source_fingerprint", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("remote_fingerprint", TableInfo.Column("remote_fingerprint", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("block_ids_json", TableInfo.Column("block_ids_json", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("anchor_key", TableInfo.Column("anchor_key", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // deletable is INTEGER NOT NULL and state is TEXT NOT NULL. The sync operation table also
      // has a TEXT state column, checked on its own.
      put("deletable", TableInfo.Column("deletable", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("state", TableInfo.Column("state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // This key's ON DELETE action is CASCADE, given second because ForeignKey takes the delete
    // action before the update action. The CREATE statement writes them the other way round, ON
    // UPDATE NO ACTION ON DELETE CASCADE, and the two still match. With foreign keys on, deleting
    // a page sync row deletes its block rows.
    val _foreignKeysNotionBlockSync = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "notion_page_sync", "CASCADE", "NO ACTION", listOf("page_sync_id"),
          listOf("id"))
      )
    }
    val _indicesNotionBlockSync = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_notion_block_sync_page_sync_id", false,
            listOf("page_sync_id"), listOf("ASC"))
      )
      // The unique pair lets each page sync row hold a given unit_key once. Example: page sync 3
      // can have unit keys a and b, and page sync 4 can also have a, but a second a under page
      // sync 3 is rejected.
      add(
        TableInfo.Index(
          "index_notion_block_sync_page_sync_id_unit_key", true,
          listOf("page_sync_id", "unit_key"),
              listOf("ASC", "ASC"))
      )
    }
    val _infoNotionBlockSync = TableInfo("notion_block_sync", _columnsNotionBlockSync,
        _foreignKeysNotionBlockSync, _indicesNotionBlockSync)
    val _existingNotionBlockSync = TableInfo.read(connection,
        "notion_block_sync")
    if (!_infoNotionBlockSync.equals(_existingNotionBlockSync)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("notion_block_sync(com.lorrovik.data.entity.NotionBlockSyncEntity).\n")
            append(" Expected:\n")
            append(_infoNotionBlockSync)
            append("\n")
            append(" Found:\n")
            append(_existingNotionBlockSync)
          })
    }
    // operation_id is a TEXT primary key, so unlike the integer ids elsewhere it is not an alias
    // for the rowid and gets no generated value. Each insert must supply it, and a repeated value
    // is rejected.
    val _columnsNotionSyncOperation = buildMap<String, TableInfo.Column> {
      put("operation_id", TableInfo.Column("operation_id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      // page_sync_id has a foreign key to the page sync table and an index. Unlike in the block
      // sync table, no unique index pairs it with unit_key, so several operations may share a page
      // sync id and unit key.
      put("page_sync_id", TableInfo.Column("page_sync_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("unit_key", TableInfo.Column("unit_key", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("operation_type", TableInfo.Column("operation_type", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("state", TableInfo.Column("state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("old_block_ids_json", TableInfo.Column("old_block_ids_json", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("new_block_ids_json", TableInfo.Column("new_block_ids_json", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("blocks_json", TableInfo.Column("blocks_json", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_fingerprint", TableInfo.Column("source_fingerprint", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("source_updated_date", TableInfo.Column("source_updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("created_date", TableInfo.Column("created_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("updated_date", TableInfo.Column("updated_date", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // This is the same CASCADE as on the block sync table: with foreign keys on, deleting a page
    // sync row also deletes its rows in this table.
    val _foreignKeysNotionSyncOperation = buildSet<TableInfo.ForeignKey> {
      add(
        TableInfo.ForeignKey(
          "notion_page_sync", "CASCADE", "NO ACTION", listOf("page_sync_id"),
          listOf("id"))
      )
    }
    val _indicesNotionSyncOperation = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_notion_sync_operation_page_sync_id", false,
            listOf("page_sync_id"), listOf("ASC"))
      )
    }
    val _infoNotionSyncOperation = TableInfo("notion_sync_operation", _columnsNotionSyncOperation,
        _foreignKeysNotionSyncOperation, _indicesNotionSyncOperation)
    val _existingNotionSyncOperation = TableInfo.read(connection,
        "notion_sync_operation")
    if (!_infoNotionSyncOperation.equals(_existingNotionSyncOperation)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("notion_sync_operation(com.lorrovik.data.entity.NotionSyncOperationEntity).\n")
            append(" Expected:\n")
            append(_infoNotionSyncOperation)
            append("\n")
            append(" Found:\n")
            append(_existingNotionSyncOperation)
          })
    }
    // Two columns share the primary key: book_id at position 1 and content_hash at position 2,
    // matching PRIMARY KEY(book_id, content_hash). Example: (book 7, hash h) and (book 8, hash h)
    // can both be stored, while a second (book 7, hash h) is rejected. Swapping the two positions
    // here without swapping the key order on disk fails the check.
    val _columnsNoteImportHash = buildMap<String, TableInfo.Column> {
      put("book_id", TableInfo.Column("book_id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("content_hash", TableInfo.Column("content_hash", "TEXT", true, 2, null,
          TableInfo.CREATED_FROM_ENTITY))
      put("note_id", TableInfo.Column("note_id", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
    }
    // There are no foreign keys here: book_id and note_id are plain integers, so removing a note
    // or book leaves these rows in place as far as the database is concerned. note_id is only
    // indexed.
    val _foreignKeysNoteImportHash = buildSet<TableInfo.ForeignKey> {
    }
    val _indicesNoteImportHash = buildSet<TableInfo.Index> {
      add(
        TableInfo.Index("index_note_import_hash_note_id", false,
            listOf("note_id"), listOf("ASC"))
      )
    }
    val _infoNoteImportHash = TableInfo("note_import_hash", _columnsNoteImportHash,
        _foreignKeysNoteImportHash, _indicesNoteImportHash)
    val _existingNoteImportHash = TableInfo.read(connection,
        "note_import_hash")
    if (!_infoNoteImportHash.equals(_existingNoteImportHash)) {
      return RoomOpenDelegate.ValidationResult(false,
          buildString {
            append("note_import_hash(com.lorrovik.data.entity.NoteImportHashEntity).\n")
            append(" Expected:\n")
            append(_infoNoteImportHash)
            append("\n")
            append(" Found:\n")
            append(_existingNoteImportHash)
          })
    }
    // This line is reached only after all 39 comparisons have matched, and the message is null
    // because there is no mismatch to report.
    return RoomOpenDelegate.ValidationResult(true, null)
  }

    /**
     * Builds the layout on a connection. For each table it issues a CREATE TABLE followed by that
     * table's CREATE INDEX statements, in the same table order as onValidateSchema, and it ends by
     * writing the identity row. Every CREATE statement uses IF NOT EXISTS, so a table already
     * present under the same name is left as it is, and only onValidateSchema would notice a
     * different layout.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // note is created before book and chapter although it names both as parents. SQLite does
        // not need a parent table to exist when a child table is created, only when rows are
        // written with foreign keys on, so the table order here has no effect on those keys.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `content` TEXT, " +
                    "`idea` TEXT, `position` TEXT, `position_unit` INTEGER NOT NULL, " +
                    "`weread_range` TEXT, `include_time` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`chapter_id`) " +
                    "REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // The index column order here, is_deleted then created_date then book_id, must equal the
        // list in the matching Index value. The same columns in a different order form a different
        // index and fail the note check.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_note_reading_overview` " +
                    "ON `note` (`is_deleted`, `created_date`, `book_id`)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_book_id` ON `note` (`book_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_chapter_id` ON `note` (`chapter_id`)")
        // The one DEFAULT clause in this statement is the only default in book and must stay in
        // step with the default given to that Column in onValidateSchema.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, " +
                    "`weread_book_id` TEXT NOT NULL DEFAULT '', `name` TEXT, `raw_name` TEXT, " +
                    "`cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, " +
                    "`isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, " +
                    "`read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL, " +
                    "`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                    "`current_position_unit` INTEGER NOT NULL, " +
                    "`position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, " +
                    "`purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, " +
                    "`book_order` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, " +
                    "`pin_order` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, " +
                    "`read_status_changed_date` INTEGER NOT NULL, " +
                    "`score` INTEGER NOT NULL, `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, " +
                    "`word_count` INTEGER, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES " +
                    "`read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
                    " FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_book_reading_overview` ON " +
                    "`book` (`is_deleted`, `read_status_id`, `read_status_changed_date`)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_user_id` ON `book` (`user_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_source_id` ON `book` (`source_id`)")
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_book_read_status_id` " +
                    "ON `book` (`read_status_id`)"
        )
        // user has no FOREIGN KEY clauses and no indices follow it, matching the two empty sets
        // built for it in onValidateSchema.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `nickName` TEXT, `gender` INTEGER NOT NULL, " +
                    "`phone` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, " +
                    "`tag_order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES " +
                    "`user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_user_id` ON `tag` (`user_id`)")
        // group is quoted with backticks here, in its index statement and in its DROP, so that
        // SQLite reads the keyword as a table name.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `name` TEXT, `group_order` INTEGER NOT NULL, " +
                    "`pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_user_id` ON `group` (`user_id`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`tag_id` INTEGER NOT NULL, `note_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_tag_note_tag_id` ON `tag_note` (`tag_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_tag_note_note_id` ON `tag_note` (`note_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `group_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`group_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL," +
                    " `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `group`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_group_book_group_id` ON `group_book` (`group_id`)"
        )
        // This index is unique on book_id alone. CREATE UNIQUE INDEX fails if two stored rows
        // already share a book_id, and IF NOT EXISTS skips the statement when an index of this
        // name exists, whatever its columns.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_book_book_id` " +
                    "ON `group_book` (`book_id`)"
        )
        // key and value are quoted with backticks, which keeps SQLite reading them as column names
        // rather than keywords.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`key` TEXT, `value` TEXT, `user_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_setting_user_id` ON `setting` (`user_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `attach_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`note_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_attach_image_note_id` " +
                    "ON `attach_image` (`note_id`)"
        )
        // The four DEFAULT 0 clauses here are the ones the chapter Column entries give as 0 in
        // onValidateSchema. The nullable source TEXT columns have no default, so an insert that
        // omits them stores NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT, " +
                    "`remark` TEXT, `chapter_order` INTEGER NOT NULL, `is_import` INTEGER NOT NULL, " +
                    "`chapter_level` INTEGER NOT NULL DEFAULT 0, `source_type` INTEGER NOT NULL DEFAULT 0, " +
                    "`source_uid` TEXT, `source_anchor` TEXT, `source_order` INTEGER NOT NULL DEFAULT 0, " +
                    "`source_path` TEXT, `is_starred` INTEGER NOT NULL DEFAULT 0, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_book_id` ON `chapter` (`book_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_parent_id` ON `chapter` (`parent_id`)")
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_chapter_book_id_parent_id_chapter_order` " +
                    "ON `chapter` (`book_id`, `parent_id`, `chapter_order`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_chapter_book_id_source_type_source_uid_source_anchor` " +
                    "ON `chapter` (`book_id`, `source_type`, `source_uid`, `source_anchor`)"
        )
        // Unlike the other tables with an INTEGER id column, read_status declares its key as a
        // table-level PRIMARY KEY(`id`) without AUTOINCREMENT. id is still an alias for the rowid,
        // but without AUTOINCREMENT SQLite may hand out an id again after the highest row is
        // deleted.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_status` (`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, `read_status_order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // position is REAL NOT NULL here, and recorded_position_unit is the only column written
        // without NOT NULL, matching the single false not-null flag among this table's Column
        // entries.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, " +
                    "`interrupt_time` INTEGER NOT NULL, `elapsed_seconds` INTEGER NOT NULL, " +
                    "`countdown_seconds` INTEGER NOT NULL, `paused_duration_millis` INTEGER NOT NULL, " +
                    "`paused` INTEGER NOT NULL, `position` REAL NOT NULL, `recorded_position_unit` INTEGER, " +
                    "`status` INTEGER NOT NULL, " +
                    "`fuzzy_read_date` INTEGER NOT NULL, `weread_read_date` INTEGER NOT NULL, " +
                    "`insight` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // The seven columns must appear in this exact order to equal the Index value in
        // onValidateSchema. The string pieces join with a comma and a space between
        // fuzzy_read_date and end_time.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_read_time_record_reading_overview` " +
                    "ON `read_time_record` (`is_deleted`, `status`, `fuzzy_read_date`," +
                    " `end_time`, `start_time`, `book_id`, `elapsed_seconds`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_read_time_record_book_id` ON " +
                    "`read_time_record` (`book_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `title` TEXT, " +
                    "`order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_book_id` ON `category` (`book_id`)"
        )
        // content_book_id gets its own FOREIGN KEY clause to book, separate from the one on
        // book_id. With foreign keys on, each of the two columns must name an existing book when a
        // row is written.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `category_content` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`category_id` INTEGER NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`content` TEXT, " +
                    "`content_book_id` INTEGER NOT NULL, " +
                    "`url` TEXT, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`category_id`) REFERENCES `category`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`content_book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_category_id` ON `category_content` (`category_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_book_id` ON `category_content` (`book_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_content_book_id` " +
                    "ON `category_content` (`content_book_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_review_book_id` ON `review` (`book_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`tag_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_tag_book_book_id` ON `tag_book` (`book_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_tag_book_tag_id` ON `tag_book` (`tag_id`)"
        )
        // This index is unique on the (book_id, tag_id) pair. Creating it on an existing table
        // fails if a pair already repeats, and IF NOT EXISTS matches by index name only.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_tag_book_book_id_tag_id` " +
                    "ON `tag_book` (`book_id`, `tag_id`)"
        )
        // order is quoted with backticks here, as in every table with an order column, since ORDER
        // is an SQL keyword.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `review_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`review_id` INTEGER NOT NULL, " +
                    "`image` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`review_id`) REFERENCES `review`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_review_image_review_id` ON `review_image` (`review_id`)"
        )
        // The string pieces split NOT and NULL across a line, with the space kept at the end of
        // the first piece, so the joined text reads book_id INTEGER NOT NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT " +
                    "NULL, `type` INTEGER NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sort_book_id` ON `sort` (`book_id`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `category_image` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`category_content_id` INTEGER NOT NULL, " +
                    "`image` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER " +
                    "NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`category_content_id`) REFERENCES `category_content`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_image_category_content_id` ON `category_image` " +
                    "(`category_content_id`)"
        )
        // Here NOT and NULL are split the other way, with the space starting the second piece.
        // Either way, the concatenation yields NOT NULL for is_deleted.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `white_noise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, `cover` TEXT NOT NULL, " +
                    "`source` TEXT NOT NULL, " +
                    "`size` INTEGER NOT NULL, `pro` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT" +
                    " NULL)"
        )
        // book_ids and tag_ids are plain TEXT NOT NULL columns with no FOREIGN KEY clause, and no
        // indices follow this table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                    "`theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, " +
                    "`book_ids` TEXT NOT NULL, `tag_ids` TEXT NOT NULL, `refresh_interval` INTEGER NOT NULL, " +
                    "`font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, " +
                    "`is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, " +
                    "`display_elements` INTEGER NOT NULL, " +
                    "`transparent` INTEGER NOT NULL, `filter_rule_is_or` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` " +
                    "INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`url` TEXT NOT NULL, `type` INTEGER NOT NULL, " +
                    "`pro` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        // source is created after book even though book names it as a parent. As with note, SQLite
        // only looks up a parent table when rows are written.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `source` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`source_order` INTEGER NOT NULL, `bookshelf_order` INTEGER NOT NULL, " +
                    "`is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_target` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`time` INTEGER NOT NULL, `target` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_read_target_time` ON `read_target` (`time`)"
        )
        // Two NO ACTION FOREIGN KEY clauses, to book and to read_status, are followed by three
        // indices. All five must match the sets built for this table in onValidateSchema.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `book_read_status_record` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`read_status_id` INTEGER NOT NULL, `changed_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) " +
                    "ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_reading_overview` " +
                    "ON `book_read_status_record` " +
                    "(`is_deleted`, `read_status_id`, `book_id`, `changed_date`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_book_id` " +
                    "ON `book_read_status_record` (`book_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_read_status_id` " +
                    "ON `book_read_status_record` (`read_status_id`)"
        )
        // The NOT NULL of desc is split across two pieces. The joined text is desc TEXT NOT NULL,
        // which matches the true not-null flag given to desc in onValidateSchema.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `collection` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `desc` TEXT " +
                    "NOT NULL, `order` INTEGER NOT NULL, " +
                    "`is_annual` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `collection_book` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`collection_id` INTEGER NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `recommend` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`collection_id`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , FOREIGN KEY(`book_id`) " +
                    "REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_collection_book_collection_id` ON `collection_book`" +
                    " (`collection_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_collection_book_book_id` ON `collection_book`" +
                    " (`book_id`)"
        )
        // The closing backtick of the index name starts the second string piece, so the joined
        // name is index_collection_book_collection_id_book_id, the same name the unique Index
        // value uses.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_book_collection_id_book_id" +
                    "` ON `collection_book` (`collection_id`, `book_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `backup_server` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `server_address` TEXT NOT NULL, " +
                    "`account` TEXT NOT NULL, `password` TEXT NOT NULL, " +
                    "`is_using` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        // cos_config is created with no FOREIGN KEY clause and no index, matching its two empty
        // sets.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `cos_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`secret_id` TEXT NOT NULL, `secret_key` TEXT NOT NULL, " +
                    "`region` TEXT NOT NULL, " +
                    "`bucket` TEXT NOT NULL, `is_using` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        // read_page_number and day_read_number are declared REAL, so they read back with REAL
        // affinity, which is what the Column entries for read_plan expect.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `total_page_number` INTEGER NOT NULL, " +
                    "`read_page_number` REAL NOT NULL, `position_type` INTEGER NOT NULL, `read_start_date` INTEGER NOT NULL, " +
                    "`day_read_number` REAL NOT NULL, `read_interval` INTEGER NOT NULL," +
                    " `reminder_time` INTEGER NOT NULL, `description` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) " +
                    "REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_read_plan_book_id` ON " +
                    "`read_plan` (`book_id`)"
        )
        // The ON of ON UPDATE ends one piece and UPDATE starts the next. The space after ON keeps
        // the joined clause as ON UPDATE NO ACTION.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS" +
                    " `reminder_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`event_id` INTEGER NOT NULL, `read_plan_id` INTEGER NOT NULL, " +
                    "`day_read_number` REAL NOT NULL, `reminder_date_time` INTEGER NOT NULL," +
                    " `is_done` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`read_plan_id`) REFERENCES `read_plan`(`id`) " +
                    "ON " +
                    "UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_reminder_event_event_id` ON `reminder_event`" +
                    " (`event_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_reminder_event_read_plan_id` ON " +
                    "`reminder_event` (`read_plan_id`)"
        )
        // position is TEXT NOT NULL here. FOREIGN and KEY are split across pieces, with the space
        // at the start of the second one.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `check_in_record`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, " +
                    "`position` TEXT NOT NULL, `position_unit` INTEGER NOT NULL, " +
                    "`remark` TEXT NOT NULL, `checkin_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, FOREIGN" +
                    " KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE " +
                    "NO ACTION ON DELETE NO ACTION )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_check_in_record_book_id` ON `check_in_record` (`book_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `author` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`douban_personage_id` TEXT NOT NULL, `photo_url` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthdate` TEXT NOT NULL," +
                    " `birthPlace` TEXT NOT NULL, `deathdate` TEXT NOT NULL, `bio` TEXT NOT NULL," +
                    " `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `press` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`logo_url` TEXT NOT NULL, `name` TEXT NOT NULL," +
                    " `introduction` TEXT NOT NULL, `created_date` INTEGER NOT NULL," +
                    " `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `cover_mosaic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `cover_url` TEXT NOT NULL, " +
                    "`struct_data_json` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        // Four TEXT columns end with DEFAULT clauses, matching the four Column entries that give a
        // default. The table has no FOREIGN KEY clause, so book_id is not tied to book.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `notion_page_sync` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`connection_key` TEXT NOT NULL, " +
                    "`data_source_id` TEXT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`sync_id` TEXT NOT NULL, " +
                    "`page_id` TEXT NOT NULL, " +
                    "`page_url` TEXT NOT NULL, " +
                    "`status` TEXT NOT NULL, " +
                    "`conflict_count` INTEGER NOT NULL, " +
                    "`first_sync_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`metadata_fingerprint` TEXT NOT NULL DEFAULT '', " +
                    "`content_fingerprint` TEXT NOT NULL DEFAULT '', " +
                    "`remote_last_edited_time` TEXT NOT NULL DEFAULT '', " +
                    "`last_exported_title` TEXT NOT NULL DEFAULT '')"
        )
        // Creating this unique index fails if two stored rows already share the same
        // connection_key, data_source_id and book_id. The unique page_id index below fails
        // likewise on a repeated page_id.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_page_sync_connection_key_data_source_id_book_id` " +
                    "ON `notion_page_sync` (`connection_key`, `data_source_id`, `book_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_notion_page_sync_sync_id` " +
                    "ON `notion_page_sync` (`sync_id`)"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_page_sync_page_id` " +
                    "ON `notion_page_sync` (`page_id`)"
        )
        // ON DELETE CASCADE here corresponds to the CASCADE argument of the matching ForeignKey
        // value. With foreign keys on, deleting a page sync row also removes its rows from this
        // table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `notion_block_sync` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`page_sync_id` INTEGER NOT NULL, " +
                    "`unit_key` TEXT NOT NULL, " +
                    "`content_type` TEXT NOT NULL, " +
                    "`source_id` INTEGER NOT NULL, " +
                    "`source_updated_date` INTEGER NOT NULL, " +
                    "`source_fingerprint` TEXT NOT NULL, " +
                    "`remote_fingerprint` TEXT NOT NULL, " +
                    "`block_ids_json` TEXT NOT NULL, " +
                    "`anchor_key` TEXT NOT NULL, " +
                    "`deletable` INTEGER NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`page_sync_id`) REFERENCES `notion_page_sync`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_notion_block_sync_page_sync_id` " +
                    "ON `notion_block_sync` (`page_sync_id`)"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_block_sync_page_sync_id_unit_key` " +
                    "ON `notion_block_sync` (`page_sync_id`, `unit_key`)"
        )
        // PRIMARY KEY(`operation_id`) on a TEXT column makes a key separate from the rowid, and
        // the Column for operation_id gives it position 1 to match.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `notion_sync_operation` " +
                    "(`operation_id` TEXT NOT NULL, " +
                    "`page_sync_id` INTEGER NOT NULL, " +
                    "`unit_key` TEXT NOT NULL, " +
                    "`operation_type` TEXT NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`old_block_ids_json` TEXT NOT NULL, " +
                    "`new_block_ids_json` TEXT NOT NULL, " +
                    "`blocks_json` TEXT NOT NULL, " +
                    "`source_fingerprint` TEXT NOT NULL, " +
                    "`source_updated_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`operation_id`), " +
                    "FOREIGN KEY(`page_sync_id`) REFERENCES `notion_page_sync`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_notion_sync_operation_page_sync_id` " +
                    "ON `notion_sync_operation` (`page_sync_id`)"
        )
        // The composite PRIMARY KEY lists book_id before content_hash, matching key positions 1
        // and 2 in the Column entries. The table has no id column and no AUTOINCREMENT.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note_import_hash` (" +
            "`book_id` INTEGER NOT NULL, `content_hash` TEXT NOT NULL, " +
                    "`note_id` INTEGER NOT NULL, " +
            "PRIMARY KEY(`book_id`, `content_hash`))",
        )
        // note_id gets an index but no foreign key, matching the empty foreign key set for this
        // table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_note_import_hash_note_id` " +
                    "ON `note_import_hash` (`note_id`)",
        )
        // room_master_table is created here but has no TableInfo check in onValidateSchema and no
        // DROP in dropAllTables.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                    "identity_hash TEXT)",
        )
        // The identity hash written here is the same string as the first hash passed to the
        // constructor. Because the row id is fixed, INSERT OR REPLACE overwrites any earlier row
        // with that id instead of adding a second one, so running createAllTables again still
        // leaves one row.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id," +
                    "identity_hash) VALUES(42, '973675c9c71ca1fd2bcc0bc2f1b5fd3b')",
        )
    }

    // Runs the library's connection cleanup before a migration.
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Adds nothing after createAllTables, so this delegate writes no starting rows into any table.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    // Enables foreign keys and hands the connection to the database.
    override fun onOpen(connection: SQLiteConnection) {
        // foreign_keys is a per-connection setting in SQLite and is off unless turned on, so it is
        // set on every open. Without it, none of the FOREIGN KEY clauses above are enforced, and
        // the CASCADE deletes from the page sync table do not run.
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * Adds nothing after a migration has run.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // Drops every table of the schema.
    override fun dropAllTables(connection: SQLiteConnection) {
        // Every DROP uses IF EXISTS, so a missing table does not stop the ones after it. The list
        // has the same 39 tables in the same order as createAllTables, and room_master_table is
        // left in place.
        connection.execSQL("DROP TABLE IF EXISTS `note`")
        connection.execSQL("DROP TABLE IF EXISTS `book`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `tag`")
        // group keeps its backticks here, as in its CREATE statement.
        connection.execSQL("DROP TABLE IF EXISTS `group`")
        connection.execSQL("DROP TABLE IF EXISTS `tag_note`")
        connection.execSQL("DROP TABLE IF EXISTS `group_book`")
        connection.execSQL("DROP TABLE IF EXISTS `setting`")
        connection.execSQL("DROP TABLE IF EXISTS `attach_image`")
        connection.execSQL("DROP TABLE IF EXISTS `chapter`")
        connection.execSQL("DROP TABLE IF EXISTS `read_status`")
        connection.execSQL("DROP TABLE IF EXISTS `read_time_record`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `category_content`")
        connection.execSQL("DROP TABLE IF EXISTS `review`")
        connection.execSQL("DROP TABLE IF EXISTS `tag_book`")
        connection.execSQL("DROP TABLE IF EXISTS `review_image`")
        connection.execSQL("DROP TABLE IF EXISTS `sort`")
        connection.execSQL("DROP TABLE IF EXISTS `category_image`")
        connection.execSQL("DROP TABLE IF EXISTS `white_noise`")
        connection.execSQL("DROP TABLE IF EXISTS `widget_config`")
        connection.execSQL("DROP TABLE IF EXISTS `image`")
        connection.execSQL("DROP TABLE IF EXISTS `source`")
        connection.execSQL("DROP TABLE IF EXISTS `read_target`")
        connection.execSQL("DROP TABLE IF EXISTS `book_read_status_record`")
        connection.execSQL("DROP TABLE IF EXISTS `collection`")
        connection.execSQL("DROP TABLE IF EXISTS `collection_book`")
        connection.execSQL("DROP TABLE IF EXISTS `backup_server`")
        connection.execSQL("DROP TABLE IF EXISTS `cos_config`")
        connection.execSQL("DROP TABLE IF EXISTS `read_plan`")
        connection.execSQL("DROP TABLE IF EXISTS `reminder_event`")
        connection.execSQL("DROP TABLE IF EXISTS `check_in_record`")
        connection.execSQL("DROP TABLE IF EXISTS `author`")
        connection.execSQL("DROP TABLE IF EXISTS `press`")
        connection.execSQL("DROP TABLE IF EXISTS `cover_mosaic`")
        // With foreign keys on, SQLite empties a table before dropping it. Emptying the page sync
        // table fires the CASCADE deletes on the block sync and sync operation tables, which are
        // dropped on the next two lines.
        connection.execSQL("DROP TABLE IF EXISTS `notion_page_sync`")
        connection.execSQL("DROP TABLE IF EXISTS `notion_block_sync`")
        connection.execSQL("DROP TABLE IF EXISTS `notion_sync_operation`")
        connection.execSQL("DROP TABLE IF EXISTS `note_import_hash`")
    }
}
