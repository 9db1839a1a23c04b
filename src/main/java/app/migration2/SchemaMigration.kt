/*
 * Rebuilds one SQLite table under a new layout and copies every row of sourceTable into it. kind
 * picks one of ten fixed branches: four layouts of book, plus read_status, source, group,
 * read_plan, reminder_event and read_time_record. invoke casts its argument to the database to
 * change, and all branches share the five constructor values, which never change. Each branch runs
 * metaSql, then a CREATE TABLE, then a row-by-row copy that reads sourceTable and inserts through
 * statements compiled on sourceDb, then originSql, and in most branches CREATE INDEX statements.
 * Columns the old rows lack are filled with constants or copied from another column.
 */
package app.migration2

import androidx.sqlite.db.SupportSQLiteDatabase as WriteDb
import androidx.room.migration.Migration

/**
 * Rebuilds one table with a new schema and copies the rows of [sourceTable] into it.
 * [kind] selects which table is rebuilt.
 */
class SchemaMigration(
    @JvmField val metaSql: String,
    @JvmField val sourceDb: WriteDb,
    @JvmField val sourceTable: String,
    @JvmField val originSql: String,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    /**
     * Builds the same object as the primary constructor from metaSql, sourceDb, sourceTable,
     * originSql and kind, so invoke behaves the same whichever constructor was used.
     */
    constructor(
        metaSql: String,
        sourceDb: WriteDb,
        sourceTable: String,
        originSql: String,
        migration: Migration,
        kind: Int
    ) : this(metaSql, sourceDb, sourceTable, originSql, kind)

    /**
     * wd must be a WriteDb; any other value, null included, makes the cast in each branch throw
     * before any SQL runs. Kinds 5, 6, 7, 8 and the else branch catch exceptions and rethrow them.
     * Kinds 0 to 4 let them reach the caller directly.
     */
    override fun invoke(wd: Any?) {
        // kind is matched against 0 to 8. Any other value, negative ones included, falls to the
        // else branch, which builds the newest book layout with word_count. Kinds 0, 4, 5 and else
        // all rebuild book, each with a different column set.
        when (kind) {
            // Kind 0 builds the 31-column book layout, with no book_mark_modified_time, pinned,
            // pin_order or word_count. Every column it inserts is read from sourceTable.
            0 -> {
                // The cast happens before metaSql, so an argument of the wrong type leaves the
                // database untouched.
                val targetDb = wd as WriteDb
                // metaSql runs before the CREATE TABLE below. The CREATE TABLE `book` can succeed
                // only if no table named book exists once metaSql has run.
                targetDb.execSql(metaSql)
                // Of the columns, only the text ones are nullable, name and catalog among them.
                // Everything numeric is NOT NULL, so each numeric value read below must bind as a
                // number. The three foreign keys point at user, read_status and source by id.
                targetDb.execSql(
                        "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY" +
                                " AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT" +
                                " NULL, `douban_id` INTEGER NOT NULL, `name` TEXT," +
                                " `raw_name` TEXT, `cover` TEXT, `author` TEXT, " +
                                "`author_intro` TEXT, `translator` TEXT, `isbn` TEXT," +
                                " `pub_date` TEXT, `press` TEXT, `summary` TEXT," +
                                " `read_position` REAL NOT NULL, `total_position`" +
                                " INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, " +
                                "`type` INTEGER NOT NULL, `current_position_unit` " +
                                "INTEGER NOT NULL, `position_unit` INTEGER NOT " +
                                "NULL, `source_id` INTEGER NOT NULL, `purchase_date` " +
                                "INTEGER NOT NULL, `price` REAL NOT " +
                                "NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL," +
                                " `catalog` TEXT, `read_status_id` INTEGER NOT NULL, " +
                                "`read_status_changed_date` INTEGER NOT NULL, `created_date`" +
                                " INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date`" +
                                " INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`)" +
                                " REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                                ", FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION " +
                                "ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                )
                // run makes the cursor the receiver, so count, moveToNext, the getters and close
                // below all act on it. use closes it when the block ends, even when an insert
                // throws. The string template puts sourceTable into the SQL as written.
                sourceDb.query("select * from $sourceTable").run { use {
                    // With zero rows the loop and the explicit close are skipped, but use still
                    // closes the cursor. The branch then goes on to originSql and the indexes,
                    // which leaves an empty new table.
                    if (count > 0) {
                        // A fresh cursor sits before the first row, so the first moveToNext lands
                        // on row one. It returns false after the last row, which ends the loop.
                        while (moveToNext()) {
                            // A new statement is compiled for each row, and on sourceDb rather
                            // than targetDb. The book table created through targetDb must
                            // therefore be reachable through sourceDb by now. The 31 placeholders
                            // follow the column list in order, so bind index n fills the nth
                            // listed column.
                            val statement = sourceDb.prepare("insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                            // getColumnIndex yields -1 for a column sourceTable does not have.
                            // Every column named in these reads must exist there for the getters
                            // to read a value.
                            val bindId = getLong(getColumnIndex("id"))
                            val bindUserId = getLong(getColumnIndex("user_id"))
                            val bindDoubanId = getLong(getColumnIndex("douban_id"))
                            // The elvis binds tighter than nothing here: trim applies only to the
                            // fallback literal, not to the value read. A stored name of "  Dune "
                            // is copied with its spaces, and only a NULL name turns into the
                            // empty-string fallback.
                            val bindName = getString(getColumnIndex("name")) ?: "".trim()
                            // This text column and the ones after it, up to summary, turn NULL
                            // into the empty string. The new table therefore gets empty text where
                            // the old one had NULL, even though these columns are nullable there.
                            val bindRawName = getString(getColumnIndex("raw_name")) ?: ""
                            val bindCover = getString(getColumnIndex("cover")) ?: ""
                            val bindAuthor = getString(getColumnIndex("author")) ?: ""
                            val bindAuthorIntro = getString(getColumnIndex("author_intro")) ?: ""
                            val bindTranslator = getString(getColumnIndex("translator")) ?: ""
                            val bindIsbn = getString(getColumnIndex("isbn")) ?: ""
                            val bindPubDate = getString(getColumnIndex("pub_date")) ?: ""
                            val bindPress = getString(getColumnIndex("press")) ?: ""
                            val bindSummary = getString(getColumnIndex("summary")) ?: ""
                            // read_position and price are read as doubles to match their REAL
                            // type. The other numbers go through getLong, so an INTEGER column
                            // read this way keeps its full 64-bit value.
                            val bindReadPosition = getDouble(getColumnIndex("read_position"))
                            val bindTotalPosition = getLong(getColumnIndex("total_position"))
                            val bindTotalPagination = getLong(getColumnIndex("total_pagination"))
                            val bindType = getLong(getColumnIndex("type"))
                            val bindCurrentPositionUnit = getLong(getColumnIndex("current_position_unit"))
                            val bindPositionUnit = getLong(getColumnIndex("position_unit"))
                            val bindSourceId = getLong(getColumnIndex("source_id"))
                            val bindPurchaseDate = getLong(getColumnIndex("purchase_date"))
                            val bindPrice = getDouble(getColumnIndex("price"))
                            val bindBookOrder = getLong(getColumnIndex("book_order"))
                            val bindScore = getLong(getColumnIndex("score"))
                            val bindCatalog = getString(getColumnIndex("catalog"))
                            val bindReadStatusId = getLong(getColumnIndex("read_status_id"))
                            val bindReadStatusChangedDate = getLong(getColumnIndex("read_status_changed_date"))
                            val bindCreateDate = getLong(getColumnIndex("created_date"))
                            val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                            val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                            val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                            // Bind indices are 1-based and must match the column list in the
                            // prepare call. Adding a column in the middle shifts every later index
                            // by one, as kinds 4, 5 and else show.
                            statement.bindLong(1, bindId)
                            statement.bindLong(2, bindUserId)
                            statement.bindLong(3, bindDoubanId)
                            statement.bindString(4, bindName)
                            statement.bindString(5, bindRawName)
                            statement.bindString(6, bindCover)
                            statement.bindString(7, bindAuthor)
                            statement.bindString(8, bindAuthorIntro)
                            statement.bindString(9, bindTranslator)
                            statement.bindString(10, bindIsbn)
                            statement.bindString(11, bindPubDate)
                            statement.bindString(12, bindPress)
                            statement.bindString(13, bindSummary)
                            statement.bindDouble(14, bindReadPosition)
                            statement.bindLong(15, bindTotalPosition)
                            statement.bindLong(16, bindTotalPagination)
                            statement.bindLong(17, bindType)
                            statement.bindLong(18, bindCurrentPositionUnit)
                            statement.bindLong(19, bindPositionUnit)
                            statement.bindLong(20, bindSourceId)
                            statement.bindLong(21, bindPurchaseDate)
                            statement.bindDouble(22, bindPrice)
                            statement.bindLong(23, bindBookOrder)
                            statement.bindLong(24, bindScore)
                            // Unlike the other text columns, catalog has no empty-string fallback.
                            // A row with NULL catalog is bound as NULL, which the new schema allows.
                            if (bindCatalog != null) statement.bindString(25, bindCatalog) else statement.bindNull(25)
                            statement.bindLong(26, bindReadStatusId)
                            statement.bindLong(27, bindReadStatusChangedDate)
                            statement.bindLong(28, bindCreateDate)
                            statement.bindLong(29, bindUpdateDate)
                            statement.bindLong(30, bindSyncDate)
                            statement.bindLong(31, bindIsDeleted)

                            // The insert runs as soon as each row is bound. A duplicate id or a
                            // NULL reaching a NOT NULL column makes execute throw, which ends the
                            // loop and skips originSql and the indexes.
                            statement.execute()
                        }
                        // Closes the cursor once the loop finishes. use closes it again at the end
                        // of the block, and a second close on a cursor has no further effect.
                        close()
                    }
                } }
                // originSql runs only after every row is copied, so nothing it does can be seen by
                // the copy loop that reads sourceTable.
                targetDb.execSql(originSql)
                // The three indexes on the foreign-key columns are created after the data is in
                // place. They need the new book table and fail if an index of the same name
                // already exists.
                targetDb.execSql("CREATE INDEX index_book_user_id ON book(user_id)")
                targetDb.execSql("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
                targetDb.execSql("CREATE INDEX index_book_source_id ON book(source_id)")

            }
            // Kind 4 builds book with one more column than kind 0, book_mark_modified_time. The
            // old rows do not supply it.
            4 -> {
                val targetDb = wd as WriteDb
                targetDb.execSql(metaSql)
                // book_mark_modified_time is INTEGER NOT NULL and sits between catalog and
                // read_status_id, so it needs a bound value on every insert.
                targetDb.execSql(
                        "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY" +
                                " AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT" +
                                " NULL, `douban_id` INTEGER NOT NULL, `name` TEXT," +
                                " `raw_name` TEXT, `cover` TEXT, `author` TEXT, " +
                                "`author_intro` TEXT, `translator` TEXT, `isbn` TEXT," +
                                " `pub_date` TEXT, `press` TEXT, `summary` TEXT," +
                                " `read_position` REAL NOT NULL, `total_position`" +
                                " INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, " +
                                "`type` INTEGER NOT NULL, `current_position_unit` " +
                                "INTEGER NOT NULL, `position_unit` INTEGER NOT " +
                                "NULL, `source_id` INTEGER NOT NULL, `purchase_date` " +
                                "INTEGER NOT NULL, `price` REAL NOT " +
                                "NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL," +
                                " `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, " +
                                "`read_status_changed_date` INTEGER NOT NULL, `created_date`" +
                                " INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date`" +
                                " INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`)" +
                                " REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                                ", FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION " +
                                "ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                )
                sourceDb.query("select * from $sourceTable").run { use {
                    if (count > 0) {
                        while (moveToNext()) {
                            // 32 placeholders, one more than kind 0, to make room for
                            // book_mark_modified_time at position 26.
                            val statement = sourceDb.prepare("insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, book_mark_modified_time, read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                            val bindId = getLong(getColumnIndex("id"))
                            val bindUserId = getLong(getColumnIndex("user_id"))
                            val bindDoubanId = getLong(getColumnIndex("douban_id"))
                            val bindName = getString(getColumnIndex("name")) ?: "".trim()
                            val bindRawName = getString(getColumnIndex("raw_name")) ?: ""
                            val bindCover = getString(getColumnIndex("cover")) ?: ""
                            val bindAuthor = getString(getColumnIndex("author")) ?: ""
                            val bindAuthorIntro = getString(getColumnIndex("author_intro")) ?: ""
                            val bindTranslator = getString(getColumnIndex("translator")) ?: ""
                            val bindIsbn = getString(getColumnIndex("isbn")) ?: ""
                            val bindPubDate = getString(getColumnIndex("pub_date")) ?: ""
                            val bindPress = getString(getColumnIndex("press")) ?: ""
                            val bindSummary = getString(getColumnIndex("summary")) ?: ""
                            val bindReadPosition = getDouble(getColumnIndex("read_position"))
                            val bindTotalPosition = getLong(getColumnIndex("total_position"))
                            val bindTotalPagination = getLong(getColumnIndex("total_pagination"))
                            val bindType = getLong(getColumnIndex("type"))
                            val bindCurrentPositionUnit = getLong(getColumnIndex("current_position_unit"))
                            val bindPositionUnit = getLong(getColumnIndex("position_unit"))
                            val bindSourceId = getLong(getColumnIndex("source_id"))
                            val bindPurchaseDate = getLong(getColumnIndex("purchase_date"))
                            val bindPrice = getDouble(getColumnIndex("price"))
                            val bindBookOrder = getLong(getColumnIndex("book_order"))
                            val bindScore = getLong(getColumnIndex("score"))
                            val bindCatalog = getString(getColumnIndex("catalog"))
                            val bindReadStatusId = getLong(getColumnIndex("read_status_id"))
                            val bindReadStatusChangedDate = getLong(getColumnIndex("read_status_changed_date"))
                            val bindCreateDate = getLong(getColumnIndex("created_date"))
                            val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                            val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                            val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                            statement.bindLong(1, bindId)
                            statement.bindLong(2, bindUserId)
                            statement.bindLong(3, bindDoubanId)
                            statement.bindString(4, bindName)
                            statement.bindString(5, bindRawName)
                            statement.bindString(6, bindCover)
                            statement.bindString(7, bindAuthor)
                            statement.bindString(8, bindAuthorIntro)
                            statement.bindString(9, bindTranslator)
                            statement.bindString(10, bindIsbn)
                            statement.bindString(11, bindPubDate)
                            statement.bindString(12, bindPress)
                            statement.bindString(13, bindSummary)
                            statement.bindDouble(14, bindReadPosition)
                            statement.bindLong(15, bindTotalPosition)
                            statement.bindLong(16, bindTotalPagination)
                            statement.bindLong(17, bindType)
                            statement.bindLong(18, bindCurrentPositionUnit)
                            statement.bindLong(19, bindPositionUnit)
                            statement.bindLong(20, bindSourceId)
                            statement.bindLong(21, bindPurchaseDate)
                            statement.bindDouble(22, bindPrice)
                            statement.bindLong(23, bindBookOrder)
                            statement.bindLong(24, bindScore)
                            // A NULL catalog is bound as NULL here, as in kind 0.
                            if (bindCatalog != null) statement.bindString(25, bindCatalog) else statement.bindNull(25)
                            // Every copied row gets book_mark_modified_time 0, because sourceTable
                            // is not read for this column. That satisfies its NOT NULL constraint.
                            statement.bindLong(26, 0)
                            // From here on, each index is one higher than in kind 0.
                            // read_status_id moves from 26 to 27, and is_deleted ends at 32
                            // instead of 31.
                            statement.bindLong(27, bindReadStatusId)
                            statement.bindLong(28, bindReadStatusChangedDate)
                            statement.bindLong(29, bindCreateDate)
                            statement.bindLong(30, bindUpdateDate)
                            statement.bindLong(31, bindSyncDate)
                            statement.bindLong(32, bindIsDeleted)

                            statement.execute()
                        }
                        close()
                    }
                } }
                // Runs after the copy, as in kind 0, and before the three book indexes.
                targetDb.execSql(originSql)
                targetDb.execSql("CREATE INDEX index_book_user_id ON book(user_id)")
                targetDb.execSql("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
                targetDb.execSql("CREATE INDEX index_book_source_id ON book(source_id)")
            }
            // Kind 7 rebuilds read_status. The whole sequence sits in a try, but since the catch
            // rethrows, the caller sees the same exception it would see without it.
            7 -> {
                val targetDb = wd as WriteDb
                // Everything from metaSql to originSql sits inside this try. An exception at any
                // step stops the remaining steps and is rethrown to the caller.
                try {
                    targetDb.execSql(metaSql)
                    // read_status has no foreign keys, and this branch creates no index for it.
                    // All its columns are NOT NULL.
                    targetDb.execSql("CREATE TABLE `read_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `read_status_order` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
                    // The cursor handling follows kind 0: an empty sourceTable copies nothing but
                    // still reaches originSql.
                    sourceDb.query("select * from $sourceTable").run { use {
                        if (count > 0) {
                            while (moveToNext()) {
                                /**'id', 'name', 'read_status_order', 'created_date', 'updated_date',
                                'last_sync_date', 'is_deleted'*/
                                val statement = sourceDb.prepare("INSERT INTO `read_status`(`id`, `name`, `read_status_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?)")

                                val bindId = getLong(getColumnIndex("id"))
                                // Read as nullable. A NULL here is only caught at the bind below,
                                // after the statement has been compiled.
                                val bindName = getString(getColumnIndex("name"))
                                val bindCreateDate = getLong(getColumnIndex("created_date"))
                                val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                                val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                                val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                                statement.bindLong(1, bindId)
                                // name is NOT NULL in the new schema, and the !! turns a NULL
                                // source name into a NullPointerException. The catch below rethrows
                                // it, and no later rows are copied.
                                statement.bindString(2, bindName!!)
                                // Position 3, read_status_order, takes the row's id instead of a
                                // value read from sourceTable. A row with id 4 gets
                                // read_status_order 4, so the order of the new rows follows their
                                // ids.
                                statement.bindLong(3, bindId)
                                statement.bindLong(4, bindCreateDate)
                                statement.bindLong(5, bindUpdateDate)
                                statement.bindLong(6, bindSyncDate)
                                statement.bindLong(7, bindIsDeleted)

                                statement.execute()
                            }
                            // Closes the cursor after the loop, and use closes it again on exit.
                            close()
                        }
                    } }
                    // Runs last in this branch, since no index follows for read_status.
                    targetDb.execSql(originSql)
                } catch (e: Exception) {
                    // The caught exception is rethrown, so the caller learns when the migration
                    // did not finish.
                    throw e
                }
            }
            // Kind 8 rebuilds source. It adds bookshelf_order and copies each row's source_order
            // into it.
            8 -> {
                /**原表字段：'id', 'name', 'source_order', 'is_hide', 'created_date', 'updated_date', 'last_sync_date', 'is_deleted'*/
                /*添加了一个新字段，bookshelf_order，默认值设置为原本的source_order的值*/
                val targetDb = wd as WriteDb
                try {
                    targetDb.execSql(metaSql)
                    // All nine columns are NOT NULL, bookshelf_order included, so every insert
                    // must bind all nine positions.
                    targetDb.execSql("CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `bookshelf_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL) ")
                    sourceDb.query("select * from $sourceTable").run { use {
                        if (count > 0) {
                            while (moveToNext()) {
                                // Nine placeholders. bookshelf_order at position 5 takes the value
                                // already bound at position 3.
                                val statement = sourceDb.prepare("INSERT INTO `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")

                                val bindId = getLong(getColumnIndex("id"))
                                // Read as nullable and forced non-null at the bind below. The new
                                // name column is NOT NULL.
                                val bindName = getString(getColumnIndex("name"))
                                val bindSourceOrder = getLong(getColumnIndex("source_order"))
                                val bindIsHide = getLong(getColumnIndex("is_hide"))
                                val bindCreateDate = getLong(getColumnIndex("created_date"))
                                val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                                val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                                val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                                statement.bindLong(1, bindId)
                                // A NULL name throws a NullPointerException here, which the catch
                                // rethrows. Rows already inserted stay in the table, and originSql
                                // does not run.
                                statement.bindString(2, bindName!!)
                                statement.bindLong(3, bindSourceOrder)
                                statement.bindLong(4, bindIsHide)
                                // bookshelf_order gets the same value as source_order. A row with
                                // source_order 3 is inserted with source_order 3 and
                                // bookshelf_order 3.
                                statement.bindLong(5, bindSourceOrder)
                                statement.bindLong(6, bindCreateDate)
                                statement.bindLong(7, bindUpdateDate)
                                statement.bindLong(8, bindSyncDate)
                                statement.bindLong(9, bindIsDeleted)

                                statement.execute()
                            }
                            close()
                        }
                    } }
                    // This branch creates no index after originSql.
                    targetDb.execSql(originSql)
                } catch (e: Exception) {
                    // As in kind 7, the exception ends this branch and is rethrown.
                    throw e
                }
            }
            // Kind 6 rebuilds group and adds pinned and pin_order, which the old rows do not
            // supply.
            6 -> {
                val targetDb = wd as WriteDb
                // The catch below covers the table creation, the copy, originSql and the user_id
                // index. A failure in any of them skips the later ones and is rethrown to the
                // caller.
                try {
                    targetDb.execSql(metaSql)
                    // name stays nullable here. pinned and pin_order are INTEGER NOT NULL, so they
                    // are always bound below. user_id refers to user by id.
                    targetDb.execSql(
                        "CREATE TABLE `group` (`id` INTEGER PRIMARY KEY" +
                                " AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT" +
                                " NULL, `name` TEXT, `group_order` INTEGER NOT NULL, `pinned` INTEGER NOT NULL," +
                                " `pin_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL," +
                                " `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL," +
                                " FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION) "
                    )
                    sourceDb.query("select * from $sourceTable").run { use {
                        if (count > 0) {
                            while (moveToNext()) {
                                // group is a reserved word in SQL, so the table name is backquoted
                                // in the CREATE, the INSERT and the index statement. Without the
                                // backquotes these statements would not parse.
                                val statement = sourceDb.prepare("INSERT INTO `group`(`id`, `user_id`, `name`, `group_order`, `pinned`, `pin_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")

                                val bindId = getLong(getColumnIndex("id"))
                                val bindUserId = getLong(getColumnIndex("user_id"))
                                // Although name is nullable in the new table, a NULL source name
                                // is stored as the empty string.
                                val bindName = getString(getColumnIndex("name")) ?: ""
                                val bindGroupOrder = getLong(getColumnIndex("group_order"))
                                val bindCreateDate = getLong(getColumnIndex("created_date"))
                                val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                                val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                                val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                                statement.bindLong(1, bindId)
                                statement.bindLong(2, bindUserId)
                                statement.bindString(3, bindName)
                                statement.bindLong(4, bindGroupOrder)
                                // Every copied group starts with pinned 0 and pin_order 0. Neither
                                // value is read from sourceTable.
                                statement.bindLong(5, 0)
                                statement.bindLong(6, 0)
                                statement.bindLong(7, bindCreateDate)
                                statement.bindLong(8, bindUpdateDate)
                                statement.bindLong(9, bindSyncDate)
                                statement.bindLong(10, bindIsDeleted)

                                statement.execute()
                            }
                            close()
                        }
                    } }
                    // Runs after the copy and before the index on user_id, inside the same try.
                    targetDb.execSql(originSql)
                    /**为group表的user_id建立索引*/
                    targetDb.execSql("CREATE INDEX index_group_user_id ON `group`(user_id)")
                } catch (e: Exception) {
                    throw e
                }
            }
            // Kind 3 rebuilds read_plan with a foreign key to book. It has no try, so exceptions
            // reach the caller as they are thrown.
            3 -> {
                val targetDb = wd as WriteDb
                targetDb.execSql(metaSql)
                // description is TEXT NOT NULL here, unlike the nullable text columns of book. A
                // raw string holds the statement, and it has no template expressions.
                targetDb.execSql("""CREATE TABLE `read_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `total_page_number` INTEGER NOT NULL, `read_page_number` REAL NOT NULL, `position_type` INTEGER NOT NULL, `read_start_date` INTEGER NOT NULL, `day_read_number` REAL NOT NULL, `read_interval` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `description` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );""")
                sourceDb.query("select * from $sourceTable").run { use {
                    if (count > 0) {
                        while (moveToNext()) {
                            // 14 placeholders, which the block comment below lists in bind order.
                            val statement = sourceDb.prepare("insert into `read_plan` (`id`, `book_id`, `total_page_number`, `read_page_number`, `position_type`, `read_start_date`, `day_read_number`, `read_interval`, `reminder_time`, `description`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)")

                            val bindId = getLong(getColumnIndex("id"))
                            val bindBookId = getLong(getColumnIndex("book_id"))
                            val bindTotalPageNumber = getLong(getColumnIndex("total_page_number"))
                            // read_page_number and day_read_number are REAL in the new table and
                            // are read with getDouble. A fractional value such as 12.5 is kept.
                            val bindReadPageNumber = getDouble(getColumnIndex("read_page_number"))
                            val bindPositionType = getLong(getColumnIndex("position_type"))
                            val bindReadStartDate = getLong(getColumnIndex("read_start_date"))
                            val bindDayReadNumber = getDouble(getColumnIndex("day_read_number"))
                            val bindReadInterval = getLong(getColumnIndex("read_interval"))
                            val bindRemindTime = getLong(getColumnIndex("reminder_time"))
                            // Read as nullable, then forced non-null when bound at position 10.
                            val bindDescription = getString(getColumnIndex("description"))
                            val bindCreateDate = getLong(getColumnIndex("created_date"))
                            val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                            val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                            val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                            /* "id","book_id", "total_page_number","read_page_number","position_type","read_start_date","day_read_number","read_interval","reminder_time","description", "created_date", "updated_date","last_sync_date","is_deleted" */
                            statement.bindLong(1, bindId)
                            statement.bindLong(2, bindBookId)
                            statement.bindLong(3, bindTotalPageNumber)
                            statement.bindDouble(4, bindReadPageNumber)
                            statement.bindLong(5, bindPositionType)
                            statement.bindLong(6, bindReadStartDate)
                            statement.bindDouble(7, bindDayReadNumber)
                            statement.bindLong(8, bindReadInterval)
                            statement.bindLong(9, bindRemindTime)
                            // A NULL description throws a NullPointerException here. Rows inserted
                            // earlier stay, and originSql and the index are skipped.
                            statement.bindString(10, bindDescription!!)
                            statement.bindLong(11, bindCreateDate)
                            statement.bindLong(12, bindUpdateDate)
                            statement.bindLong(13, bindSyncDate)
                            statement.bindLong(14, bindIsDeleted)

                            statement.execute()
                        }
                        close()
                    }
                } }
                // Runs once every read_plan row is copied.
                targetDb.execSql(originSql)
                // Indexes the foreign-key column book_id. It is the only index this branch
                // creates.
                targetDb.execSql("CREATE INDEX index_read_plan_book_id ON read_plan(book_id)")
            }
            // Kind 2 rebuilds reminder_event, which points at read_plan, and copies all ten
            // columns from sourceTable without filling any in.
            2 -> {
                val targetDb = wd as WriteDb
                targetDb.execSql(metaSql)
                // Every column is NOT NULL, and the foreign key on read_plan_id refers to
                // read_plan by id.
                targetDb.execSql("""CREATE TABLE `reminder_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `read_plan_id` INTEGER NOT NULL, `day_read_number` REAL NOT NULL, `reminder_date_time` INTEGER NOT NULL,`is_done` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`read_plan_id`) REFERENCES `read_plan`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );""")
                sourceDb.query("select * from $sourceTable").run { use {
                    if (count > 0) {
                        while (moveToNext()) {
                            // Ten placeholders, in the same order as the binds below.
                            val statement = sourceDb.prepare("insert into `reminder_event` (`id`, `event_id`, `read_plan_id`, `day_read_number`, `reminder_date_time`, `is_done`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values (?,?,?,?,?,?,?,?,?,?)")

                            val bindId = getLong(getColumnIndex("id"))
                            val bindEventId = getLong(getColumnIndex("event_id"))
                            val bindReadPlanId = getLong(getColumnIndex("read_plan_id"))
                            // day_read_number is REAL, so it goes through getDouble and
                            // bindDouble. The other nine values are integers.
                            val bindDayReadNumber = getDouble(getColumnIndex("day_read_number"))
                            val bindReminderDateTime = getLong(getColumnIndex("reminder_date_time"))
                            val bindIsDone = getLong(getColumnIndex("is_done"))
                            val bindCreateDate = getLong(getColumnIndex("created_date"))
                            val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                            val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                            val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                            statement.bindLong(1, bindId)
                            statement.bindLong(2, bindEventId)
                            statement.bindLong(3, bindReadPlanId)
                            statement.bindDouble(4, bindDayReadNumber)
                            statement.bindLong(5, bindReminderDateTime)
                            statement.bindLong(6, bindIsDone)
                            statement.bindLong(7, bindCreateDate)
                            statement.bindLong(8, bindUpdateDate)
                            statement.bindLong(9, bindSyncDate)
                            statement.bindLong(10, bindIsDeleted)

                            // A NULL in any source column is read by getLong or getDouble and
                            // bound as a number, so no NOT NULL error comes from this insert.
                            statement.execute()
                        }
                        close()
                    }
                } }
                // Runs after the copy and before the two indexes.
                targetDb.execSql(originSql)
                // One index on the foreign key read_plan_id and one on event_id follow originSql.
                targetDb.execSql("CREATE INDEX index_reminder_event_read_plan_id ON reminder_event(read_plan_id)")
                targetDb.execSql("CREATE INDEX index_reminder_event_event_id ON reminder_event(event_id)")
            }
            // Kind 1 rebuilds read_time_record with a foreign key to book, and copies all 15
            // columns straight from sourceTable.
            1 -> {
                val targetDb = wd as WriteDb
                targetDb.execSql(metaSql)
                // Every column is NOT NULL. position is the only REAL column, and the rest are
                // INTEGER.
                targetDb.execSql("""CREATE TABLE `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `interrupt_time` INTEGER NOT NULL,`elapsed_seconds` INTEGER NOT NULL, `countdown_seconds` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `position` REAL NOT NULL, `status` INTEGER NOT NULL, `fuzzy_read_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);""")
                sourceDb.query("select * from $sourceTable").run { use {
                    if (count > 0) {
                        while (moveToNext()) {
                            // 15 placeholders. Positions 1 to 15 follow the column list one for
                            // one.
                            val statement = sourceDb.prepare("insert into `read_time_record`(`id`, `book_id`, `start_time`, `end_time`, `interrupt_time`, `elapsed_seconds`, `countdown_seconds`, `paused`, `position`, `status`, `fuzzy_read_date`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);")

                            val bindId = getLong(getColumnIndex("id"))
                            val bindBookId = getLong(getColumnIndex("book_id"))
                            val bindStartTime = getLong(getColumnIndex("start_time"))
                            val bindEndTime = getLong(getColumnIndex("end_time"))
                            val bindInterruptTime = getLong(getColumnIndex("interrupt_time"))
                            val bindElapsedTime = getLong(getColumnIndex("elapsed_seconds"))
                            val bindCountdownTime = getLong(getColumnIndex("countdown_seconds"))
                            val bindPaused = getLong(getColumnIndex("paused"))
                            // position is read and bound as a double. Every other value in this
                            // row goes through getLong and bindLong.
                            val bindPosition = getDouble(getColumnIndex("position"))
                            val bindStatus = getLong(getColumnIndex("status"))
                            val bindFuzzyReadDate = getLong(getColumnIndex("fuzzy_read_date"))
                            val bindCreateDate = getLong(getColumnIndex("created_date"))
                            val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                            val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                            val bindIsDeleted = getLong(getColumnIndex("is_deleted"))


                            statement.bindLong(1, bindId)
                            statement.bindLong(2, bindBookId)
                            statement.bindLong(3, bindStartTime)
                            statement.bindLong(4, bindEndTime)
                            statement.bindLong(5, bindInterruptTime)
                            statement.bindLong(6, bindElapsedTime)
                            statement.bindLong(7, bindCountdownTime)
                            statement.bindLong(8, bindPaused)
                            statement.bindDouble(9, bindPosition)
                            statement.bindLong(10, bindStatus)
                            statement.bindLong(11, bindFuzzyReadDate)
                            statement.bindLong(12, bindCreateDate)
                            statement.bindLong(13, bindUpdateDate)
                            statement.bindLong(14, bindSyncDate)
                            statement.bindLong(15, bindIsDeleted)

                            statement.execute()
                        }
                        close()
                    }
                } }
                // Runs after the last row is inserted.
                targetDb.execSql(originSql)
                // Indexes the foreign-key column book_id once the copy and originSql are done.
                targetDb.execSql("CREATE INDEX index_read_time_record_book_id ON read_time_record(book_id)")
            }
            // Kind 5 builds book with book_mark_modified_time, pinned and pin_order. It copies
            // book_mark_modified_time from the old rows and starts pinned and pin_order at zero.
            5 -> {
                val targetDb = wd as WriteDb
                // The catch covers the indexes as well. A failing CREATE INDEX ends the branch
                // and is rethrown, like a failing insert.
                try {
                    targetDb.execSql(metaSql)
                    // The statement is one line with no leading blanks, so trimIndent leaves it
                    // unchanged. pinned and pin_order come right after read_status_changed_date.
                    targetDb.execSql("""CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `raw_name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, `read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, `current_position_unit` INTEGER NOT NULL, `position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL, `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, `read_status_changed_date` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)""".trimIndent()
                    )
                    sourceDb.query("select * from $sourceTable").run { use {
                        if (count > 0) {
                            while (moveToNext()) {
                                // 34 placeholders: kind 4's 32 plus pinned and pin_order at 29 and
                                // 30.
                                val statement = sourceDb.prepare("insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, book_mark_modified_time, read_status_id, read_status_changed_date, pinned, pin_order, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                                val bindId = getLong(getColumnIndex("id"))
                                val bindUserId = getLong(getColumnIndex("user_id"))
                                val bindDoubanId = getLong(getColumnIndex("douban_id"))
                                val bindName = getString(getColumnIndex("name")) ?: "".trim()
                                val bindRawName = getString(getColumnIndex("raw_name")) ?: ""
                                val bindCover = getString(getColumnIndex("cover")) ?: ""
                                val bindAuthor = getString(getColumnIndex("author")) ?: ""
                                val bindAuthorIntro = getString(getColumnIndex("author_intro")) ?: ""
                                val bindTranslator = getString(getColumnIndex("translator")) ?: ""
                                val bindIsbn = getString(getColumnIndex("isbn")) ?: ""
                                val bindPubDate = getString(getColumnIndex("pub_date")) ?: ""
                                val bindPress = getString(getColumnIndex("press")) ?: ""
                                val bindSummary = getString(getColumnIndex("summary")) ?: ""
                                val bindReadPosition = getDouble(getColumnIndex("read_position"))
                                val bindTotalPosition = getLong(getColumnIndex("total_position"))
                                val bindTotalPagination = getLong(getColumnIndex("total_pagination"))
                                val bindType = getLong(getColumnIndex("type"))
                                val bindCurrentPositionUnit = getLong(getColumnIndex("current_position_unit"))
                                val bindPositionUnit = getLong(getColumnIndex("position_unit"))
                                val bindSourceId = getLong(getColumnIndex("source_id"))
                                val bindPurchaseDate = getLong(getColumnIndex("purchase_date"))
                                val bindPrice = getDouble(getColumnIndex("price"))
                                val bindBookOrder = getLong(getColumnIndex("book_order"))
                                val bindScore = getLong(getColumnIndex("score"))
                                val bindCatalog = getString(getColumnIndex("catalog"))
                                val bindReadStatusId = getLong(getColumnIndex("read_status_id"))
                                // Unlike kind 4, book_mark_modified_time is read from sourceTable,
                                // so sourceTable must already have this column.
                                val bindBookMarkModifiedTime = getLong(getColumnIndex("book_mark_modified_time"))
                                val bindReadStatusChangedDate = getLong(getColumnIndex("read_status_changed_date"))
                                val bindCreateDate = getLong(getColumnIndex("created_date"))
                                val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                                val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                                val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                                statement.bindLong(1, bindId)
                                statement.bindLong(2, bindUserId)
                                statement.bindLong(3, bindDoubanId)
                                statement.bindString(4, bindName)
                                statement.bindString(5, bindRawName)
                                statement.bindString(6, bindCover)
                                statement.bindString(7, bindAuthor)
                                statement.bindString(8, bindAuthorIntro)
                                statement.bindString(9, bindTranslator)
                                statement.bindString(10, bindIsbn)
                                statement.bindString(11, bindPubDate)
                                statement.bindString(12, bindPress)
                                statement.bindString(13, bindSummary)
                                statement.bindDouble(14, bindReadPosition)
                                statement.bindLong(15, bindTotalPosition)
                                statement.bindLong(16, bindTotalPagination)
                                statement.bindLong(17, bindType)
                                statement.bindLong(18, bindCurrentPositionUnit)
                                statement.bindLong(19, bindPositionUnit)
                                statement.bindLong(20, bindSourceId)
                                statement.bindLong(21, bindPurchaseDate)
                                statement.bindDouble(22, bindPrice)
                                statement.bindLong(23, bindBookOrder)
                                statement.bindLong(24, bindScore)
                                // A NULL catalog is bound as NULL here, as in kind 0.
                                if (bindCatalog != null) statement.bindString(25, bindCatalog) else statement.bindNull(25)
                                statement.bindLong(26, bindBookMarkModifiedTime)
                                statement.bindLong(27, bindReadStatusId)
                                statement.bindLong(28, bindReadStatusChangedDate)
                                // pinned at 29 and pin_order at 30 are 0 for every copied book.
                                // The timestamps and is_deleted therefore start at 31 and end at
                                // 34.
                                statement.bindLong(29, 0)
                                statement.bindLong(30, 0)
                                statement.bindLong(31, bindCreateDate)
                                statement.bindLong(32, bindUpdateDate)
                                statement.bindLong(33, bindSyncDate)
                                statement.bindLong(34, bindIsDeleted)

                                statement.execute()
                            }
                            close()
                        }
                    } }
                    // Runs inside the try, after the copy and before the three book indexes.
                    targetDb.execSql(originSql)
                    targetDb.execSql("CREATE INDEX index_book_user_id ON book(user_id)")
                    targetDb.execSql("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
                    targetDb.execSql("CREATE INDEX index_book_source_id ON book(source_id)")
                } catch (e: Exception) {
                    throw e
                }
            }
            else -> {
                // The else branch handles every kind not matched above and builds the widest book
                // layout, which adds word_count.
                val targetDb = wd as WriteDb
                // As in kind 5, any exception from here through the last index is caught below and
                // rethrown.
                try {
                    targetDb.execSql(metaSql)
                    // word_count is the only new column that is nullable, and it sits between
                    // pin_order and created_date.
                    targetDb.execSql(
                        "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY" +
                                " AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT" +
                                " NULL, `douban_id` INTEGER NOT NULL, `name` TEXT," +
                                " `raw_name` TEXT, `cover` TEXT, `author` TEXT, " +
                                "`author_intro` TEXT, `translator` TEXT, `isbn` TEXT," +
                                " `pub_date` TEXT, `press` TEXT, `summary` TEXT," +
                                " `read_position` REAL NOT NULL, `total_position`" +
                                " INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, " +
                                "`type` INTEGER NOT NULL, `current_position_unit` " +
                                "INTEGER NOT NULL, `position_unit` INTEGER NOT " +
                                "NULL, `source_id` INTEGER NOT NULL, `purchase_date` " +
                                "INTEGER NOT NULL, `price` REAL NOT " +
                                "NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL," +
                                " `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, " +
                                "`read_status_changed_date` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL, " +
                                "`word_count` INTEGER, `created_date`" +
                                " INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date`" +
                                " INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`)" +
                                " REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                                ", FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION " +
                                "ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )
                    sourceDb.query("select * from $sourceTable").run { use {
                        if (count > 0) {
                            while (moveToNext()) {
                                // 35 placeholders. Position 31 belongs to word_count.
                                val statement = sourceDb.prepare("insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, book_mark_modified_time, read_status_id, read_status_changed_date, pinned, pin_order, word_count, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                                val bindId = getLong(getColumnIndex("id"))
                                val bindUserId = getLong(getColumnIndex("user_id"))
                                val bindDoubanId = getLong(getColumnIndex("douban_id"))
                                val bindName = getString(getColumnIndex("name")) ?: "".trim()
                                val bindRawName = getString(getColumnIndex("raw_name")) ?: ""
                                val bindCover = getString(getColumnIndex("cover")) ?: ""
                                val bindAuthor = getString(getColumnIndex("author")) ?: ""
                                val bindAuthorIntro = getString(getColumnIndex("author_intro")) ?: ""
                                val bindTranslator = getString(getColumnIndex("translator")) ?: ""
                                val bindIsbn = getString(getColumnIndex("isbn")) ?: ""
                                val bindPubDate = getString(getColumnIndex("pub_date")) ?: ""
                                val bindPress = getString(getColumnIndex("press")) ?: ""
                                val bindSummary = getString(getColumnIndex("summary")) ?: ""
                                val bindReadPosition = getDouble(getColumnIndex("read_position"))
                                val bindTotalPosition = getLong(getColumnIndex("total_position"))
                                val bindTotalPagination = getLong(getColumnIndex("total_pagination"))
                                val bindType = getLong(getColumnIndex("type"))
                                val bindCurrentPositionUnit = getLong(getColumnIndex("current_position_unit"))
                                val bindPositionUnit = getLong(getColumnIndex("position_unit"))
                                val bindSourceId = getLong(getColumnIndex("source_id"))
                                val bindPurchaseDate = getLong(getColumnIndex("purchase_date"))
                                val bindPrice = getDouble(getColumnIndex("price"))
                                val bindBookOrder = getLong(getColumnIndex("book_order"))
                                val bindScore = getLong(getColumnIndex("score"))
                                val bindCatalog = getString(getColumnIndex("catalog"))
                                val bindReadStatusId = getLong(getColumnIndex("read_status_id"))
                                val bindBookMarkModifiedTime = getLong(getColumnIndex("book_mark_modified_time"))
                                val bindReadStatusChangedDate = getLong(getColumnIndex("read_status_changed_date"))
                                // pinned and pin_order are read from sourceTable here, so the old
                                // rows keep their pin state. Kind 5 sets both to 0.
                                val bindPinned = getLong(getColumnIndex("pinned"))
                                val bindPinOrder = getLong(getColumnIndex("pin_order"))
                                val bindCreateDate = getLong(getColumnIndex("created_date"))
                                val bindUpdateDate = getLong(getColumnIndex("updated_date"))
                                val bindSyncDate = getLong(getColumnIndex("last_sync_date"))
                                val bindIsDeleted = getLong(getColumnIndex("is_deleted"))

                                statement.bindLong(1, bindId)
                                statement.bindLong(2, bindUserId)
                                statement.bindLong(3, bindDoubanId)
                                statement.bindString(4, bindName)
                                statement.bindString(5, bindRawName)
                                statement.bindString(6, bindCover)
                                statement.bindString(7, bindAuthor)
                                statement.bindString(8, bindAuthorIntro)
                                statement.bindString(9, bindTranslator)
                                statement.bindString(10, bindIsbn)
                                statement.bindString(11, bindPubDate)
                                statement.bindString(12, bindPress)
                                statement.bindString(13, bindSummary)
                                statement.bindDouble(14, bindReadPosition)
                                statement.bindLong(15, bindTotalPosition)
                                statement.bindLong(16, bindTotalPagination)
                                statement.bindLong(17, bindType)
                                statement.bindLong(18, bindCurrentPositionUnit)
                                statement.bindLong(19, bindPositionUnit)
                                statement.bindLong(20, bindSourceId)
                                statement.bindLong(21, bindPurchaseDate)
                                statement.bindDouble(22, bindPrice)
                                statement.bindLong(23, bindBookOrder)
                                statement.bindLong(24, bindScore)
                                if (bindCatalog != null) statement.bindString(25, bindCatalog) else statement.bindNull(25)
                                statement.bindLong(26, bindBookMarkModifiedTime)
                                statement.bindLong(27, bindReadStatusId)
                                statement.bindLong(28, bindReadStatusChangedDate)
                                statement.bindLong(29, bindPinned)
                                statement.bindLong(30, bindPinOrder)
                                // Position 31, word_count, is not bound, and SQLite inserts NULL
                                // for an unbound parameter. The nullable column accepts that.
                                // created_date through is_deleted take positions 32 to 35, so a
                                // created_date of 1000 is bound at 32.
                                statement.bindLong(32, bindCreateDate)
                                statement.bindLong(33, bindUpdateDate)
                                statement.bindLong(34, bindSyncDate)
                                statement.bindLong(35, bindIsDeleted)

                                statement.execute()
                            }
                            close()
                        }
                    } }
                    // Runs after every row has been copied, inside the try, and before the three
                    // indexes.
                    targetDb.execSql(originSql)
                    // The same three index names as kinds 0, 4 and 5. They are created here only
                    // after the new book table holds its data.
                    targetDb.execSql("CREATE INDEX index_book_user_id ON book(user_id)")
                    targetDb.execSql("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
                    targetDb.execSql("CREATE INDEX index_book_source_id ON book(source_id)")
                } catch (e: Exception) {
                    throw e
                }
            }
        }
    }
}
