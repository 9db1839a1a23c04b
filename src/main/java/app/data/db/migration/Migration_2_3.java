/*
 * Upgrades the schema from version 2 to 3. It creates chapter, rebuilds note with a new chapter_id
 * column that references chapter, adds indexes, and then inserts a chapter row with id 0 so the
 * chapter_id given to every copied note points at an existing row. Everything sits inside one
 * outer transaction, so the upgrade either fully lands or is fully undone.
 */
package app.data.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

/**
 * data migration 2-3
 * <p>
 * 1.create table "chapter"
 * 2.insert a default chapter
 */
public final class Migration_2_3 extends Migration {

    public final String TAG = Migration_2_3.class.getSimpleName();

    public Migration_2_3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Outer transaction: with Android's nested transactions, if an inner block ends without
        // being marked successful, the whole outer transaction rolls back at the last
        // endTransaction.
        database.beginTransaction();
        try {
        try {
            database.beginTransaction();
            database.execSQL("CREATE TABLE \"chapter\" (" +
                    "\"id\" INTEGER NOT NULL," +
                    "\"book_id\" INTEGER NOT NULL," +
                    "\"parent_id\" INTEGER NOT NULL DEFAULT 0," +
                    "\"title\" TEXT," +
                    "\"sub_title\" TEXT," +
                    "\"remark\" TEXT," +
                    "\"start_page_num\" INTEGER NOT NULL DEFAULT 0," +
                    "\"end_page_num\" INTEGER NOT NULL DEFAULT 0," +
                    "\"chapter_order\" INTEGER NOT NULL DEFAULT 0," +
                    "\"created_date\" INTEGER NOT NULL," +
                    "\"updated_date\" INTEGER NOT NULL," +
                    "\"is_deleted\" INTEGER NOT NULL," +
                    "\"last_sync_date\" INTEGER NOT NULL," +
                    "PRIMARY KEY(\"id\")," +
                    "FOREIGN KEY(\"book_id\") REFERENCES \"book\"(\"id\")  ON DELETE NO ACTION ON UPDATE NO ACTION" +
                    ");");
            // chapter_id is NOT NULL with a foreign key. SQLite's ALTER TABLE cannot add such a
            // column, so note is rebuilt by rename, create, copy and drop.
            String CREATE_NOTE_TABLE_SQL = "CREATE TABLE `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "    `book_id` INTEGER NOT NULL,\n" +
                    "    `chapter_id` INTEGER NOT NULL,\n" +
                    "    `content` TEXT,\n" +
                    "    `idea` TEXT,\n" +
                    "    `position` TEXT,\n" +
                    "    `created_date` INTEGER NOT NULL,\n" +
                    "    `updated_date` INTEGER NOT NULL,\n" +
                    "    `last_sync_date` INTEGER NOT NULL,\n" +
                    "    `is_deleted` INTEGER NOT NULL,\n" +
                    "    FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
                    "    FOREIGN KEY(`chapter_id`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)";
            // Renaming keeps the existing note rows under temp_note so they can be copied into the
            // new note table.
            database.execSQL("alter table note rename to temp_note");
            database.execSQL(CREATE_NOTE_TABLE_SQL);
            // Foreign key checks wait until the outer transaction commits.
            database.execSQL("PRAGMA defer_foreign_keys = ON");
            // The values are matched by position to the new column order: the literal 0 fills
            // chapter_id, and last_sync_date comes before is_deleted. For example, an old row with
            // id 7 and book_id 3 becomes (7, 3, 0, ...).
            database.execSQL("insert into note select id, book_id, 0, content, idea," +
                    "position, created_date,updated_date, last_sync_date, is_deleted from temp_note");
            database.execSQL("PRAGMA foreign_keys = OFF");
            // The old rows are no longer needed once they have been copied into the new note.
            database.execSQL("drop TABLE temp_note");
            database.execSQL("PRAGMA foreign_keys = ON");
            // 添加索引
            database.execSQL("CREATE INDEX index_chapter_book_id ON chapter(`book_id`);");
            // These indexes cover the foreign key columns chapter.book_id, note.chapter_id and
            // note.book_id.
            database.execSQL("CREATE INDEX index_note_chapter_id ON note(`chapter_id`);");
            database.execSQL("CREATE INDEX index_note_book_id ON note(`book_id`);");
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "MIGRATION_2_3 migration failed: " + e.getMessage());
            throw e;
        } finally {
            database.endTransaction();
        }
        // 插入一个 id 为 0 的默认章节，迁移后的笔记都归属于该章节
        Intrinsics.checkNotNullParameter(database, "db");
        // The default chapter is inserted in a second transaction after the note rebuild, both
        // nested in one outer transaction. Exceptions in either transaction are logged and rethrown.
        try {
            // This second inner transaction holds the default chapter insert.
            database.beginTransaction();
            // The thirteen placeholders are bound below in the same order as this column list.
            SupportSQLiteStatement statement = database.compileStatement("INSERT INTO chapter (`id`, `book_id`, `parent_id`, `title`, `sub_title`, `remark`, `start_page_num`, `end_page_num`, `chapter_order`, `created_date`, `updated_date`, `is_deleted`, `last_sync_date`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);");
            // id 0 matches the chapter_id value written into each copied note.
            statement.bindLong(1, 0L);
            statement.bindLong(2, 0L);
            statement.bindLong(3, 0L);
            // The three text columns get empty strings rather than NULL.
            statement.bindString(4, "");
            statement.bindString(5, "");
            statement.bindString(6, "");
            statement.bindLong(7, 0L);
            statement.bindLong(8, 0L);
            statement.bindLong(9, 0L);
            // Both dates and last_sync_date are set to 0, and is_deleted is also 0.
            statement.bindLong(10, 0L);
            statement.bindLong(11, 0L);
            statement.bindLong(12, 0L);
            statement.bindLong(13, 0L);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("com.example.data.db.helper.BaseDataInitHelper_2_3",
                    "MIGRATION_2_3 migration failed: " + e.getMessage());
            throw e;
        } finally {
            database.endTransaction();
        }
        // Marking the outer transaction successful lets the last endTransaction commit both inner
        // blocks. The deferred foreign key checks run at that commit.
        database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
